/*
 * Defines a closed set of singleton readers, one per console parameter. Each reader fixes a start
 * address and byte length in the console's parameter space, and passes both to
 * ParameterCommandReader's constructor. Each also supplies convertResult, which turns the returned
 * bytes into a typed value such as text, a version string, a scaled distance, a list or an enum.
 * Peripheral and operation code are fixed once in the sealed base, so every subclass differs only
 * in address, size and conversion.
 */
package com.sollara.hup.commandhelper.command

import com.sollara.hup.commandhelper.enumeration.Peripheral
import com.sollara.hup.commandhelper.enumeration.RangeEnableStatus
import com.sollara.hup.commandhelper.extension.convertToDateFormat
import com.sollara.hup.commandhelper.extension.convertToLong
import com.sollara.hup.commandhelper.extension.toParamVersionFormat
import com.sollara.hup.commandhelper.extension.toPlainText
import com.sollara.hup.sdk.enumeration.OperationCode
import com.sollara.hup.sdk.extension.div
import com.sollara.hup.sdk.instruction.ParameterCommandReader

sealed class ConsoleParamReader<SuccessResultType>(
    startAddress: Int, size: Int
) : ParameterCommandReader<SuccessResultType>(startAddress, size) {
    /**
     * Final, so no reader in this family can target another peripheral or switch to a write
     * operation.
     */
    final override val slave = Peripheral.CONSOLE.value
    final override val operationCode = OperationCode.READ_PARAMETER.value

    /**
     * Each object pairs a start address with a byte count; the ranges of the objects here do not
     * overlap.
     */
    object ReadModuleId : ConsoleParamReader<String>(
        0, 8
    ) {
        override val convertResult: (ByteArray) -> String = ByteArray::toPlainText
    }

    object ReadBikeId : ConsoleParamReader<String>(
        8, 8
    ) {
        override val convertResult: (ByteArray) -> String = ByteArray::toPlainText
    }

    object ReadFactoryManufactureDate : ConsoleParamReader<String>(
        20, 4
    ) {
        override val convertResult: (ByteArray) -> String = ByteArray::convertToDateFormat
    }

    /**
     * 소프트웨어 버전
     */
    object ReadSoftwareVersion : ConsoleParamReader<String>(
        24, 2
    ) {
        override val convertResult: (ByteArray) -> String = ByteArray::toParamVersionFormat
    }

    /**
     * 하드웨어 버전
     */
    object ReadHardwareVersion : ConsoleParamReader<String>(
        26, 2
    ) {
        override val convertResult: (ByteArray) -> String = ByteArray::toParamVersionFormat
    }

    /**
     * 부품번호 24바이트
     */
    object ReadPartNumber : ConsoleParamReader<String>(
        28, 24
    ) {
        override val convertResult: (ByteArray) -> String = ByteArray::toPlainText
    }

    /**
     * 프레임 번호 32바이트
     */
    object ReadFrameNumber : ConsoleParamReader<String>(
        52, 32
    ) {
        override val convertResult: (ByteArray) -> String = ByteArray::toPlainText
    }

    /**
     * 블루투스 이름 : 22바이트
     */
    object ReadBluetoothName : ConsoleParamReader<String>(
        191, 22
    ) {
        override val convertResult: (ByteArray) -> String = ByteArray::toPlainText
    }

    /**
     * 부트로더 버전
     */
    object ReadBootloaderVersion : ConsoleParamReader<String>(
        251, 2
    ) {
        override val convertResult: (ByteArray) -> String = ByteArray::toParamVersionFormat
    }

    /**
     * 출고 누적 거리
     */
    object ReadOdometerFromFactoryOfDistanceMeter : ConsoleParamReader<Float>(
        456, 4
    ) {
        /**
         * Distance and odometer readers share this conversion: the bytes become a Long via
         * convertToLong, then go through the sdk div extension with 100f and 2.
         */
        override val convertResult: (ByteArray) -> Float = {
            it.convertToLong().div(100f, 2)
        }
    }

    /**
     * 사용자 초기화 이후 누적 거리
     */
    object ReadOdometerFromUserResetOfDistanceMeter : ConsoleParamReader<Float>(
        476, 4
    ) {
        override val convertResult: (ByteArray) -> Float = {
            it.convertToLong().div(100f, 2)
        }
    }

    /**
     * 사용자 초기화 이후 총 주행시간(Second)
     */
    object ReadTotalTimeFromUserResetOfSeconds : ConsoleParamReader<Long>(
        480, 4
    ) {
        /**
         * Seconds are returned unscaled, unlike the distance readers.
         */
        override val convertResult: (ByteArray) -> Long = {
            it.convertToLong()
        }
    }

    /**
     * 사용자 초기화 이후 최대속도(Km/H)
     */
    object ReadMaxSpeedFromUserResetOfDistanceKmPerHour : ConsoleParamReader<Float>(
        486, 2
    ) {
        /**
         * Speed uses a divisor of 10f with 1, one step coarser than the distance readers.
         */
        override val convertResult: (ByteArray) -> Float = {
            it.convertToLong().div(10f, 1)
        }
    }

    /**
     * 최근 오류코드
     * 1바이트 오류코드 + 4바이트 발생 시 누적거리
     */
    object ReadLatestErrorCode : ConsoleParamReader<List<ReadLatestErrorCode.ErrorContent>>(
        496, 40
    ) {
        /**
         * One record from the error log: the code and the odometer value at the moment it
         * occurred.
         */
        data class ErrorContent(
            val errorCode: Int,
            val occurOdoOfDistanceMeter: Float,
        )

        override val convertResult: (ByteArray) -> List<ErrorContent> = {
            it.parseErrorCodeRawData()
        }

        /**
         * The 40-byte read is split into eight 5-byte records: byte 0 is the code, bytes 1 to 4
         * are the odometer. The input length must be a multiple of 5, because subList(1, 5) needs
         * five bytes in every chunk.
         */
        private fun ByteArray.parseErrorCodeRawData(): List<ErrorContent> {
            val list = mutableListOf<ErrorContent>()
            val divisionBytes = toList().chunked(5)
            divisionBytes.forEach {
                // Byte.toInt is signed, so a code byte above 127 comes out negative.
                val errorCode = it.first().toInt()
                val occurOdoOfDistanceMeter =
                    it.subList(1, 5).toByteArray().convertToLong().div(100f, 2)

                list += ErrorContent(
                    errorCode = errorCode, occurOdoOfDistanceMeter = occurOdoOfDistanceMeter
                )
            }
            // Slots whose code is 0 are dropped as empty, so the list can hold anywhere from zero
            // to eight entries, in stored order.
            return list.filterNot { it.errorCode == 0 }.toList()
        }
    }

    /**
     * 정비거리
     */
    object ReadMaintenanceDistanceMeter : ConsoleParamReader<Float>(
        545, 4
    ) {
        override val convertResult: (ByteArray) -> Float = {
            it.convertToLong().div(100f, 2)
        }
    }

    /**
     * 정비 주기 거리
     */
    object ReadMaintenanceCycleDistanceMeter : ConsoleParamReader<Float>(
        557, 4
    ) {
        override val convertResult: (ByteArray) -> Float = {
            it.convertToLong().div(100f, 2)
        }
    }

    object ReadWheelFrameSizeOfInch : ConsoleParamReader<Int>(
        601, 1
    ) {
        /**
         * Read as a signed byte, so only values up to 127 come out positive.
         */
        override val convertResult: (ByteArray) -> Int = {
            it[0].toInt()
        }
    }

    object ReadRangeEnable : ConsoleParamReader<RangeEnableStatus>(
        756, 1
    ) {
        /**
         * Looks up the first enum entry whose value equals the byte. An unmatched byte yields
         * UNKNOWN instead of throwing.
         */
        override val convertResult: (ByteArray) -> RangeEnableStatus = {
            RangeEnableStatus.values().find { rangeEnableStatus ->
                rangeEnableStatus.value == it[0].toInt()
            } ?: RangeEnableStatus.UNKNOWN
        }
    }

}
