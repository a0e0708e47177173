/*
 * Three states for a bike light: on, off, or not known.
 */
package com.sollara.hup.device.enumeration

enum class BikeLightStateReader {
    ON,
    OFF,
    UNKNOWN
}
