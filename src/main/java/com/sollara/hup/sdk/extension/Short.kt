/*
 * Encodes a Short as two bytes with the low byte first, so 0x0102 gives [0x02, 0x01].
 */
package com.sollara.hup.sdk.extension

import java.nio.ByteBuffer
import java.nio.ByteOrder

fun Short.toLittleEndianByteArray(): ByteArray {
    return ByteBuffer.allocate(Short.SIZE_BYTES)
        .order(ByteOrder.LITTLE_ENDIAN)
        .putShort(this)
        .array()
}
