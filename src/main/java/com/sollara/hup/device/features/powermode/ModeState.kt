package com.sollara.hup.device.features.powermode

/**
 * Power Mode 的 enum 需要實現這個介面，並且需要實現 [value] 方法。
 */
interface ModeState {
    /**
     * Each enum entry supplies the Int that identifies its mode.
     */
    val value: Int
}
