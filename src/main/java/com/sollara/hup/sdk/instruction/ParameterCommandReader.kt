/*
 * A read instruction whose command is the start address, converted by toLittleEndianByteArray,
 * followed by the size as one byte.
 */
package com.sollara.hup.sdk.instruction

import com.sollara.hup.sdk.extension.toLittleEndianByteArray

abstract class ParameterCommandReader<SuccessResultType>(
    val startAddress: Int,
    size: Int
): CommandReader<SuccessResultType>(
    command = startAddress.toShort().toLittleEndianByteArray() + size.toByte()
)
