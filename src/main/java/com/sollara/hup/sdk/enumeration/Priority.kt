/*
 * Named priority levels, each backed by a fixed Int value.
 */
package com.sollara.hup.sdk.enumeration

enum class Priority(val value: Int) {
    LOW(1),
    HIGH(3)
}
