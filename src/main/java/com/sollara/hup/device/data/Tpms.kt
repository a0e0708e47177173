/*
 * One tire sensor reading: address, battery percentage and voltage, and pressure in psi, printed
 * by toString.
 */
package com.sollara.hup.device.data

data class Tpms (
	val address: String,
	val batteryPercent: Int,
	val batteryVoltage: Float,
	val pressurePsi: Int
) {
	override fun toString(): String {
		return "Tpms[address: $address, batteryPercent: $batteryPercent, " +
			"batteryVoltage: $batteryVoltage, pressurePsi: $pressurePsi]"
	}
}
