/*
 * A write instruction whose command is the start address from toLittleEndianByteArray, then the
 * data length as one byte, then the data.
 */
package com.sollara.hup.sdk.instruction

import com.sollara.hup.sdk.extension.toLittleEndianByteArray

abstract class ParameterCommandWriter<WriteParamType>(
    startAddress: Int,
    command: ByteArray
): CommandWriter<WriteParamType>(
    command = startAddress.toShort().toLittleEndianByteArray() + command.size.toByte() + command
)
