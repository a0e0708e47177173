/*
 * Describes the fixed set of parameter reads that can be sent to the driver peripheral. Each
 * singleton fixes a start address and byte count within the driver's parameter area. Each also
 * supplies a converter that turns the returned bytes into a string. The base class pins the slave
 * and the read-parameter operation code, so every subclass targets the driver the same way.
 */
package com.sollara.hup.commandhelper.command

import com.sollara.hup.commandhelper.enumeration.Peripheral
import com.sollara.hup.commandhelper.extension.convertToDateFormat
import com.sollara.hup.commandhelper.extension.toParamVersionFormat
import com.sollara.hup.commandhelper.extension.toPlainText
import com.sollara.hup.sdk.enumeration.OperationCode
import com.sollara.hup.sdk.instruction.ParameterCommandReader

/**
 * Sealed and final overrides keep every read aimed at the driver; subclasses vary only address,
 * size and converter.
 */
sealed class DriverParamReader<SuccessResultType>(
    startAddress: Int,
    size: Int,
) : ParameterCommandReader<SuccessResultType>(startAddress, size) {
    final override val slave: Byte = Peripheral.DRIVER.value
    final override val operationCode: Byte = OperationCode.READ_PARAMETER.value

    /**
     * Module id spans 0x00–0x07, and bike id follows at 0x08–0x0F; no object reads 0x10–0x13.
     */
    object ReadModuleId : DriverParamReader<String>(
        startAddress = 0x00,
        size = 0x08,
    ) {
        override val convertResult: (ByteArray) -> String = ByteArray::toPlainText
    }

    object ReadBikeId : DriverParamReader<String>(
        startAddress = 0x08,
        size = 0x08,
    ) {
        override val convertResult: (ByteArray) -> String = ByteArray::toPlainText
    }

    /**
     * From here the reads are contiguous: 0x14+4 reaches software version at 0x18, 0x18+2 hardware
     * at 0x1A, and 0x1A+2 part number at 0x1C.
     */
    object ReadFactoryManufactureDate : DriverParamReader<String>(
        startAddress = 0x14,
        size = 0x04,
    ) {
        override val convertResult: (ByteArray) -> String = ByteArray::convertToDateFormat
    }

    object ReadSoftwareVersion : DriverParamReader<String>(
        startAddress = 0x18,
        size = 0x02,
    ) {
        override val convertResult: (ByteArray) -> String = ByteArray::toParamVersionFormat
    }

    object ReadHardwareVersion : DriverParamReader<String>(
        startAddress = 0x1A,
        size = 0x02,
    ) {
        override val convertResult: (ByteArray) -> String = ByteArray::toParamVersionFormat
    }

    /**
     * 0x1C+0x18 = 0x34, exactly where the frame number starts; the frame number then runs through
     * 0x53.
     */
    object ReadPartNumber : DriverParamReader<String>(
        startAddress = 0x1C,
        size = 0x18,
    ) {
        override val convertResult: (ByteArray) -> String = ByteArray::toPlainText
    }

    object ReadFrameNumber : DriverParamReader<String>(
        startAddress = 0x34,
        size = 0x20,
    ) {
        override val convertResult: (ByteArray) -> String = ByteArray::toPlainText
    }

    /**
     * Reads bytes 0xFB–0xFC, apart from the other reads.
     */
    object ReadBootloaderVersion : DriverParamReader<String>(
        startAddress = 0xFB,
        size = 0x02,
    ) {
        override val convertResult: (ByteArray) -> String = ByteArray::toParamVersionFormat
    }
}
