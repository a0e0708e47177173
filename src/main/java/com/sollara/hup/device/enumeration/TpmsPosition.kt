/*
 * Names the front or rear tyre; the entries carry no integer code.
 */
package com.sollara.hup.device.enumeration

enum class TpmsPosition {
    FRONT,
    REAR
}
