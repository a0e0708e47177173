/*
 * Declares the power-mode contract: configure it with a CommandModeConfig, then read or set a
 * ModeState-typed mode. Callbacks default to null and the returned requests may be null.
 */
package com.sollara.hup.device.features.powermode

import com.sollara.hup.sdk.device.CommandModeConfig
import com.sollara.hup.sdk.request.interfaces.RunningRequest
import com.sollara.hup.sdk.request.util.RequestApiImpl

interface PowerMode<ModeStateType: ModeState> {

    suspend fun readPowerMode(func: ((RequestApiImpl<ModeStateType>) -> Unit)? = null): RunningRequest<ModeStateType>?
    suspend fun setPowerMode(state: ModeStateType, func: ((RequestApiImpl<Unit>) -> Unit)? = null): RunningRequest<Unit>?
    suspend fun setUpPowerMode(commandModeConfig: CommandModeConfig)
}
