/*
 * Helpers that turn big-endian byte groups into Int values, format bytes as hex text, and map
 * bytes to an Int array or a Boolean.
 */
package com.sollara.hup.sdk.extension

/**
 * Only the high byte keeps its sign, so the result is signed 16-bit: (0xFF, 0x10) gives -256 + 16
 * = -240.
 */
val combine2Byte: (byteHeight: Byte, byteLow: Byte) -> Int = { byteHeight: Byte, byteLow: Byte ->
    val high = ((byteHeight.toInt()) * (1 shl 8))
    val low = (byteLow.toUByte().toInt())
    high + low
}
/**
 * The result is signed 24-bit: (0xFF, 0xFF, 0xFF) gives -65536 + 65280 + 255 = -1.
 */
val combine3byte: (byteHeight: Byte, middleHeight: Byte, low: Byte) -> Int = { byteHeight: Byte, middleHeight: Byte, low: Byte ->
    val high = (byteHeight.toInt()) * (1 shl 16)
    val middle = (middleHeight.toUByte().toInt()) * (1 shl 8)
    val byteLow = (low.toUByte().toInt())
    high + middle + byteLow
}

/**
 * Each byte becomes two uppercase hex digits followed by a space, so [1, -1] gives "01 FF " with a
 * trailing space.
 */
fun ByteArray.toHexString(): String {
    return this.joinToString("") { "%02X ".format(it) }
}

/**
 * Reads the bytes as unsigned big-endian, so [0x01, 0x02] gives 258; an empty array throws.
 */
fun ByteArray.unsignedBytesToInt(): Int {
    var result = 0
    when {
        this.size == 1 -> result = this[0].toInt() and 0xFF
        this.size > 1 -> {
            result = this[0].toInt() and 0xFF shl 8 * (this.size - 1)
            for (i in 1 until this.size) {
                val offset = 8 * (this.size - 1 - i)
                result = result or (this[i].toInt() and 0xFF shl offset)
            }
        }
        else -> {
            throw Exception("$this should not be empty!")
        }
    }
    return result
}

fun ByteArray.toIntArray(): Array<Int> {
    return if (this.isNotEmpty()) {
        // Each byte keeps its sign, so 0xFF becomes -1.
        map { it.toInt() }.toTypedArray()
    } else {
        arrayOf()
    }
}

fun ByteArray.toBoolean(): Boolean {
    // Only 0 and 1 are accepted, so [0, 1] is true while [2] throws.
    return when (val value = unsignedBytesToInt()) {
        0 -> false
        1 -> true
        else -> {
            throw Exception("Convert ByteArray to Boolean failed!")
        }
    }
}
