/*
 * Integer codes for switching the bike light on or off.
 */
package com.sollara.hup.device.enumeration

enum class BikeLightStateSetter(val value: Int) {
    ON(1),
    OFF(0)
}
