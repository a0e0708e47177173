/*
 * Builds the fixed read-parameter commands for the display peripheral: each singleton object sets
 * a start address and byte count and a conversion from the returned bytes to a String. The sealed
 * base fixes the slave and operation code as final values, so every reader shares them. Its
 * private constructor leaves the listed objects as the only instances.
 */
package com.sollara.hup.commandhelper.command

import com.sollara.hup.commandhelper.enumeration.Peripheral
import com.sollara.hup.commandhelper.extension.convertToDateFormat
import com.sollara.hup.commandhelper.extension.toParamVersionFormat
import com.sollara.hup.commandhelper.extension.toPlainText
import com.sollara.hup.sdk.enumeration.OperationCode
import com.sollara.hup.sdk.instruction.ParameterCommandReader

/**
 * ### 인터페이스 간 데이터 전송 프로토콜 명령 중 "Slave device: Display", "OP Code: Read parameter"에 대한 클래스
 */
sealed class DisplayParamReader<SuccessResultType> private constructor(
    startAddress: Int,
    size: Int
) : ParameterCommandReader<SuccessResultType>(startAddress, size) {

    /**
     * Final, so no reader in this hierarchy can target a device other than the display.
     */
    protected final override val slave: Byte = Peripheral.DISPLAY.value

    final override val operationCode: Byte = OperationCode.READ_PARAMETER.value

    /**
     * Covers addresses 0 to 7, and ReadBikeId continues right after at 8.
     */
    object ReadModuleId : DisplayParamReader<String>(
        startAddress = 0, size = 8
    ) {
        override val convertResult: ByteArray.() -> String = { toPlainText() }
    }

    object ReadBikeId : DisplayParamReader<String>(
        startAddress = 8, size = 8
    ) {
        override val convertResult: ByteArray.() -> String = { toPlainText() }
    }

    /**
     * Starts at 20, so addresses 16 to 19 lie between ReadBikeId and this range and are read by
     * none of these objects.
     */
    object ReadFactoryManufactureDate : DisplayParamReader<String>(
        startAddress = 20, size = 4
    ) {
        override val convertResult: ByteArray.() -> String = { convertToDateFormat() }
    }

    object ReadSoftwareVersion : DisplayParamReader<String>(
        startAddress = 24, size = 2
    ) {
        override val convertResult: ByteArray.() -> String = { toParamVersionFormat() }
    }

    object ReadHardwareVersion : DisplayParamReader<String>(
        startAddress = 26, size = 2
    ) {
        override val convertResult: ByteArray.() -> String = { toParamVersionFormat() }
    }

    /**
     * 28 plus 24 ends at 51, so ReadFrameNumber starts right after at 52 and runs to 83.
     */
    object ReadPartNumber : DisplayParamReader<String>(
        startAddress = 28, size = 24
    ) {
        override val convertResult: ByteArray.() -> String = { toPlainText() }
    }

    object ReadFrameNumber : DisplayParamReader<String>(
        startAddress = 52, size = 32
    ) {
        override val convertResult: ByteArray.() -> String = { toPlainText() }
    }

    /**
     * Covers 251 and 252, well past the other ranges.
     */
    object ReadBootloaderVersion : DisplayParamReader<String>(
        startAddress = 251, size = 2
    ) {
        override val convertResult: ByteArray.() -> String = { toParamVersionFormat() }
    }
}
