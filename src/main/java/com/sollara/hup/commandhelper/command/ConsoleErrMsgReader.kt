/*
 * Requests ERRMSG from the console with an empty parameter, and convertResult passes the reply
 * bytes straight to the ErrMsg constructor.
 */
package com.sollara.hup.commandhelper.command

import com.sollara.hup.commandhelper.enumeration.Peripheral
import com.sollara.hup.sdk.enumeration.OperationCode
import com.sollara.hup.sdk.instruction.CommandReader

class ConsoleErrMsgReader : CommandReader<ErrMsg>(ByteArray(0)) {
    override val slave: Byte
        get() = Peripheral.CONSOLE.value

    override val operationCode: Byte
        get() = OperationCode.ERRMSG.value

    override val convertResult: (ByteArray) -> ErrMsg
        get() = { ErrMsg(it) }
}
