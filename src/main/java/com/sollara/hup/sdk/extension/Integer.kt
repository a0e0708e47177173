/*
 * Int helpers for big-endian byte encoding and for turning sign-extended byte or short values back
 * into their unsigned ranges.
 */
package com.sollara.hup.sdk.extension

import java.nio.ByteBuffer

/**
 * Produces four big-endian bytes, which is ByteBuffer's default order: 258 gives [0, 0, 1, 2].
 */
fun Int.toByteArray(): ByteArray {
    return ByteBuffer.allocate(Int.SIZE_BYTES).putInt(this).array()
}

/**
 * Adds 256 to negative values, so a sign-extended byte of -1 becomes 255.
 */
fun Int.convertToByteUnsignedIntValue(): Int {
    var value: Int = this
    if (value < 0) {
        value += 0xFF
        value += 1
    }
    return value
}

/**
 * Adds 65536 to negative values, so -1 becomes 65535.
 */
fun Int.convertToByteUnsignedShortValue(): Int {
    var value: Int = this
    if (value < 0) {
        value += 0xFFFF
        value += 1
    }
    return value
}
