/*
 * Reads and writes tire-pressure sensor settings that the console stores as parameters, over a
 * command mode channel set by setUpTpmsConfig. A read fetches one 12-byte record, at address 662
 * for the front sensor or 674 for the rear, and decodes it into a TpmsConfig. A write first reads
 * both records in one 24-byte request. It then builds a new 12-byte record: each field the caller
 * left null is copied from the console's current value, and each field it set is range-checked
 * before sending. The lateinit channel fields are shared by every request, so setUpTpmsConfig must
 * run before any read or write, or those return DeviceError.TpmsConfigNotSet.
 */
package com.sollara.hup.device.features.tpmsconfig

import com.sollara.hup.commandhelper.enumeration.Peripheral
import com.sollara.hup.device.data.TpmsConfig
import com.sollara.hup.device.data.TpmsConfigInConsole
import com.sollara.hup.device.enumeration.TpmsPosition
import com.sollara.hup.device.error.DeviceError
import com.sollara.hup.sdk.device.CommandModeConfig
import com.sollara.hup.sdk.device.commandmode.CommandMode
import com.sollara.hup.sdk.enumeration.OperationCode
import com.sollara.hup.sdk.enumeration.Priority
import com.sollara.hup.sdk.extension.combine2Byte
import com.sollara.hup.sdk.extension.convertToByteUnsignedIntValue
import com.sollara.hup.sdk.extension.convertToByteUnsignedShortValue
import com.sollara.hup.sdk.extension.div
import com.sollara.hup.sdk.extension.hexStringToByteArray
import com.sollara.hup.sdk.extension.mul
import com.sollara.hup.sdk.extension.toHexString
import com.sollara.hup.sdk.instruction.CommandReader
import com.sollara.hup.sdk.instruction.CommandWriter
import com.sollara.hup.sdk.instruction.ParameterCommandReader
import com.sollara.hup.sdk.instruction.ParameterCommandWriter
import com.sollara.hup.sdk.request.interfaces.RunningRequest
import com.sollara.hup.sdk.request.util.ErrorHandler.requestOnError
import com.sollara.hup.sdk.request.util.RequestApiImpl

import java.nio.ByteBuffer
import java.util.Locale
import java.util.UUID

import timber.log.Timber

class TpmsConfigManagerImpl : TpmsConfigManager {
    /**
     * Set only by setUpTpmsConfig. Its isInitialized check is the guard both public requests use,
     * and the three UUIDs below are assumed to be set whenever it is.
     */
    private lateinit var commandMode: CommandMode
    private lateinit var commandModeServiceUUID: UUID
    private lateinit var commandModeWriteCharacteristicUUID: UUID
    private lateinit var commandModeNotifyCharacteristicUUID: UUID

    companion object {
        /**
         * Each record is 12 bytes and 674 − 662 = 12, so the rear record directly follows the
         * front one, which lets getConfigInConsole read both from this address.
         */
        private const val frontTpmsStartAddress = 662
        private const val rearTpmsStartAddress = 674
        /**
         * Matches exactly twelve hex digits, that is a 6-byte address, once separators have been
         * stripped.
         */
        private val addressRegex = """^([A-Fa-f0-9]{2}){6}$""".toRegex()
    }

    /**
     * Before setup this returns an error request through requestOnError rather than throwing;
     * after it, one HIGH-priority read of the record for that position.
     */
    override fun readTpmsConfig(
        position: TpmsPosition,
        func: (RequestApiImpl<TpmsConfig>.() -> Unit)?,
    ): RunningRequest<TpmsConfig> = if (this::commandMode.isInitialized) {
        commandMode.read(
            serviceUUID = commandModeServiceUUID,
            writeCharacteristicUUID = commandModeWriteCharacteristicUUID,
            notifyCharacteristicUUID = commandModeNotifyCharacteristicUUID,
            commandReader = this.generateCommandReader(position),
            priority = Priority.HIGH,
            func = func,
        )
    } else requestOnError(DeviceError.TpmsConfigNotSet, func)

