package com.sollara.hup.device.features.bikelight

import com.sollara.hup.sdk.device.CommandModeConfig
import com.sollara.hup.sdk.request.interfaces.RunningRequest
import com.sollara.hup.sdk.request.util.RequestApiImpl

/**
 * Bike Light Abstract
 */
interface BikeLight<LightStateType: LightState> {

  /**
   * Set bike light
   * @param state Light state
   * @param func Callback
   * @return Running request
   */
  fun setBikeLight(
    state: LightStateType,
    func: (RequestApiImpl<Unit>.() -> Unit)? = null,
  ): RunningRequest<Unit>

  /**
   * Setup
   * @param commandModeConfig Command mode config
   */
  fun setUpBikeLight(commandModeConfig: CommandModeConfig)
}
