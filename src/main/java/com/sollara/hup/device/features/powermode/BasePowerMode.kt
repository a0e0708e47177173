/*
 * Reads and writes a device power mode over a command-mode channel, and leaves the mode reader,
 * writer and level encoding to subclasses. setUpPowerMode must run first to fill the channel
 * fields. Until it does, both readPowerMode and setPowerMode return a PowerModeConfigNotSet error
 * request. Before sending the mode command, each of them fetches the supported level count with a
 * parameter read and caches it. If that count is null, they return a level-read failure error
 * instead.
 */
package com.sollara.hup.device.features.powermode

import com.sollara.hup.device.error.DeviceError
import com.sollara.hup.sdk.device.CommandModeConfig
import com.sollara.hup.sdk.device.commandmode.CommandMode
import com.sollara.hup.sdk.enumeration.Priority
import com.sollara.hup.sdk.instruction.CommandReader
import com.sollara.hup.sdk.instruction.CommandWriter
import com.sollara.hup.sdk.instruction.ParameterCommandReader
import com.sollara.hup.sdk.request.interfaces.RunningRequest
import com.sollara.hup.sdk.request.util.ErrorHandler
import com.sollara.hup.sdk.request.util.RequestApiImpl
import com.sollara.hup.commandhelper.enumeration.Peripheral
import com.sollara.hup.sdk.enumeration.OperationCode
import java.util.UUID

/**
 * 產品的 Power Mode 需要繼承自這個類別，並且需要實現 [generateCommandReader]、[generateCommandWriter] 以及 [generatePowerLevel] 方法。
 */
abstract class BasePowerMode<ModeStateType: ModeState>: PowerMode<ModeStateType> {
    /**
     * Only this field's initialization is checked before use; the three UUIDs are assigned
     * alongside it in setUpPowerMode.
     */
    lateinit var commandMode: CommandMode
    lateinit var commandModeServiceUUID: UUID
    lateinit var commandModeWriteCharacteristicUUID: UUID
    lateinit var commandModeNotifyCharacteristicUUID: UUID

    protected abstract fun generateCommandReader(): CommandReader<ModeStateType>
    protected abstract fun generateCommandWriter(mode: ModeStateType): CommandWriter<ModeStateType>
    protected abstract fun generatePowerLevel(mode: ModeStateType): ByteArray
    
    companion object {
        const val availablePowerLevel: Int = 9
        const val startAddress: Int = 536
    }

    /**
     * Stays null until a level read succeeds; a null read stores nothing, so the next read or set
     * call retries the fetch.
     */
    protected var absoluteSupportLevel: Int? = null // 用於記錄目前機種的電源模式(此數值代表有最大的電源模式等級)，最大值為 availablePowerLevel
    protected suspend fun readAbsoluteSupportLevel(): Int? {
        val request =
            commandMode.read(
                commandModeServiceUUID,
                commandModeWriteCharacteristicUUID,
                commandModeNotifyCharacteristicUUID,
                readAbsoluteSupportLevelCommand(),
                Priority.HIGH
            )
        // Suspends until the request finishes; a null result here is what the callers treat as a
        // failure to learn the level count.
        return request.await().result
    }

    private fun readAbsoluteSupportLevelCommand(): CommandReader<Int> {
        return object : ParameterCommandReader<Int>(startAddress, availablePowerLevel) {
            override val slave: Byte = Peripheral.CONSOLE.value
            override val operationCode: Byte = OperationCode.READ_PARAMETER.value

            /**
             * Takes the index of the first 0xFF byte as the level count, else availablePowerLevel;
             * for example 01 02 03 FF gives 3, no 0xFF gives 9, and a leading 0xFF gives 0, which
             * is non-null and gets cached like any other count.
             */
            override val convertResult: (ByteArray) -> Int = { bytes ->
                val indexWithFF = bytes.indexOfFirst { it == 0xFF.toByte() }
                if (indexWithFF != -1) indexWithFF
                else availablePowerLevel
            }
        }
    }

    override suspend fun readPowerMode(func: ((RequestApiImpl<ModeStateType>) -> Unit)?): RunningRequest<ModeStateType> {
        if (!::commandMode.isInitialized)
            return ErrorHandler.requestOnError(DeviceError.PowerModeConfigNotSet, func)
        if (absoluteSupportLevel == null)
            absoluteSupportLevel = readAbsoluteSupportLevel()
        // Checked again because the fetch on the line above can itself return null.
        if (absoluteSupportLevel == null)
            return ErrorHandler.requestOnError(DeviceError.ReadPowerModeAbsoluteSupportLevelFailure, func)

        return commandMode.read(
            commandModeServiceUUID,
            commandModeWriteCharacteristicUUID,
            commandModeNotifyCharacteristicUUID,
            generateCommandReader(),
            Priority.HIGH,
            func
        )
    }

    override suspend fun setPowerMode(state: ModeStateType, func: ((RequestApiImpl<Unit>) -> Unit)?): RunningRequest<Unit> {
        if (!::commandMode.isInitialized)
            return ErrorHandler.requestOnError(DeviceError.PowerModeConfigNotSet, func)
        if (absoluteSupportLevel == null)
            // Same lazy fetch as in readPowerMode, so whichever call runs first fills the shared
            // cache.
            absoluteSupportLevel = readAbsoluteSupportLevel()
        if (absoluteSupportLevel == null)
            return ErrorHandler.requestOnError(DeviceError.ReadPowerModeAbsoluteSupportLevelFailure, func)

        return commandMode.write(
            commandModeServiceUUID,
            commandModeWriteCharacteristicUUID,
            commandModeNotifyCharacteristicUUID,
            generateCommandWriter(state),
            Priority.HIGH,
            func
        )
    }

    /**
     * Replaces the channel settings but leaves absoluteSupportLevel as it was, so a count cached
     * under an earlier setup is kept.
     */
    override suspend fun setUpPowerMode(commandModeConfig: CommandModeConfig) {
        commandMode = commandModeConfig.commandMode
        commandModeServiceUUID = commandModeConfig.commandModeServiceUUID
        commandModeWriteCharacteristicUUID = commandModeConfig.commandModeWriteCharacteristicUUID
        commandModeNotifyCharacteristicUUID = commandModeConfig.commandModeNotifyCharacteristicUUID
    }
}
