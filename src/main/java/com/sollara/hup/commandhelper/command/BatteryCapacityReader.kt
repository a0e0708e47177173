/*
 * Reads the battery's capacity. The reader targets the battery peripheral with the READ_BATCAP
 * operation code, and convertResult turns the returned bytes into a BatteryCapacity whose fields
 * are all decoded once, at construction. The reader is built with an empty byte array and holds no
 * state of its own.
 */
package com.sollara.hup.commandhelper.command

import com.sollara.hup.commandhelper.enumeration.Peripheral
import com.sollara.hup.sdk.enumeration.OperationCode
import com.sollara.hup.sdk.extension.combine2Byte
import com.sollara.hup.sdk.extension.div
import com.sollara.hup.sdk.instruction.CommandReader

/** 배터리 용량 정보 읽기 */
class BatteryCapacityReader : CommandReader<BatteryCapacityReader.BatteryCapacity>(byteArrayOf()) {
    override val slave: Byte = Peripheral.BATTERY.value
    override val operationCode: Byte = OperationCode.READ_BATCAP.value
    /**
     * Each response builds a new BatteryCapacity, which needs at least nine bytes because index 8
     * is read during construction.
     */
    override val convertResult: (ByteArray) -> BatteryCapacity = { BatteryCapacity(it) }

    /**
     * 배터리 용량 정보
     * @property remainingPercentage 남은 용량
     * @property remainingMilliAmpereHour mAh 남은 용량
     * @property fullyChargedMilliAh mAh 만충전 용량
     * @property fullyChargedInitiallyMilliAh mAh 만충전 용량(초기)
     * @property maxRecommendedDischargeCurrent A 최대 권장 방출 전류
     */
    data class BatteryCapacity(private val byteArray: ByteArray) {
        val remainingPercentage: Byte = byteArray[0]
        val remainingMilliAmpereHour: Int = combine2Byte(byteArray[2], byteArray[1])
        val fullyChargedMilliAh: Int = combine2Byte(byteArray[4], byteArray[3])
        val fullyChargedInitiallyMilliAh: Int = combine2Byte(byteArray[6], byteArray[5])
        /**
         * Only the low two bits of byte 8 are kept before they are combined with byte 7. For
         * example, 0xFF masks to 0x03, so the other six bits never affect the current.
         */
        val maxRecommendedDischargeCurrent: Float =
            div(combine2Byte((byteArray[8].toInt() and 0b00000011).toByte(), byteArray[7]), 10f, 1)

        // 원본 바이트 배열 기준으로 비교
        override fun equals(other: Any?): Boolean {
            // A data class compares array properties by reference, so without this override two
            // results decoded from identical bytes would be unequal.
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as BatteryCapacity

            if (!byteArray.contentEquals(other.byteArray)) return false

            return true
        }

        override fun hashCode(): Int {
            return byteArray.contentHashCode()
        }

        override fun toString(): String {
            return "BatteryCapacity[remainingPercentage: $remainingPercentage, remainingMilliAmpereHour: $remainingMilliAmpereHour, fullyChargedMilliAh: $fullyChargedMilliAh, fullyChargedInitiallyMilliAh: $fullyChargedInitiallyMilliAh, maxRecommendedDischargeCurrent: $maxRecommendedDischargeCurrent]"
        }
    }
}
