/*
 * Reads the battery serial number from the console peripheral and sends no payload. It wraps the
 * reply in QwicBatterySeriesNumber, which gets its text from toPlainText on the raw bytes.
 * Equality and hashing follow the array contents, so two replies with the same bytes are equal.
 */
package com.sollara.hup.commandhelper.command

import com.sollara.hup.commandhelper.enumeration.Peripheral
import com.sollara.hup.commandhelper.extension.toPlainText
import com.sollara.hup.sdk.enumeration.OperationCode
import com.sollara.hup.sdk.instruction.CommandReader

class ConsoleQwicBatterySeriesNumberReader :
    CommandReader<ConsoleQwicBatterySeriesNumberReader.QwicBatterySeriesNumber>(byteArrayOf()) {
    override val slave: Byte = Peripheral.CONSOLE.value

    override val operationCode: Byte = OperationCode.READ_QWBASER.value

    override val convertResult: (ByteArray) -> QwicBatterySeriesNumber = { byteArray -> QwicBatterySeriesNumber(byteArray) }

    data class QwicBatterySeriesNumber(private val byteArray: ByteArray) {
        val seriesNumber: String

        init {
            // The string is decoded once at construction, and later reads return this stored
            // value.
            seriesNumber = byteArray.toPlainText()
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as QwicBatterySeriesNumber

            if (!byteArray.contentEquals(other.byteArray)) return false

            return true
        }

        override fun hashCode(): Int {
            return byteArray.contentHashCode()
        }
        /**
         * Shows the decoded text beside the raw bytes it came from.
         */
        override fun toString(): String {
            return "QwicBatterySeriesNumber[seriesNumber: $seriesNumber, " +
                "byteArray: ${byteArray.joinToString()}"
        }
    }
}