    /**
     * The console's current values are needed because every null field in configToSet falls back
     * to them; if that read yields no result, the request fails with ReadDefaultTpmsConfigFailure.
     */
    override suspend fun writeTpmsConfig(
        position: TpmsPosition,
        configToSet: TpmsConfig,
        func: (RequestApiImpl<Unit>.() -> Unit)?,
    ): RunningRequest<Unit> = if (this::commandMode.isInitialized) {
        // Inside this block `this` is the TpmsConfigInConsole? from the read, while commandMode
        // and the UUIDs still resolve to the manager's fields.
        with(getConfigInConsole()) {
            if (this != null) {
                // generateCommandWriter runs while the arguments are evaluated, so its range
                // checks and the !! on console fallbacks throw inside this try and become
                // InvalidTpmsConfigParameter instead of escaping the suspend call.
                try {
                    commandMode.write(
                        serviceUUID = commandModeServiceUUID,
                        writeCharacteristicUUID = commandModeWriteCharacteristicUUID,
                        notifyCharacteristicUUID = commandModeNotifyCharacteristicUUID,
                        commandWriter = generateCommandWriter(position, this, configToSet),
                        priority = Priority.HIGH,
                        func = func,
                    )
                } catch (e: Exception) {
                    Timber.w(e)
                    requestOnError(DeviceError.InvalidTpmsConfigParameter(e), func)
                }
            } else requestOnError(DeviceError.ReadDefaultTpmsConfigFailure, func)
        }
    } else requestOnError(DeviceError.TpmsConfigNotSet, func)

    /**
     * Stores the channel with its service and characteristic UUIDs; calling it again replaces them
     * for all later requests.
     */
    override suspend fun setUpTpmsConfig(commandModeConfig: CommandModeConfig) {
        this.commandMode = commandModeConfig.commandMode
        this.commandModeServiceUUID = commandModeConfig.commandModeServiceUUID
        this.commandModeWriteCharacteristicUUID =
            commandModeConfig.commandModeWriteCharacteristicUUID
        this.commandModeNotifyCharacteristicUUID =
            commandModeConfig.commandModeNotifyCharacteristicUUID
    }

    private fun generateCommandReader(
        position: TpmsPosition,
    ): CommandReader<TpmsConfig> {
        val startAddress = when (position) {
            TpmsPosition.FRONT -> frontTpmsStartAddress
            TpmsPosition.REAR -> rearTpmsStartAddress
        }
        return object : ParameterCommandReader<TpmsConfig>(
            startAddress = startAddress,
            size = 12,
        ) {
            /**
             * Every request here is addressed to the console peripheral; readers use
             * READ_PARAMETER and the writer uses WRITE_PARAMETER.
             */
            override val slave: Byte get() = Peripheral.CONSOLE.value
            override val operationCode: Byte get() = OperationCode.READ_PARAMETER.value

            /**
             * Only a byte value of 1 counts as enabled, and any other value reads as disabled. The
             * temperature byte is kept signed, −128 to 127, which is the same range
             * getTemperatureThresholdByte accepts on write.
             */
            override val convertResult: (ByteArray) -> TpmsConfig
                get() = {
                    if (Timber.treeCount() > 0)
                        Timber.d("Read configInConsoleByPosition result: ${it.toHexString()}")
                    val isEnable = it[0] == 1.toByte()
                    val address = it.copyOfRange(1, 7).toHexString()
                    val pressureMaxThreshold = it[7].toInt().convertToByteUnsignedIntValue()
                    val pressureMinThreshold = it[8].toInt().convertToByteUnsignedIntValue()
                    val batteryThreshold =
                        combine2Byte(
                            it[9],
                            it[10],
                        ).convertToByteUnsignedShortValue().div(100f, 2)

                    val temperatureThreshold = it[11]
                    TpmsConfig(
                        address = address,
                        pressureMaxThreshold = pressureMaxThreshold,
                        pressureMinThreshold = pressureMinThreshold,
                        batteryThreshold = batteryThreshold,
                        temperatureThreshold = temperatureThreshold.toInt(),
                        enable = isEnable
                    )
                }
        }
    }

