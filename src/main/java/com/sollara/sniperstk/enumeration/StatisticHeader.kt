/*
 * Names the eight statistic headers, from time through battery.
 */
package com.sollara.sniperstk.enumeration

enum class StatisticHeader {
    TIME,
    SPEED,
    CURRENT,
    TORQUE,
    CADENCE,
    DRIVER,
    MOTOR,
    BATTERY
}
