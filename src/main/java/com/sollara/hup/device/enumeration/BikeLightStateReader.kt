package com.sollara.hup.device.enumeration

/**
 * UNKNOWN uses -1, outside the 0/1 range of the real states.
 */
enum class BikeLightStateReader(val value: Int) {
    ON(1),
    OFF(0),
    UNKNOWN(-1)
}
