/*
 * Builds the two-byte payloads for console app-control writes to the LIGHT, ELOCK, GEAR and
 * SHUTDOWN items. Each subclass only chooses an AppCtlItem and a Boolean. generateAppCtlCommand
 * turns the item's commandIndex, enableBitIndex and valueBitIndex into bit masks, while the sealed
 * base fixes the slave, the operation code and hasResponse.
 */
package com.sollara.hup.commandhelper.command

import com.sollara.hup.commandhelper.enumeration.AppCtlItem
import com.sollara.hup.commandhelper.enumeration.GearControl
import com.sollara.hup.commandhelper.enumeration.Peripheral
import com.sollara.hup.sdk.enumeration.OperationCode
import com.sollara.hup.sdk.extension.toHexString
import com.sollara.hup.sdk.instruction.CommandWriter

import kotlin.experimental.or
import kotlin.math.pow

import timber.log.Timber

sealed class ConsoleAppCtlWriter<WriteParamType>(param: ByteArray) : CommandWriter<WriteParamType>(param) {
    final override val slave: Byte
        get() = Peripheral.CONSOLE.value

    final override val operationCode: Byte
        get() = OperationCode.WRITE_APPCTL.value

    final override val hasResponse: Boolean
        get() = true

    class WriteSettingLight(lightOn: Boolean) :
            ConsoleAppCtlWriter<Boolean>(generateAppCtlCommand(AppCtlItem.LIGHT, lightOn))
    /**
     * The flag is inverted, so locking sends the value bit cleared and unlocking sends it set.
     */
    class WriteSettingELock(isLock: Boolean) :
            ConsoleAppCtlWriter<Boolean>(generateAppCtlCommand(AppCtlItem.ELOCK, isLock.not()))
    class WriteSettingGear(gearControl: GearControl) :
            ConsoleAppCtlWriter<GearControl>(generateAppCtlCommand(AppCtlItem.GEAR, gearControl.value))
    class WriteShutdown : ConsoleAppCtlWriter<Unit>(generateAppCtlCommand(AppCtlItem.SHUTDOWN, true))

    companion object {
        // Two command bytes; the one picked by commandIndex gets the item's enable bit,
        // plus its value bit when value is true.
        private fun generateAppCtlCommand(item: AppCtlItem, value: Boolean): ByteArray {
            Timber.d("generateAppCtlCommand: $item, value: $value")
            // 2.0.pow(i).toInt().toByte() equals 1 shl i, and index 7 gives 128, which wraps to
            // the byte 0x80 (-128).
            val valueBit: Byte = if (value) 2.0.pow(item.valueBitIndex.toDouble()).toInt().toByte() else 0
            return ByteArray(2).apply {
                // With commandIndex 1, enableBitIndex 0, valueBitIndex 1 and value true the result
                // is [0x00, 0x03]; with value false it is [0x00, 0x01]. Any commandIndex other
                // than 0 or 1 leaves both bytes 0.
                this[0] = if (item.commandIndex == 0) {
                    valueBit or 2.0.pow(item.enableBitIndex.toDouble()).toInt().toByte()
                } else 0
                this[1] = if (item.commandIndex == 1) {
                    valueBit or 2.0.pow(item.enableBitIndex.toDouble()).toInt().toByte()
                } else 0
                Timber.d("AppCtlCommand: ${this.toHexString()}")
            }
        }
    }
}
