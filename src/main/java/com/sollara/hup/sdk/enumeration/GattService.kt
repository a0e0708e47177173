package com.sollara.hup.sdk.enumeration

import java.util.UUID

/**
 * GATT services of the console. CROCO_H and GORILLA carry the command mode (CROCO_H with separate
 * notify and write characteristics, GORILLA with one for both); REALTIME carries the GATT-mode
 * realtime notifications.
 */
enum class GattService(val uuid: UUID) {
    CROCO_H(UUID.fromString("5a4e1000-7c3b-4f1e-9d2a-3c8b1e6f0a10")),
    GORILLA(UUID.fromString("5a4e2000-7c3b-4f1e-9d2a-3c8b1e6f0a10")),
    REALTIME(UUID.fromString("5a4e3000-7c3b-4f1e-9d2a-3c8b1e6f0a10"))
}
