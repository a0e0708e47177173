/*
 * Shifter mode codes for writing, with only manual 0 and auto 1.
 */
package com.sollara.hup.device.enumeration

enum class ShifterModeSetter(val value: Int) {
    MANUAL(0),
    AUTO(1)
}
