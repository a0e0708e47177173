/*
 * Asks the console peripheral for battery details with an empty request payload, and convertResult
 * turns the reply into a QwicBatteryInfo. That class decodes every field once in its init block
 * from the first eight reply bytes, and it compares and hashes by array contents.
 */
package com.sollara.hup.commandhelper.command

import com.sollara.hup.commandhelper.enumeration.Peripheral
import com.sollara.hup.sdk.enumeration.OperationCode
import com.sollara.hup.sdk.extension.combine2Byte
import com.sollara.hup.sdk.instruction.CommandReader

class ConsoleQwicBatteryInfoReader : CommandReader<ConsoleQwicBatteryInfoReader.QwicBatteryInfo>(byteArrayOf()) {
    override val slave: Byte = Peripheral.CONSOLE.value

    override val operationCode: Byte = OperationCode.READ_QWBATINFO.value

    override val convertResult: (ByteArray) -> QwicBatteryInfo = { byteArray -> QwicBatteryInfo(byteArray) }

    /**
     * Needs at least eight bytes, because a shorter reply throws an index exception during
     * construction.
     */
    data class QwicBatteryInfo(private val byteArray: ByteArray) {
        val designCapacity: Float
        val productionDateYear: Int
        val productionDateMonth: Int
        val cycleCount: Int
        val longestDaysNoCharge: Int
        val isCharging: Boolean

        init {
            // Bytes 1 and 0 form a value in tenths, passed higher index first, so a combined 1234
            // becomes 123.4.
            designCapacity = (combine2Byte(byteArray[1], byteArray[0]) * 0.1f)
            productionDateYear = byteArray[2].toInt()
            // Only the low five bits of byte 3 hold the month, giving 0 to 31.
            productionDateMonth = byteArray[3].toInt() and 0b00011111
            cycleCount = combine2Byte(byteArray[5], byteArray[4])
            // The top three bits of byte 6 give 0 to 7, and byte 7 adds multiples of eight:
            // 0b01100000 and 2 give 3 + 16 = 19.
            longestDaysNoCharge = ((byteArray[6].toInt() and 0b11100000) shr 5) +
                (byteArray[7].toInt() shl 3)
            // Bit 0 of byte 6 shares its byte with the day count's bits.
            isCharging = (byteArray[6].toInt() and 1) == 1
        }

        /**
         * A data class would otherwise compare the array by reference, so this compares its
         * contents.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as QwicBatteryInfo

            if (!byteArray.contentEquals(other.byteArray)) return false

            return true
        }

        override fun hashCode(): Int {
            return byteArray.contentHashCode()
        }

        override fun toString(): String {
            return "QwicBatteryInfo[designCapacity: $designCapacity, productionDateYear: $productionDateYear, " +
                "productionDateMonth: $productionDateMonth, cycleCount: $cycleCount, " +
                "longestDaysNoCharge: $longestDaysNoCharge, isCharging: $isCharging, " +
                "byteArray: ${byteArray.joinToString()}"
        }
    }
}
