/*
 * Lists the standard assist modes, each holding the integer code exposed through ModeState.value.
 */
package com.sollara.hup.device.features.powermode.standard

import com.sollara.hup.device.features.powermode.ModeState

enum class StandardModeState(override val value: Int): ModeState {
    UNKNOWN(0x00),
    CITY(0x01),
    TREKKING(0x02),
    CLIMBING(0x03)
}
