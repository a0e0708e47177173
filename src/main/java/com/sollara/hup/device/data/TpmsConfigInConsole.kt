/*
 * Groups the front and rear tire sensor configs as one pair, and both are non-null.
 */
package com.sollara.hup.device.data

data class TpmsConfigInConsole (
	val frontTpmsConfig: TpmsConfig,
	val rearTpmsConfig: TpmsConfig,
) {
	/**
	 * Spells out each field of both configs rather than calling TpmsConfig.toString, so a field
	 * added to TpmsConfig must be added here twice. The string ends with a comma and a space.
	 */
	override fun toString(): String {
		return "FrontTpmsConfig[enable: ${frontTpmsConfig.enable}, " +
			"address: ${frontTpmsConfig.address}, " +
			"pressureMaxThreshold: ${frontTpmsConfig.pressureMaxThreshold}, " +
			"pressureMinThreshold: ${frontTpmsConfig.pressureMinThreshold}, " +
			"batteryThreshold: ${frontTpmsConfig.batteryThreshold}, " +
			"temperatureThreshold: ${frontTpmsConfig.temperatureThreshold}" +
			"], " +
		"RearTpmsConfig[enable: ${rearTpmsConfig.enable}, " +
				"address: ${rearTpmsConfig.address}, " +
				"pressureMaxThreshold: ${rearTpmsConfig.pressureMaxThreshold}, " +
				"pressureMinThreshold: ${rearTpmsConfig.pressureMinThreshold}, " +
				"batteryThreshold: ${rearTpmsConfig.batteryThreshold}, " +
				"temperatureThreshold: ${rearTpmsConfig.temperatureThreshold}" +
				"], "
	}
}
