/*
 * Declares reading and writing of a TpmsConfig for a single TpmsPosition, each returning a
 * RunningRequest, plus a suspending setup step that takes a CommandModeConfig.
 */
package com.sollara.hup.device.features.tpmsconfig

import com.sollara.hup.device.data.TpmsConfig
import com.sollara.hup.device.enumeration.TpmsPosition
import com.sollara.hup.sdk.device.CommandModeConfig
import com.sollara.hup.sdk.request.interfaces.RunningRequest
import com.sollara.hup.sdk.request.util.RequestApiImpl

interface TpmsConfigManager {
    /**
     * func is optional and, when given, receives the RequestApiImpl typed to this request's
     * TpmsConfig result.
     */
    fun readTpmsConfig(
        position: TpmsPosition,
        func: ((RequestApiImpl<TpmsConfig>) -> Unit)? = null
    ): RunningRequest<TpmsConfig>

    suspend fun setUpTpmsConfig(commandModeConfig: CommandModeConfig)

    /**
     * Unlike readTpmsConfig, this suspends before handing back its RunningRequest, whose result
     * type is Unit.
     */
    suspend fun writeTpmsConfig(
        position: TpmsPosition,
        configToSet: TpmsConfig,
        func: ((RequestApiImpl<Unit>) -> Unit)? = null
    ): RunningRequest<Unit>
}
