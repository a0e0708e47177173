/*
 * Writes console parameters through ParameterCommandWriter, which takes a start address and the
 * encoded bytes, and expects a response. WriteBikeId targets address 8 and encodes its String with
 * the SDK toByteArray extension given 8.
 */
package com.sollara.hup.commandhelper.command

import com.sollara.hup.commandhelper.enumeration.Peripheral
import com.sollara.hup.sdk.enumeration.OperationCode
import com.sollara.hup.sdk.extension.toByteArray
import com.sollara.hup.sdk.instruction.ParameterCommandWriter

sealed class ConsoleParamWriter<WriteParamType>(startAddress: Int, param: ByteArray) :
        ParameterCommandWriter<WriteParamType>(startAddress, param) {
    final override val slave: Byte
        get() = Peripheral.CONSOLE.value
    final override val operationCode: Byte
        get() = OperationCode.WRITE_PARAMETER.value
    final override val hasResponse: Boolean
        get() = true

    class WriteBikeId(param: String) : ConsoleParamWriter<String>(8, param.toByteArray(8))
}
