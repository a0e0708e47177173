/*
 * Adds callbacks to the realtime listener for front and rear Tpms, front and rear Shifter, ELock
 * state and battery status.
 */
package com.sollara.hup.device.features.realtime.gatt

import com.sollara.hup.device.data.ELock
import com.sollara.hup.device.data.Shifter
import com.sollara.hup.device.data.Tpms
import com.sollara.hup.device.enumeration.BatteryStatusReader
import com.sollara.hup.device.features.realtime.RealtimeInfoListener

interface GattRealtimeInfoListener : RealtimeInfoListener {
    /**
     * Tpms readings may be null here, unlike the Shifter and ELock values, so implementers must
     * handle a missing reading.
     */
    fun onFrontTpmsChanged(tpmsData: Tpms?)
    fun onRearTpmsChanged(tpmsData: Tpms?)
    fun onFrontShifterChanged(shifterData: Shifter)
    fun onRearShifterChanged(shifterData: Shifter)
    fun onELockStateChanged(eLockData: ELock)
    fun onBatteryStatusChanged(status: BatteryStatusReader)
}
