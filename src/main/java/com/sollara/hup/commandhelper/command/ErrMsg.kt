/*
 * Holds a raw error block and exposes its nonzero codes; equality uses the array contents.
 */
package com.sollara.hup.commandhelper.command

import java.util.Arrays

data class ErrMsg(private val byteArray: ByteArray) {
    /**
     * Signed bytes 0x80–0xFF turn negative and drop out with zeros, so [0x00, 0x05, 0x90] gives
     * [5].
     */
    val errorCodes: List<Int> = byteArray.map { it.toInt() }.filter { it > 0x00 }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ErrMsg

        if (!Arrays.equals(byteArray, other.byteArray)) return false

        return true
    }

    override fun hashCode(): Int {
        return Arrays.hashCode(byteArray)
    }
}
