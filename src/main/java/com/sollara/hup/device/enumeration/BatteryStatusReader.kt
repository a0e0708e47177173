/*
 * Maps charging state to integer codes, with -1 for unknown.
 */
package com.sollara.hup.device.enumeration

enum class BatteryStatusReader(val value: Int) {
    CHARGE(1),
    UNCHARGE(0),
    UNKNOWN(-1)
}