    /**
     * The console takes a full 12-byte record, so fields the caller leaves unset are re-sent from
     * the record for this position, taken from the 24-byte read.
     */
    private fun generateCommandWriter(
        position: TpmsPosition,
        tpmsConfigInConsole: TpmsConfigInConsole,
        configToSet: TpmsConfig,
    ): CommandWriter<Unit> {
        Timber.d("generateCommandWriter: [configInConsole: $tpmsConfigInConsole, configToSet: $configToSet]")
        val startAddress = when (position) {
            TpmsPosition.FRONT -> frontTpmsStartAddress
            TpmsPosition.REAR -> rearTpmsStartAddress
        }
        val configInConsoleByPosition = when (position) {
            TpmsPosition.FRONT -> tpmsConfigInConsole.frontTpmsConfig
            TpmsPosition.REAR -> tpmsConfigInConsole.rearTpmsConfig
        }
        // The bytes are built before the writer object, so a validation failure throws here and
        // never produces a writer.
        val writeCommand = generateWriteCommand(configToSet, configInConsoleByPosition)
        return object : ParameterCommandWriter<Unit>(
            startAddress = startAddress,
            command = writeCommand
        ) {
            override val slave: Byte get() = Peripheral.CONSOLE.value
            override val operationCode: Byte get() = OperationCode.WRITE_PARAMETER.value
            // The write waits for the console's reply instead of completing on send.
            override val hasResponse: Boolean get() = true
        }
    }

    // Reads the front and rear records (12 bytes each) in one request, starting at the front address.
    private suspend fun getConfigInConsole(): TpmsConfigInConsole? = commandMode.read(
        serviceUUID = commandModeServiceUUID,
        writeCharacteristicUUID = commandModeWriteCharacteristicUUID,
        notifyCharacteristicUUID = commandModeNotifyCharacteristicUUID,
        commandReader = object : ParameterCommandReader<TpmsConfigInConsole>(
            startAddress = frontTpmsStartAddress,
            size = 24,
        ) {
            override val slave: Byte get() = Peripheral.CONSOLE.value
            override val operationCode: Byte get() = OperationCode.READ_PARAMETER.value

            // Offsets 0–11 hold the front record and 12–23 the rear one, each with the field order
            // of a single-record read.
            override val convertResult: (ByteArray) -> TpmsConfigInConsole
                get() = convert@ {
                    if (Timber.treeCount() > 0) Timber.d("Read configInConsole result: ${it.toHexString()}")

                    val frontTpmsConfig =
                        TpmsConfig(
                            address = it.copyOfRange(1, 7).toHexString(),
                            pressureMaxThreshold = it[7].toInt(),
                            pressureMinThreshold = it[8].toInt(),
                            batteryThreshold = combine2Byte(
                                it[9],
                                it[10],
                            ).div(100f, 2),
                            temperatureThreshold = it[11].toInt(),
                            enable = it[0] == 1.toByte(),
                        )

                    val rearTpmsConfig = TpmsConfig(
                        address = it.copyOfRange(13, 19).toHexString(),
                        pressureMaxThreshold = it[19].toInt(),
                        pressureMinThreshold = it[20].toInt(),
                        batteryThreshold = combine2Byte(
                            it[21],
                            it[22],
                        ).div(100f, 2),
                        temperatureThreshold = it[23].toInt(),
                        enable = it[12] == 1.toByte(),
                    )
                    TpmsConfigInConsole(
                        frontTpmsConfig = frontTpmsConfig,
                        rearTpmsConfig = rearTpmsConfig
                    )
                }
        },
        priority = Priority.HIGH,
    ).await().result

    // Layout: enable, 6-byte address, max pressure, min pressure, 2-byte battery threshold, temperature threshold.
    private fun generateWriteCommand(
        configToSet: TpmsConfig,
        configInConsoleByPosition: TpmsConfig,
    ): ByteArray = ByteArray(12).also {
        // Every field below follows the same rule: a non-null value from configToSet is checked
        // and used, and a null one takes the console's current value.
        it[0] = getEnableByte(configToSet, configInConsoleByPosition)
        getTpmsAddressBytes(configToSet, configInConsoleByPosition).copyInto(it, 1)
        it[7] = getPressureMaxThresholdByte(configToSet, configInConsoleByPosition)
        it[8] = getPressureMinThresholdByte(configToSet, configInConsoleByPosition)
        getBatteryThresholdBytes(configToSet, configInConsoleByPosition).copyInto(it, 9)
        it[11] = getTemperatureThresholdByte(configToSet, configInConsoleByPosition)
        if (Timber.treeCount() > 0) Timber.d("Write tpmsConfig command: ${it.toHexString()}")
    }

    /**
     * If both enable values are null, the !! throws a NullPointerException, which writeTpmsConfig
     * catches and reports as an invalid parameter.
     */
    private fun getEnableByte(
        configToSet: TpmsConfig,
        configInConsoleByPosition: TpmsConfig,
    ): Byte = (if (configToSet.enable ?: configInConsoleByPosition.enable!!) 1 else 0).toByte()

