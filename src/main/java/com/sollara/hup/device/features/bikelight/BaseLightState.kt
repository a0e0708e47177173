/*
 * Plain on and off light states, with values 1 and 0.
 */
package com.sollara.hup.device.features.bikelight

/**
 * Base LightState
 */
enum class BaseLightState: LightState {
  ON {
    override val value = 1
  },
  OFF {
    override val value = 0
  };
}
