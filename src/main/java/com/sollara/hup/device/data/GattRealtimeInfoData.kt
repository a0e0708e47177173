/*
 * Holds one mutable snapshot of realtime ride readings, with every field nullable so a reading not
 * yet received stays null. Fields are set one at a time, and clear resets all seventeen at once.
 * As a plain class, not a data class, it compares by identity.
 */
package com.sollara.hup.device.data

import com.sollara.hup.device.enumeration.BatteryStatusReader
import com.sollara.hup.device.enumeration.BikeLightStateReader

class GattRealtimeInfoData (
	var odoKm: Float? = null,
	var dischargeCurrentScale: Int? = null,
	var lightState: BikeLightStateReader? = null,
	var batterySoc: Int? = null,
	var remainDistanceKm: Float? = null,
	var errorCodes: Array<Int>? = null,
	var powerMode: Int? = null,
	var rpm: Int? = null,
	var speedKmh: Float? = null,
	var maxSpeedKmh: Float? = null,
	var averageSpeedKmh: Float? = null,
	var batteryStatus: BatteryStatusReader? = null,
	var eLock: ELock? = null,
	var frontTpms: Tpms? = null,
	var rearTpms: Tpms? = null,
	var frontShifter: Shifter? = null,
	var rearShifter: Shifter? = null
) {
	/**
	 * Any field added to the constructor must also be nulled here, or its last value would survive
	 * a reset.
	 */
	fun clear() {
    this.odoKm = null
		this.dischargeCurrentScale = null
		this.lightState = null
		this.batterySoc = null
		this.remainDistanceKm = null
		this.errorCodes = null
		this.powerMode = null
		this.rpm = null
		this.speedKmh = null
		this.maxSpeedKmh = null
		this.averageSpeedKmh = null
		this.batteryStatus = null
		this.eLock = null
		this.frontTpms = null
		this.rearTpms = null
    this.frontShifter = null
    this.rearShifter = null
	}
}
