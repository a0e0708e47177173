/*
 * Helpers that turn raw bytes into text: printable ASCII, version strings, an unsigned big-endian
 * number, and a GMT date-time from epoch seconds.
 */
package com.sollara.hup.commandhelper.extension

import timber.log.Timber
import java.nio.ByteBuffer
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.experimental.and

internal fun ByteArray.toPlainText(): String {
    val builder = StringBuilder()
    for (b in this) {
        // Signed bytes make 0x80–0xFF negative, so only 0x20–0x7F pass; for example, 0x41 becomes
        // 'A'.
        if (b and 0xFF.toByte() in 0x20..0x7F) {
            builder.append(b.toChar())
        }
    }
    return builder.toString()
}

//倒数第二个字节为字符，最后一个字节以16进制显示 (例如：A.03)
internal fun ByteArray.toParamVersionFormat(): String {
    // Fewer than two bytes throws, giving an empty text.
    return try {
        String.format("%s.%02X", byteArrayOf(this[size - 2]).toPlainText(), last())
    } catch (e: Exception) {
        Timber.w(e, "Format ParamVersion failure!")
        ""
    }
}

internal fun ByteArray.toBatteryVersionFormat(): String {
    return try {
        // Formats the last two bytes as hex, so 0x01, 0x0A gives "1.0A."; fewer than two bytes
        // gives empty text.
        String.format("%X.%02X.", this[size - 2], last())
    } catch (e: Exception) {
        Timber.w(e, "Format BatteryVersion failure!")
        ""
    }
}

internal fun ByteArray.convertToLong(): Long {
    if (size < 0) {
        throw Exception("ByteArray size should not be less than 0!")
    }
    var temp = this
    // Left-pads with zeros to four bytes, so [0x01, 0x00] reads as 256; past four bytes, only the
    // first four count.
    while (temp.size < 4) {
        temp = byteArrayOf(0) + temp
    }
    val byteBuffer = ByteBuffer.wrap(temp)
    // Masks to unsigned, so 0xFFFFFFFF gives 4294967295.
    return byteBuffer.int.toLong() and 0xFFFFFFFFL
}

fun ByteArray.convertToDateFormat(): String {
    // Treats the value as seconds; the result is printed in GMT regardless of the device zone.
    val timestamp = convertToLong() * 1000
    val utcTimeZone = TimeZone.getTimeZone("GMT")
    val date = Date(timestamp)
    val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
    format.timeZone = utcTimeZone
    return format.format(date)
}
