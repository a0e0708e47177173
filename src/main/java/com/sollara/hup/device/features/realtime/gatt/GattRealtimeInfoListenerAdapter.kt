/*
 * Gives every abstract callback of GattRealtimeInfoListener, including the inherited ones, an
 * empty body, so a subclass overrides only the events it cares about and silently drops the rest.
 */
package com.sollara.hup.device.features.realtime.gatt

import com.sollara.hup.device.data.ELock
import com.sollara.hup.device.data.Shifter
import com.sollara.hup.device.data.Tpms
import com.sollara.hup.device.enumeration.BatteryStatusReader
import com.sollara.hup.device.enumeration.BikeLightStateReader

/**
 * Open rather than abstract, so it can also be created directly as a listener that ignores every
 * event.
 */
open class GattRealtimeInfoListenerAdapter : GattRealtimeInfoListener {
    /**
     * The overrides through onPowerModeChanged, plus onRPMChanged and onLightStateChanged, are not
     * declared in GattRealtimeInfoListener and so come from RealtimeInfoListener or its
     * supertypes.
     */
    override fun onRemainDistanceKmChanged(remainDistanceKm: Float) {}

    override fun onDischargeCurrentScaleChanged(dischargeCurrentScale: Int) {}

    override fun onAverageSpeedKmHourChanged(averageSpeedKmh: Float) {}

    override fun onMaxSpeedKmHourChanged(maxSpeedKmh: Float) {}

    override fun onSpeedKmHourChanged(speedKmh: Float) {}

    override fun onBatterySocChanged(batterySoc: Int) {}

    override fun onOdoKmChanged(odoKm: Float) {}

    override fun onErrorCodesChanged(errorCodes: Array<Int>) {}

    override fun onPowerModeChanged(powerMode: Int) {}

    /**
     * A null Tpms reaches this empty body and is discarded like any other value.
     */
    override fun onFrontTpmsChanged(tpmsData: Tpms?) {}

    override fun onRearTpmsChanged(tpmsData: Tpms?) {}

    override fun onFrontShifterChanged(shifterData: Shifter) {}

    override fun onRearShifterChanged(shifterData: Shifter) {}

    override fun onELockStateChanged(eLockData: ELock) {}

    override fun onRPMChanged(rpm: Int) {}

    override fun onLightStateChanged(bikeLightState: BikeLightStateReader) {}

    override fun onBatteryStatusChanged(status: BatteryStatusReader) {}
}
