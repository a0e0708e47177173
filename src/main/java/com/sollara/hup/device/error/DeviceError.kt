/*
 * Device feature failures, all subclasses of HupError. The three config-not-set cases and the
 * invalid-parameter case also carry the InterruptError marker, while the two read failures do not.
 */
package com.sollara.hup.device.error

import com.sollara.hup.sdk.error.HupError
import com.sollara.hup.sdk.error.InterruptError

sealed class DeviceError(errorMessage: String) : HupError(errorMessage) {
  object BikeLightConfigNotSet : DeviceError("Bike light config not set!"), InterruptError
  object PowerModeConfigNotSet : DeviceError("Power mode config not set!"), InterruptError
  object TpmsConfigNotSet : DeviceError("Tpms config not set!"), InterruptError
  /**
   * The message falls back to a fixed text when the wrapped exception has none, and cause exposes
   * that exception.
   */
  data class InvalidTpmsConfigParameter(private val exception: Exception) : DeviceError(exception.message ?: "Unknown error, please check cause!"), InterruptError {
    override val cause: Throwable = exception
  }
  object ReadDefaultTpmsConfigFailure : DeviceError("Read default tpms config failure!")
  object ReadPowerModeAbsoluteSupportLevelFailure : DeviceError("Read power mode absolute support level failure!")
}
