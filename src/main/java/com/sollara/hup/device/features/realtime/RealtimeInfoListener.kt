/*
 * Defines callbacks for live ride data such as cadence, speed, mode, battery, distance, error
 * codes and light state. Each value has its own method, so a source reports each change
 * separately.
 */
package com.sollara.hup.device.features.realtime

import com.sollara.hup.device.enumeration.BikeLightStateReader

interface RealtimeInfoListener {
    fun onRPMChanged(rpm: Int)
    fun onSpeedKmHourChanged(speedKmh: Float)
    fun onAverageSpeedKmHourChanged(averageSpeedKmh: Float)
    fun onMaxSpeedKmHourChanged(maxSpeedKmh: Float)
    fun onPowerModeChanged(powerMode: Int)
    fun onRemainDistanceKmChanged(remainDistanceKm: Float)
    fun onBatterySocChanged(batterySoc: Int)
    fun onDischargeCurrentScaleChanged(dischargeCurrentScale: Int)
    fun onOdoKmChanged(odoKm: Float)
    fun onErrorCodesChanged(errorCodes: Array<Int>)
    fun onLightStateChanged(bikeLightState: BikeLightStateReader)
}
