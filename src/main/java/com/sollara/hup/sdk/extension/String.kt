/*
 * Converts strings to bytes, either by fitting UTF-8 text into a fixed-size field or by parsing
 * pairs of hex digits.
 */
package com.sollara.hup.sdk.extension

import java.io.ByteArrayOutputStream
import java.util.Arrays

import kotlin.text.Charsets

fun String.toByteArray(fieldSize: Int): ByteArray {
    val stream = ByteArrayOutputStream()
    val textBuff = toByteArray(Charsets.UTF_8)
    val remainder = (fieldSize - textBuff.size)

    // The text is padded with zeros or cut to length, so "AB" with fieldSize 4 gives 41 42 00 00,
    // and with fieldSize 1 it gives 41.
    if (remainder >= 0) {
        stream.write(textBuff)

        val byteArr = ByteArray(remainder)
        Arrays.fill(byteArr, 0x00)

        stream.write(byteArr)
    } else if (remainder < 0) {
        stream.write(textBuff, 0, fieldSize)
    }

    return stream.toByteArray()
}

fun String.hexStringToByteArray(): ByteArray {
    val result = ByteArray(length / 2)
    // Each byte comes from two hex digits, and a single trailing digit is dropped.
    for (i in 0 until length / 2) {
        val firstIndex = i * 2
        val secondIndex = firstIndex + 2
        val stringValue = substring(firstIndex, secondIndex)
        val byteValue = Integer.parseInt(stringValue, 16)
        result[i] = byteValue.toByte()
    }
    return result
}
