/*
 * Holds the command mode handler with the service, notify and write characteristic UUIDs that
 * command mode requests are sent through.
 */
package com.sollara.hup.sdk.device

import com.sollara.hup.sdk.device.commandmode.CommandMode
import java.util.UUID

data class CommandModeConfig(
    val commandMode: CommandMode,
    val commandModeServiceUUID: UUID,
    val commandModeNotifyCharacteristicUUID: UUID,
    val commandModeWriteCharacteristicUUID: UUID
)
