/*
 * Reads a battery status report from the battery peripheral and parses the reply bytes into named
 * integer fields. The reader sends an empty parameter. The CommandReader base addresses the
 * request with slave and operationCode, then passes the reply to convertResult, which builds a
 * BatteryStatus. BatteryStatus decodes every field once in its init block, so a reply shorter than
 * 38 bytes makes construction throw ArrayIndexOutOfBoundsException.
 */
package com.sollara.hup.commandhelper.command

import com.sollara.hup.commandhelper.enumeration.Peripheral
import com.sollara.hup.sdk.enumeration.OperationCode
import com.sollara.hup.sdk.extension.combine2Byte
import com.sollara.hup.sdk.instruction.CommandReader

class BatteryStatusReader :
    CommandReader<BatteryStatusReader.BatteryStatus>(ByteArray(0)) {

    override val slave: Byte
        get() = Peripheral.BATTERY.value

    override val operationCode: Byte
        get() = OperationCode.READ_BATSTAT.value

    /**
     * Receives the raw reply bytes and stores that array in BatteryStatus. Equality and hashing
     * therefore depend on every byte of the reply, including any bytes past the 38 that are
     * decoded.
     */
    override val convertResult: (ByteArray) -> BatteryStatus
        get() = { BatteryStatus(it) }

    /**
     * Fields sit at fixed offsets: four two-byte values at 0–7, two single-byte temperatures at 8
     * and 9, then fourteen two-byte series values at 10–37.
     */
    data class BatteryStatus(private val byteArray: ByteArray) {
        val chargeCurrent: Int
        val batteryVoltage: Int
        val maxSingleCellVoltage: Int
        val minSingleCellVoltage: Int
        val temperatureSensor1: Int
        val temperatureSensor2: Int
        val series0ConnectionVoltage: Int
        val series1ConnectionVoltage: Int
        val series2ConnectionVoltage: Int
        val series3ConnectionVoltage: Int
        val series4ConnectionVoltage: Int
        val series5ConnectionVoltage: Int
        val series6ConnectionVoltage: Int
        val series7ConnectionVoltage: Int
        val series8ConnectionVoltage: Int
        val series9ConnectionVoltage: Int
        val series10ConnectionVoltage: Int
        val series11ConnectionVoltage: Int
        val series12ConnectionVoltage: Int
        val series13ConnectionVoltage: Int

        init {
            // Each two-byte value passes the higher-index byte to combine2Byte first and the
            // lower-index byte second, so chargeCurrent pairs byte 1 with byte 0.
            chargeCurrent = combine2Byte(byteArray[1], byteArray[0])
            batteryVoltage = combine2Byte(byteArray[3], byteArray[2])
            maxSingleCellVoltage = combine2Byte(byteArray[5], byteArray[4])
            minSingleCellVoltage = combine2Byte(byteArray[7], byteArray[6])
            // Single bytes go through Byte.toInt, which is signed, so values span -128 to 127 and
            // a raw 0xF6 reads as -10.
            temperatureSensor1 = byteArray[8].toInt()
            temperatureSensor2 = byteArray[9].toInt()
            // The n-th series value uses offsets 11 + 2n and 10 + 2n, so series13 reads bytes 37
            // and 36, the last bytes decoded.
            series0ConnectionVoltage = combine2Byte(byteArray[11], byteArray[10])
            series1ConnectionVoltage = combine2Byte(byteArray[13], byteArray[12])
            series2ConnectionVoltage = combine2Byte(byteArray[15], byteArray[14])
            series3ConnectionVoltage = combine2Byte(byteArray[17], byteArray[16])
            series4ConnectionVoltage = combine2Byte(byteArray[19], byteArray[18])
            series5ConnectionVoltage = combine2Byte(byteArray[21], byteArray[20])
            series6ConnectionVoltage = combine2Byte(byteArray[23], byteArray[22])
            series7ConnectionVoltage = combine2Byte(byteArray[25], byteArray[24])
            series8ConnectionVoltage = combine2Byte(byteArray[27], byteArray[26])
            series9ConnectionVoltage = combine2Byte(byteArray[29], byteArray[28])
            series10ConnectionVoltage = combine2Byte(byteArray[31], byteArray[30])
            series11ConnectionVoltage = combine2Byte(byteArray[33], byteArray[32])
            series12ConnectionVoltage = combine2Byte(byteArray[35], byteArray[34])
            series13ConnectionVoltage = combine2Byte(byteArray[37], byteArray[36])
        }

        /**
         * A data class compares array properties by reference, so this override uses contentEquals
         * to make two statuses equal when their reply bytes match.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as BatteryStatus

            if (!byteArray.contentEquals(other.byteArray)) return false

            return true
        }

        /**
         * Hashes the array contents rather than the array's identity, so the hash stays consistent
         * with the content-based equals.
         */
        override fun hashCode(): Int {
            return byteArray.contentHashCode()
        }

        override fun toString(): String {
            return "BatteryStatus[" +
                    "chargeCurrent: $chargeCurrent, " +
                    "batteryVoltage: $batteryVoltage, " +
                    "maxSingleCellVoltage: $maxSingleCellVoltage, " +
                    "minSingleCellVoltage: $minSingleCellVoltage, " +
                    "temperatureSensor1: $temperatureSensor1, " +
                    "temperatureSensor2: $temperatureSensor2, " +
                    "series0ConnectionVoltage: $series0ConnectionVoltage, " +
                    "series1ConnectionVoltage: $series1ConnectionVoltage, " +
                    "series2ConnectionVoltage: $series2ConnectionVoltage, " +
                    "series3ConnectionVoltage: $series3ConnectionVoltage, " +
                    "series4ConnectionVoltage: $series4ConnectionVoltage, " +
                    "series5ConnectionVoltage: $series5ConnectionVoltage, " +
                    "series6ConnectionVoltage: $series6ConnectionVoltage, " +
                    "series7ConnectionVoltage: $series7ConnectionVoltage, " +
                    "series8ConnectionVoltage: $series8ConnectionVoltage, " +
                    "series9ConnectionVoltage: $series9ConnectionVoltage, " +
                    "series10ConnectionVoltage: $series10ConnectionVoltage, " +
                    "series11ConnectionVoltage: $series11ConnectionVoltage, " +
                    "series12ConnectionVoltage: $series12ConnectionVoltage, " +
                    "series13ConnectionVoltage: $series13ConnectionVoltage" +
                    "]"
        }


    }
}
