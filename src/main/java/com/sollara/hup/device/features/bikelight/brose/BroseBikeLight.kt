/*
 * Builds, for a requested light state, a command writer that sends a three-byte payload to the
 * console peripheral with the WRITE_KEYINFO operation code and expects a response.
 */
package com.sollara.hup.device.features.bikelight.brose

import com.sollara.hup.commandhelper.enumeration.Peripheral
import com.sollara.hup.device.features.bikelight.BaseBikeLight
import com.sollara.hup.device.features.bikelight.BaseLightState
import com.sollara.hup.sdk.enumeration.OperationCode
import com.sollara.hup.sdk.instruction.CommandWriter

internal class BroseBikeLight: BaseBikeLight<BaseLightState>() {
    override fun generateCommandWriter(state: BaseLightState) =
        object : CommandWriter<BaseLightState>(generateWriteCommand(state)) {

            override val slave: Byte = Peripheral.CONSOLE.value
            override val operationCode: Byte = OperationCode.WRITE_KEYINFO.value
            override val hasResponse: Boolean = true
        }

    private fun generateWriteCommand(state: BaseLightState): ByteArray {
        val lightMask: Byte = when (state) {
            BaseLightState.ON -> 4
            BaseLightState.OFF -> 0
        }
        // Only the first byte varies: ON gives [4, 0, 0] and OFF gives [0, 0, 0].
        return byteArrayOf(lightMask, 0 , 0)
    }
}
