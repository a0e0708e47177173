package com.sollara.hup.commandhelper.command

import com.sollara.hup.commandhelper.enumeration.Peripheral
import com.sollara.hup.sdk.enumeration.OperationCode
import com.sollara.hup.sdk.instruction.ParameterCommandWriter

/**
 * ### 인터페이스 간 데이터 전송 프로토콜 명령 중 "Slave device: Display", "OP Code: Write parameter"에 대한 클래스
 */
sealed class DisplayParamWriter<WriteParamType> private constructor(
    startAddress: Int,
    param: ByteArray
) : ParameterCommandWriter<WriteParamType>(startAddress, param) {

    /**
     * Final, so writers always address the display.
     */
    protected final override val slave: Byte = Peripheral.DISPLAY.value

    final override val operationCode: Byte = OperationCode.WRITE_PARAMETER.value

    /**
     * Every display write is marked as having a response, and subclasses cannot change that.
     */
    final override val hasResponse: Boolean = true
}
