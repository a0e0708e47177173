/*
 * Routes command mode reads and writes to the CommandMode and UUIDs stored by
 * setupCommandModeOperation. Until that call, reads and writes return a CommandModeConfigNotSet
 * failure. Exceptions thrown while a request is built or queued are logged and returned as an
 * OperationError failure through the caller's func.
 */
package com.sollara.hup.sdk.device.commandmode

import com.sollara.hup.sdk.device.CommandModeConfig
import com.sollara.hup.sdk.enumeration.Priority
import com.sollara.hup.sdk.error.FeaturesError
import com.sollara.hup.sdk.request.interfaces.RunningRequest
import com.sollara.hup.sdk.request.util.ErrorHandler
import com.sollara.hup.sdk.request.util.RequestApiImpl
import java.util.UUID
import timber.log.Timber

class CommandModeOperationImpl : CommandModeOperation {
    /**
     * These lateinit fields are assigned only by setupCommandModeOperation; a later call replaces
     * all four.
     */
    private lateinit var commandModeServiceUUID: UUID
    private lateinit var commandModeWriteCharacteristicUUID: UUID
    private lateinit var commandModeNotifyCharacteristicUUID: UUID
    private lateinit var commandMode: CommandMode

    override fun <SuccessResultType> read(
        readableInfo: ReadableInfo<SuccessResultType>,
        priority: Priority,
        func: (RequestApiImpl<SuccessResultType>.() -> Unit)?
    ): RunningRequest<SuccessResultType> {
        // Only commandMode is checked, because setupCommandModeOperation assigns it together with
        // the three UUIDs.
        if (!this::commandMode.isInitialized)
            return ErrorHandler.requestOnError(FeaturesError.CommandModeConfigNotSet, func)

        return try {
            commandMode.read(
                commandModeServiceUUID,
                commandModeWriteCharacteristicUUID,
                commandModeNotifyCharacteristicUUID,
                readableInfo.readCommandInst,
                priority,
                func
            )
        } catch (e: Exception) {
            // Logs the exception as a warning; the caller gets it wrapped in OperationError
            // instead of a thrown exception.
            Timber.w(e)
            ErrorHandler.requestOnError(FeaturesError.OperationError(e), func)
        }
    }

    override fun <WriteParamType> write(
        writableInfo: WritableInfo<WriteParamType>,
        param: WriteParamType,
        priority: Priority,
        func: (RequestApiImpl<Unit>.() -> Unit)?
    ): RunningRequest<Unit> {
        if (!this::commandMode.isInitialized)
            return ErrorHandler.requestOnError(FeaturesError.CommandModeConfigNotSet, func)

        return try {
            // writeCommandInst(param) runs inside the try, so a failure while building the writer
            // for param also becomes an OperationError.
            commandMode.write(
                commandModeServiceUUID,
                commandModeWriteCharacteristicUUID,
                commandModeNotifyCharacteristicUUID,
                writableInfo.writeCommandInst(param),
                priority,
                func
            )
        } catch (e: Exception) {
            Timber.w(e)
            ErrorHandler.requestOnError(FeaturesError.OperationError(e), func)
        }
    }

    /**
     * Must run before read or write; otherwise they fail with CommandModeConfigNotSet.
     */
    override fun setupCommandModeOperation(commandModeConfig: CommandModeConfig) {
        commandMode = commandModeConfig.commandMode
        commandModeServiceUUID = commandModeConfig.commandModeServiceUUID
        commandModeWriteCharacteristicUUID = commandModeConfig.commandModeWriteCharacteristicUUID
        commandModeNotifyCharacteristicUUID =
            commandModeConfig.commandModeNotifyCharacteristicUUID
    }
}
