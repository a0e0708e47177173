package com.sollara.hup.sdk.enumeration

import java.util.UUID

/**
 * GATT characteristics of the console's services, and the Client Characteristic Configuration
 * descriptor that enables their notifications.
 */
enum class Characteristic(val uuid: UUID) {
    COMMAND_MODE_DERBY_NOTIFY(UUID.fromString("5a4e1001-7c3b-4f1e-9d2a-3c8b1e6f0a10")),
    COMMAND_MODE_DERBY_WRITE(UUID.fromString("5a4e1002-7c3b-4f1e-9d2a-3c8b1e6f0a10")),
    COMMAND_MODE_HYENA(UUID.fromString("5a4e2001-7c3b-4f1e-9d2a-3c8b1e6f0a10")),
    GATT_MODE_NOTIFY(UUID.fromString("5a4e3001-7c3b-4f1e-9d2a-3c8b1e6f0a10")),
    DESCRIPTOR(UUID.fromString("00002902-0000-1000-8000-00805f9b34fb"))
}
