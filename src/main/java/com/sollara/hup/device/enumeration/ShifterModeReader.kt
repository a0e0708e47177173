/*
 * Maps shifter mode to integer codes: manual 0, auto 1, unknown -1.
 */
package com.sollara.hup.device.enumeration

enum class ShifterModeReader(val value: Int) {
    MANUAL(0),
    AUTO(1),
    UNKNOWN(-1)
}
