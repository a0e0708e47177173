package com.sollara.hup.sdk.device.commandmode

import com.sollara.hup.sdk.device.CommandModeConfig
import com.sollara.hup.sdk.enumeration.Priority
import com.sollara.hup.sdk.request.interfaces.RunningRequest
import com.sollara.hup.sdk.request.util.RequestApiImpl

/**
 * Reads and writes default to Priority.HIGH.
 */
interface CommandModeOperation {
    fun<SuccessResultType> read(
        readableInfo: ReadableInfo<SuccessResultType>,
        priority: Priority = Priority.HIGH,
        func: (RequestApiImpl<SuccessResultType>.() -> Unit)? = null
    ): RunningRequest<SuccessResultType>

    /**
     * param is handed to writableInfo to build the CommandWriter for this single call.
     */
    fun<WriteParamType> write(
        writableInfo: WritableInfo<WriteParamType>,
        param: WriteParamType,
        priority: Priority = Priority.HIGH,
        func: (RequestApiImpl<Unit>.() -> Unit)? = null
    ): RunningRequest<Unit>

    /**
     * 설정 절차가 성공적으로 수행되면 Command Mode 명령을 HUP 디바이스로 전달할 수 있다.
     * @param commandModeConfig Command Mode 명령을 사용하기 위한 설정이다. 서비스 및 특성 UUID와 GATT를 통한 명령 처리 기능을 구현한 객체를 포함한다.
     */
    fun setupCommandModeOperation(
        commandModeConfig: CommandModeConfig
    )
}
