/*
 * Holds tire sensor settings where every field defaults to null, so a partial config can carry
 * only the values that are set. Its toString lists enable first, ahead of constructor order.
 */
package com.sollara.hup.device.data

data class TpmsConfig (
	val address: String? = null,
	val pressureMaxThreshold: Int? = null,
	val pressureMinThreshold: Int? = null,
	val batteryThreshold: Float? = null,
	val temperatureThreshold: Int? = null,
	val enable: Boolean? = null,
) {
	override fun toString(): String {
		return "TpmsConfig[enable: $enable, " +
			"address: $address, " +
			"pressureMaxThreshold: $pressureMaxThreshold, " +
			"pressureMinThreshold: $pressureMinThreshold, " +
			"batteryThreshold: $batteryThreshold, " +
			"temperatureThreshold: $temperatureThreshold" +
			"]"
	}
}
