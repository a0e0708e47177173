package com.sollara.hup.device

import com.sollara.hup.sdk.enumeration.GattService
import java.util.UUID

/**
 * Service UUIDs that a console advertises: its command-mode service, or, in DFU mode, the
 * Secure DFU service of its bootloader.
 */
enum class ScanService(val uuid: UUID) {
    CROCO_H(GattService.CROCO_H.uuid),
    DFU(UUID.fromString("0000fe59-0000-1000-8000-00805f9b34fb"))
}