    /**
     * Only a caller-supplied address is checked against addressRegex; the console fallback just
     * has spaces removed before hex conversion.
     */
    private fun getTpmsAddressBytes(
        configToSet: TpmsConfig,
        configInConsoleByPosition: TpmsConfig,
    ): ByteArray = configToSet.address?.run {
        // Example: "aa:bb-cc dd,ee:ff" becomes "AABBCCDDEEFF", which matches and converts to six
        // bytes, whereas "AABBCC" fails the match and throws.
        val handledTpmsAddress = this.replace(" ", "")
            .replace(":", "")
            .replace("-", "")
            .replace(",", "")
            .uppercase(Locale.getDefault())
        if (Timber.treeCount() > 0) Timber.d("handledTpmsAddress: $handledTpmsAddress")
        val isValidAddress = handledTpmsAddress.matches(addressRegex)
        if (!isValidAddress) throw Exception("Invalid tpms address!")
        handledTpmsAddress.hexStringToByteArray()
    } ?: configInConsoleByPosition.address!!.replace(" ", "").hexStringToByteArray()

    private fun getPressureMaxThresholdByte(
        configToSet: TpmsConfig,
        configInConsoleByPosition: TpmsConfig,
    ): Byte = (configToSet.pressureMaxThreshold?.run {
        // Accepts 0 to 255, and toByte keeps the low eight bits, so 200 is sent as 0xC8.
        if (this !in (UByte.MIN_VALUE.toInt()..UByte.MAX_VALUE.toInt())) throw Exception(
            "Pressure maximum threshold out of range from ${UByte.MIN_VALUE} to ${UByte.MAX_VALUE}!"
        ) else this
    } ?: configInConsoleByPosition.pressureMaxThreshold!!).toByte()

    private fun getPressureMinThresholdByte(
        configToSet: TpmsConfig,
        configInConsoleByPosition: TpmsConfig,
    ): Byte = (configToSet.pressureMinThreshold?.run {
        // Same 0–255 rule as the maximum; nothing here requires the minimum to be below the
        // maximum.
        if (this !in (UByte.MIN_VALUE.toInt()..UByte.MAX_VALUE.toInt())) throw Exception(
            "Pressure minimum threshold out of range from ${UByte.MIN_VALUE} to ${UByte.MAX_VALUE}!"
        ) else this
    } ?: configInConsoleByPosition.pressureMinThreshold!!).toByte()

    /**
     * The value is stored in hundredths, as the fallback's multiplication by 100 shows; that
     * fallback truncates with toInt and is not range-checked.
     */
    private fun getBatteryThresholdBytes(
        configToSet: TpmsConfig,
        configInConsoleByPosition: TpmsConfig,
    ): ByteArray = configToSet.batteryThreshold?.run {
        // Bounds are 0.0 and 655.35, the unsigned 16-bit range expressed in hundredths.
        val min = UShort.MIN_VALUE.toInt() * 0.01f
        val max = UShort.MAX_VALUE.toInt() * 0.01f
        if (this !in (min..max)) throw Exception(
            "Battery threshold out of range from $min to $max!"
        ) else {
            // Example: 3.3 scaled by 100 through mul gives 330, and putShort writes it big-endian
            // as 0x01 0x4A. Values above 327.67 turn negative in toShort but keep the same two
            // bytes, e.g. 400.0 → 40000 → 0x9C 0x40.
            this.mul(100f, 0).toInt().run { toShort() }.run {
                ByteBuffer.allocate(2).putShort(this).array()
            }
        }
    } ?: ByteBuffer.allocate(2).putShort(
        (configInConsoleByPosition.batteryThreshold!! * 100).toInt().toShort()
    ).array()

    private fun getTemperatureThresholdByte(
        configToSet: TpmsConfig,
        configInConsoleByPosition: TpmsConfig,
    ): Byte = (configToSet.temperatureThreshold?.run {
        // Signed range −128 to 127, so negative temperatures are allowed and sent as two's
        // complement, e.g. −10 becomes 0xF6.
        if (this !in (Byte.MIN_VALUE..Byte.MAX_VALUE)) throw Exception(
            "Temperature threshold out of range from ${Byte.MIN_VALUE} to ${Byte.MAX_VALUE}!"
        ) else this
    } ?: configInConsoleByPosition.temperatureThreshold!!).toByte()
}
