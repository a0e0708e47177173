/*
 * Builds the console commands that read and set the standard power mode. The reader is built with
 * startAddress and availablePowerLevel using the read-parameter operation, and maps the first
 * returned byte to a StandardModeState. The writer sends the bytes from generatePowerLevel to the
 * same address using the write-parameter operation. startAddress, availablePowerLevel and
 * absoluteSupportLevel are inherited, and absoluteSupportLevel must be non-null before a writer is
 * built, or the !! throws.
 */
package com.sollara.hup.device.features.powermode.standard

import com.sollara.hup.commandhelper.enumeration.Peripheral
import com.sollara.hup.device.features.powermode.BasePowerMode
import com.sollara.hup.sdk.enumeration.OperationCode
import com.sollara.hup.sdk.extension.toHexString
import com.sollara.hup.sdk.instruction.CommandReader
import com.sollara.hup.sdk.instruction.CommandWriter
import com.sollara.hup.sdk.instruction.ParameterCommandReader
import com.sollara.hup.sdk.instruction.ParameterCommandWriter
import timber.log.Timber

class StandardPowerMode: BasePowerMode<StandardModeState>() {

    override fun generateCommandReader(): CommandReader<StandardModeState> {
        return object : ParameterCommandReader<StandardModeState>(startAddress, availablePowerLevel){
            override val slave: Byte = Peripheral.CONSOLE.value
            override val operationCode: Byte = OperationCode.READ_PARAMETER.value
            override val convertResult: (ByteArray) -> StandardModeState = {
                if (Timber.treeCount() > 0){
                    Timber.d("StandardPowerMode convertResult: ${it.toHexString()}")
                }
                when(it[0].toInt()) {
                    StandardModeState.CITY.value -> StandardModeState.CITY
                    StandardModeState.TREKKING.value -> StandardModeState.TREKKING
                    StandardModeState.CLIMBING.value -> StandardModeState.CLIMBING
                    else -> StandardModeState.UNKNOWN
                }
            }
        }
    }

    override fun generateCommandWriter(mode: StandardModeState): CommandWriter<StandardModeState> {
        return object : ParameterCommandWriter<StandardModeState>(startAddress, generatePowerLevel(mode)){
            override val slave: Byte = Peripheral.CONSOLE.value
            override val operationCode: Byte = OperationCode.WRITE_PARAMETER.value
            /**
             * The write is marked as answered by the console, unlike a fire-and-forget command.
             */
            override val hasResponse: Boolean = true
        }
    }

    /**
     * Each supported level i gets the byte mode.value + 3 * i;
     * the remaining slots up to 9 are filled with 0xFF.
     */
    override fun generatePowerLevel(mode: StandardModeState): ByteArray {
        val result = ByteArray(availablePowerLevel)

        (0 until absoluteSupportLevel!!).forEach {
            result[it] = (mode.value + it * 3).toByte()
            if (Timber.treeCount() > 0){
                Timber.d("generatePowerLevel: $it, result: ${result[it].toInt()}")
            }
        }

        if (Timber.treeCount() > 0){
            Timber.d("result: ${result.toHexString()}")
        }

        // The fill range is absoluteSupportLevel inclusive to availablePowerLevel exclusive, so
        // nothing is filled when the two are equal.
        result.fill(0xFF.toByte(), absoluteSupportLevel!!, availablePowerLevel)

        if (Timber.treeCount() > 0){
            Timber.d("result fill: ${result.toHexString()}")
        }
        return result
    }
}
