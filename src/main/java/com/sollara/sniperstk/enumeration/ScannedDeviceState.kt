/*
 * The two states a scanned device entry can take: idle or connecting.
 */
package com.sollara.sniperstk.enumeration

enum class ScannedDeviceState {
    IDLE, CONNECTING
}
