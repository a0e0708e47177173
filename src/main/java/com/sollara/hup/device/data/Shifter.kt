/*
 * Pairs a shifter mode reader with a gear level, and toString prints the mode directly.
 */
package com.sollara.hup.device.data

import com.sollara.hup.device.enumeration.ShifterModeReader

data class Shifter(
	val mode: ShifterModeReader,
	val gearLevel: Int
) {
	override fun toString(): String {
		return "[mode: $mode, gearLevel: $gearLevel]"
	}
}
