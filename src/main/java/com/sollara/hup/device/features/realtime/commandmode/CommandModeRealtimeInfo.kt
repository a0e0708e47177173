/*
 * Defines a source of command-mode live data. Callers configure it with a CommandModeConfig, add
 * or remove listeners, and start or stop listening.
 */
package com.sollara.hup.device.features.realtime.commandmode

import com.sollara.hup.sdk.device.CommandModeConfig

interface CommandModeRealtimeInfo {
    fun setupCommandModeRealtimeInfo(commandModeConfig: CommandModeConfig)
    fun addCommandModeRealtimeInfoListener(listener: CommandModeRealtimeInfoListener)
    fun removeCommandModeRealtimeInfoListener(listener: CommandModeRealtimeInfoListener)
    fun startListenCommandModeRealtimeInfo()
    fun stopListenCommandModeRealtimeInfo()
}
