/*
 * Kinds of value a dashboard info slot can hold; EMPTY pads short pages.
 */
package com.sollara.sniperstk.enumeration

enum class InfoDisplayType {
    EMPTY,
    ODO,
    REMAIN_DISTANCE,
    RPM,
    AVERAGE_SPEED,
    MAX_SPEED
}
