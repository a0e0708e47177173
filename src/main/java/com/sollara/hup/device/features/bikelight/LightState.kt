package com.sollara.hup.device.features.bikelight

/**
 * Bike Light State Abstract
 */
interface LightState {
  /**
   * Numeric code for a state, which each implementation supplies itself.
   */
  val value: Int
}
