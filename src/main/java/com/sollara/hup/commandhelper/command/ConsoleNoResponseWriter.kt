/*
 * Sends a fixed command to the console under WRITE_START_SW_UPGRADE with hasResponse false, so no
 * reply is expected. WriteEnterDfuMode is the only subclass, and its payload is the constant eight
 * bytes returned by getEnterDfuModeCommand.
 */
package com.sollara.hup.commandhelper.command

import com.sollara.hup.commandhelper.enumeration.Peripheral
import com.sollara.hup.sdk.enumeration.OperationCode
import com.sollara.hup.sdk.instruction.CommandWriter

sealed class ConsoleNoResponseWriter<WriteParamType>(param: ByteArray) :
        CommandWriter<WriteParamType>(param) {
    final override val slave: Byte
        get() = Peripheral.CONSOLE.value

    final override val operationCode: Byte
        get() = OperationCode.WRITE_START_SW_UPGRADE.value

    final override val hasResponse: Boolean
        get() = false

    class WriteEnterDfuMode : ConsoleNoResponseWriter<Unit>(getEnterDfuModeCommand())

    companion object {
        private fun getEnterDfuModeCommand() = byteArrayOf(
                0xA5.toByte(), 0x5A, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00
        )
    }
}
