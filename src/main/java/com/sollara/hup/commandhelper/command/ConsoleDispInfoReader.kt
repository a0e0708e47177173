/*
 * Requests READ_DISPINFO from the console with an empty parameter, and convertResult passes the
 * reply bytes straight to the DispInfo constructor.
 */
package com.sollara.hup.commandhelper.command

import com.sollara.hup.commandhelper.enumeration.Peripheral
import com.sollara.hup.sdk.enumeration.OperationCode
import com.sollara.hup.sdk.instruction.CommandReader

class ConsoleDispInfoReader : CommandReader<DispInfo>(ByteArray(0)) {
    override val slave: Byte
        get() = Peripheral.CONSOLE.value

    override val operationCode: Byte
        get() = OperationCode.READ_DISPINFO.value

    override val convertResult: (ByteArray) -> DispInfo
        get() = { DispInfo(it) }
}
