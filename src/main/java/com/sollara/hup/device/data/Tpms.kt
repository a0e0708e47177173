package com.sollara.hup.device.data

/**
 * All fields are required, unlike TpmsConfig, where every field may be null.
 */
data class Tpms (
	val address: String,
	val pressurePsi: Int,
	val batteryCapacity: Float,
	val temperature: Int
) {
	override fun toString(): String {
		return "Tpms[address: $address, pressurePsi: $pressurePsi, " +
			"batteryCapacity: $batteryCapacity, temperature: $temperature]"
	}
}
