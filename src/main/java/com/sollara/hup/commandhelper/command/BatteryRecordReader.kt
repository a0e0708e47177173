/*
 * Reads the battery's charge history. The reader asks the battery peripheral with READ_BATREC, and
 * convertResult decodes the reply into a BatteryRecord holding two counters.
 */
package com.sollara.hup.commandhelper.command

import com.sollara.hup.commandhelper.enumeration.Peripheral
import com.sollara.hup.sdk.enumeration.OperationCode
import com.sollara.hup.sdk.extension.combine2Byte
import com.sollara.hup.sdk.instruction.CommandReader

/** 배터리 충전 기록 정보 읽기 */
class BatteryRecordReader : CommandReader<BatteryRecordReader.BatteryRecord>(byteArrayOf()) {
    override val slave: Byte = Peripheral.BATTERY.value
    override val operationCode: Byte = OperationCode.READ_BATREC.value
    override val convertResult: (ByteArray) -> BatteryRecord = { BatteryRecord(it) }

    /**
     * 배터리 충전 기록 정보
     * @property chargeCount 충전 횟수
     * @property fullChargedCount 만충전 횟수
     */
    data class BatteryRecord(private val byteArray: ByteArray) {
        /**
         * Each counter combines two bytes, passing the higher index first, so the reply must hold
         * at least four bytes or construction throws.
         */
        val chargeCount: Int = combine2Byte(byteArray[1], byteArray[0])
        val fullChargedCount: Int = combine2Byte(byteArray[3], byteArray[2])

        // 원본 바이트 배열 기준으로 비교
        override fun equals(other: Any?): Boolean {
            // Compares the raw arrays by content, since a data class would otherwise compare them
            // by reference and treat identical replies as different.
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as BatteryRecord

            if (!byteArray.contentEquals(other.byteArray)) return false

            return true
        }

        override fun hashCode(): Int {
            return byteArray.contentHashCode()
        }

        override fun toString(): String {
            return "BatteryRecordReader[chargeCount: $chargeCount, fullChargedCount: $fullChargedCount]"
        }
    }
}
