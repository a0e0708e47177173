/*
 * Base for write commands to the driver; it fixes the slave and the write-parameter operation code
 * for every subclass.
 */
package com.sollara.hup.commandhelper.command

import com.sollara.hup.commandhelper.enumeration.Peripheral
import com.sollara.hup.sdk.enumeration.OperationCode
import com.sollara.hup.sdk.instruction.ParameterCommandWriter

sealed class DriverParamWriter<WriteParamType>(
    startAddress: Int,
    param: ByteArray,
) : ParameterCommandWriter<WriteParamType>(startAddress, param) {
    final override val slave: Byte = Peripheral.DRIVER.value
    final override val operationCode: Byte = OperationCode.WRITE_PARAMETER.value
    /**
     * Every driver write is declared to expect a response.
     */
    final override val hasResponse: Boolean = true
}
