/*
 * Sends a bike light state to the device over a command mode channel. setUpBikeLight must run
 * first to store the command mode and its three UUIDs. setBikeLight then writes the command built
 * by the subclass's generateCommandWriter at high priority. If setup has not happened, it reports
 * BikeLightConfigNotSet through the callback instead of writing.
 */
package com.sollara.hup.device.features.bikelight

import com.sollara.hup.device.error.DeviceError
import com.sollara.hup.sdk.device.CommandModeConfig
import com.sollara.hup.sdk.device.commandmode.CommandMode
import com.sollara.hup.sdk.enumeration.Priority
import com.sollara.hup.sdk.instruction.CommandWriter
import com.sollara.hup.sdk.request.interfaces.RunningRequest
import com.sollara.hup.sdk.request.util.ErrorHandler
import com.sollara.hup.sdk.request.util.RequestApiImpl
import java.util.UUID

/**
 * Bike Light
 */
abstract class BaseBikeLight<LightStateType : LightState> : BikeLight<LightStateType> {

  lateinit var commandMode: CommandMode
  lateinit var commandModeServiceUUID: UUID
  lateinit var commandModeWriteCharacteristicUUID: UUID
  lateinit var commandModeNotifyCharacteristicUUID: UUID

  /**
   * Set the bike light.
   * @param state Light state
   * @param func Callback
   * @return Running request
   */
  override fun setBikeLight(
    state: LightStateType,
    func: (RequestApiImpl<Unit>.() -> Unit)?,
  ): RunningRequest<Unit> {
    // Only commandMode is checked, because setup assigns all four fields together, so the UUIDs
    // are set whenever it is.
    return if (::commandMode.isInitialized) {
      commandMode.write(
        commandModeServiceUUID,
        commandModeWriteCharacteristicUUID,
        commandModeNotifyCharacteristicUUID,
        generateCommandWriter(state),
        Priority.HIGH,
        func
      )
    } else {
      ErrorHandler.requestOnError(DeviceError.BikeLightConfigNotSet, func)
    }
  }

  override fun setUpBikeLight(commandModeConfig: CommandModeConfig) {
    commandMode = commandModeConfig.commandMode
    commandModeServiceUUID = commandModeConfig.commandModeServiceUUID
    commandModeWriteCharacteristicUUID = commandModeConfig.commandModeWriteCharacteristicUUID
    commandModeNotifyCharacteristicUUID = commandModeConfig.commandModeNotifyCharacteristicUUID
  }

  /**
   * Subclasses turn a state into the writer whose command setBikeLight sends.
   */
  protected abstract fun generateCommandWriter(state: LightStateType): CommandWriter<LightStateType>
}
