/*
 * A device that configures its command-mode read/write helper and its realtime-info helper from
 * commandModeConfig once it is ready, then starts realtime listening and stops it on disconnect.
 * Every operation and realtime method forwards unchanged to one of two private helpers held for
 * the device's life. Setup runs before listening starts, and listeners are registered on the
 * realtime helper.
 */
package com.sollara.hup.device

import com.sollara.hup.device.features.realtime.commandmode.CommandModeRealtimeInfo
import com.sollara.hup.device.features.realtime.commandmode.CommandModeRealtimeInfoImpl
import com.sollara.hup.device.features.realtime.commandmode.CommandModeRealtimeInfoListener
import com.sollara.hup.sdk.device.BaseDevice
import com.sollara.hup.sdk.device.CommandModeConfig
import com.sollara.hup.sdk.device.commandmode.CommandModeOperation
import com.sollara.hup.sdk.device.commandmode.CommandModeOperationImpl
import com.sollara.hup.sdk.device.commandmode.ReadableInfo
import com.sollara.hup.sdk.device.commandmode.WritableInfo
import com.sollara.hup.sdk.enumeration.Priority
import com.sollara.hup.sdk.request.interfaces.RunningRequest
import com.sollara.hup.sdk.request.util.RequestApiImpl

open class CommandModeDevice :
    BaseDevice(),
    CommandModeOperation,
    CommandModeRealtimeInfo {

    /**
     * Gets its config in setupCommandModeOperation and serves every read and write call.
     */
    private val commandModeOperationImpl = CommandModeOperationImpl()
    /**
     * Gets its config in setupCommandModeRealtimeInfo and handles listening start and stop plus
     * listener add and remove.
     */
    private val commandModeRealtimeInfoImpl = CommandModeRealtimeInfoImpl()

    override suspend fun onDeviceReady() {
        super.onDeviceReady()

        // Both helpers are configured before listening starts, so the realtime helper starts with
        // config already set on this path.
        setupCommandModeOperation(commandModeConfig)
        setupCommandModeRealtimeInfo(commandModeConfig)

        startListenCommandModeRealtimeInfo()
    }

    override fun onDeviceDisconnected() {
        super.onDeviceDisconnected()

        // Runs after base disconnect handling; the next onDeviceReady sets up again and restarts
        // listening.
        stopListenCommandModeRealtimeInfo()
    }

    override fun <WriteParamType> write(
        writableInfo: WritableInfo<WriteParamType>,
        param: WriteParamType,
        priority: Priority,
        func: ((RequestApiImpl<Unit>) -> Unit)?)
    : RunningRequest<Unit> {
        // Priority and the optional func pass through unchanged, and the returned RunningRequest
        // is the helper's.
        return commandModeOperationImpl.write(writableInfo, param, priority, func)
    }

    override fun <SuccessResultType> read(
        readableInfo: ReadableInfo<SuccessResultType>,
        priority: Priority,
        func: ((RequestApiImpl<SuccessResultType>) -> Unit)?)
    : RunningRequest<SuccessResultType> {
        // Same pass-through as write, typed by the readable info's success result.
        return commandModeOperationImpl.read(readableInfo, priority, func)
    }

    override fun setupCommandModeOperation(commandModeConfig: CommandModeConfig) {
        commandModeOperationImpl.setupCommandModeOperation(commandModeConfig)
    }

    override fun setupCommandModeRealtimeInfo(commandModeConfig: CommandModeConfig) {
        commandModeRealtimeInfoImpl.setupCommandModeRealtimeInfo(commandModeConfig)
    }

    override fun startListenCommandModeRealtimeInfo() {
        commandModeRealtimeInfoImpl.startListenCommandModeRealtimeInfo()
    }

    override fun stopListenCommandModeRealtimeInfo() {
        commandModeRealtimeInfoImpl.stopListenCommandModeRealtimeInfo()
    }

    /**
     * Listeners go to the realtime helper, so they receive updates only while listening is
     * started.
     */
    override fun addCommandModeRealtimeInfoListener(listener: CommandModeRealtimeInfoListener) {
        commandModeRealtimeInfoImpl.addCommandModeRealtimeInfoListener(listener)
    }

    override fun removeCommandModeRealtimeInfoListener(listener: CommandModeRealtimeInfoListener) {
        commandModeRealtimeInfoImpl.removeCommandModeRealtimeInfoListener(listener)
    }

}
