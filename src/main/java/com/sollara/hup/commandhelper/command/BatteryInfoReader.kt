/*
 * Reads battery version and state. The reader addresses the battery peripheral with READ_BATINFO,
 * and convertResult decodes the reply into a BatteryInfo, which needs at least eleven bytes
 * because byte 10 is read.
 */
package com.sollara.hup.commandhelper.command

import com.sollara.hup.commandhelper.enumeration.Peripheral
import com.sollara.hup.commandhelper.extension.toBatteryVersionFormat
import com.sollara.hup.sdk.enumeration.OperationCode
import com.sollara.hup.sdk.instruction.CommandReader

/** 배터리의 버전 정보 읽기 */
class BatteryInfoReader : CommandReader<BatteryInfoReader.BatteryInfo>(byteArrayOf()) {
    override val slave: Byte = Peripheral.BATTERY.value
    override val operationCode: Byte = OperationCode.READ_BATINFO.value
    override val convertResult: (ByteArray) -> BatteryInfo = { BatteryInfo(it) }

    data class BatteryInfo(private val byteArray: ByteArray) {
        /**
         * Only bit 0 of byte 0 is tested, so 0x03 gives true and 0x02 gives false.
         */
        val isCharging: Boolean = (byteArray[0].toInt() and 0b00000001) == 1
        /**
         * Each version is formatted from two bytes with the higher index placed first: bytes 6
         * then 5 here, and 8 then 7 below.
         */
        val softwareVersion: String = (byteArrayOf(byteArray[6]) + byteArray[5]).toBatteryVersionFormat()
        val hardwareVersion: String = (byteArrayOf(byteArray[8]) + byteArray[7]).toBatteryVersionFormat()
        val healthPercentage: Int = byteArray[10].toInt()

        // 원본 바이트 배열 기준으로 비교
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as BatteryInfo

            if (!byteArray.contentEquals(other.byteArray)) return false

            return true
        }

        /**
         * Hashes the array contents so that it stays consistent with the content-based equals.
         */
        override fun hashCode(): Int {
            return byteArray.contentHashCode()
        }

        override fun toString(): String {
            return "BatteryInfo[isCharging: $isCharging, softwareVersion: $softwareVersion, hardwareVersion: $hardwareVersion, healthPercentage: $healthPercentage]"
        }
    }
}
