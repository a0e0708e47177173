/*
 * Builds, for a requested light state, a command writer that sends a two-byte payload to the
 * console peripheral with the WRITE_APPCTL operation code and expects a response.
 */
package com.sollara.hup.device.features.bikelight.standard

import com.sollara.hup.commandhelper.enumeration.Peripheral
import com.sollara.hup.device.features.bikelight.BaseBikeLight
import com.sollara.hup.device.features.bikelight.BaseLightState
import com.sollara.hup.sdk.enumeration.OperationCode
import com.sollara.hup.sdk.instruction.CommandWriter
import kotlin.experimental.or

internal class StandardBikeLight: BaseBikeLight<BaseLightState>() {
    override fun generateCommandWriter(state: BaseLightState) =
        object : CommandWriter<BaseLightState>(generateWriteCommand(state)) {

            override val slave: Byte = Peripheral.CONSOLE.value
            override val operationCode: Byte = OperationCode.WRITE_APPCTL.value
            override val hasResponse: Boolean = true
        }

    private fun generateWriteCommand(state: BaseLightState): ByteArray {
        // The OR with 0x02 sets bit 1 of the first byte for both states, while the other bits come
        // from the state's own value.
        val lightMask: Byte = when (state) {
            BaseLightState.ON -> BaseLightState.ON.value
            BaseLightState.OFF -> BaseLightState.OFF.value
        }.toByte().or(0x02)
        // The second byte is always zero.
        return byteArrayOf(lightMask, 0)
    }
}
