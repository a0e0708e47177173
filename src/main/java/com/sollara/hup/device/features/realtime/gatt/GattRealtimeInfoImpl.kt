/*
 * Decodes real-time bike readings that arrive as GATT notifications and passes them to listeners
 * registered per device address. setupGattRealtimeInfo must supply the GattMode before
 * startListenGattRealtimeInfo runs. Start hooks the shared characteristic listener into
 * BluetoothGattCallbackImpl and then turns notifications on. Each notification carries an opcode
 * byte followed by a payload; the dispatcher routes the payload to one decoder, which converts it,
 * stores the result in a single snapshot and posts it to that address's listeners on the UI
 * thread. The snapshot lets a newly added listener receive every value already known, and
 * stopListenGattRealtimeInfo clears it and turns notifications off.
 */
package com.sollara.hup.device.features.realtime.gatt

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import com.sollara.hup.device.data.ELock
import com.sollara.hup.device.data.GattRealtimeInfoData
import com.sollara.hup.device.data.Shifter
import com.sollara.hup.device.data.Tpms
import com.sollara.hup.device.enumeration.BatteryStatusReader
import com.sollara.hup.device.enumeration.BikeLightStateReader
import com.sollara.hup.device.enumeration.ELockReader
import com.sollara.hup.device.enumeration.ShifterModeReader
import com.sollara.hup.sdk.extension.runOnUIThread
import com.sollara.hup.sdk.BluetoothGattCallbackImpl
import com.sollara.hup.sdk.callback.bluetoothgatt.OnCharacteristicChangedListener
import com.sollara.hup.sdk.device.gattmode.GattMode
import com.sollara.hup.sdk.enumeration.Characteristic
import com.sollara.hup.sdk.enumeration.GattService
import com.sollara.hup.sdk.extension.combine2Byte
import com.sollara.hup.sdk.extension.convertToByteUnsignedIntValue
import com.sollara.hup.sdk.extension.div
import com.sollara.hup.sdk.extension.toBoolean
import com.sollara.hup.sdk.extension.toHexString
import com.sollara.hup.sdk.extension.toIntArray
import com.sollara.hup.sdk.extension.unsignedBytesToInt
import com.sollara.hup.sdk.request.interfaces.RunningRequest
import com.sollara.hup.sdk.request.util.RequestApiImpl
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArraySet
import timber.log.Timber

internal class GattRealtimeInfoImpl : GattRealtimeInfo {

    /**
     * Set only by setupGattRealtimeInfo; start and stop check isInitialized and only log a warning
     * when it is missing, and enableGattRealtimeNotify relies on it being set.
     */
    internal lateinit var gattMode: GattMode

    /**
     * Listener sets keyed by device address; a notification reaches only the listeners stored
     * under the address of the GATT connection it came from. CopyOnWriteArraySet ignores a second
     * add of the same listener and lets the decoders iterate while listeners are added or removed.
     */
    private val realtimeInfoListeners = ConcurrentHashMap<String, CopyOnWriteArraySet<GattRealtimeInfoListener>>()
    /**
     * Latest decoded value of each reading, kept as one snapshot for the whole class rather than
     * one per address, so each field holds whatever device sent it last; a null field means
     * nothing has been decoded yet, or a TPMS decode failed, and it is skipped on replay.
     */
    private var gattRealtimeInfoData: GattRealtimeInfoData = GattRealtimeInfoData()
    /**
     * Registered with BluetoothGattCallbackImpl by startListenGattRealtimeInfo and removed by
     * stopListenGattRealtimeInfo; the same object is used for both, so the removal matches the
     * registration.
     */
    private val onCharacteristicChangedListener: OnCharacteristicChangedListener = object : OnCharacteristicChangedListener {

        override fun onCharacteristicChanged(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic) {
            // The first byte is the opcode, converted through convertToByteUnsignedIntValue before
            // matching, and every remaining byte is passed on as the payload, so the decoders
            // index from 0 with the opcode already stripped.
            val data: ByteArray = characteristic.value
            val opc: Int = data[0].toInt().convertToByteUnsignedIntValue() // index 0 >>> OPC
            val payload = data.copyOfRange(1, data.size)
            // There is no else branch, so an opcode that matches none of the
            // GattRealTimeCharacteristic entries is dropped silently.
            when (opc) {
                GattRealTimeCharacteristic.ODO_KM.opc -> {
                    onOdoKmChanged(gatt.device.address, payload)
                }

                GattRealTimeCharacteristic.BIKE_LIGHT.opc -> {
                    onBikeLightChanged(gatt.device.address, payload)
                }

                GattRealTimeCharacteristic.POWER_MODE.opc -> {
                    onPowerModeChanged(gatt.device.address, payload)

                }

                GattRealTimeCharacteristic.REMAIN_DISTANCE_KM.opc -> {
                    onRemainDistanceKmChanged(gatt.device.address, payload)
                }

                GattRealTimeCharacteristic.MAX_SPEED_KM.opc -> {
                    onMaxSpeedKmChanged(gatt.device.address, payload)
                }

                GattRealTimeCharacteristic.AVERAGE_SPEED_KM.opc -> {
                    onAverageSpeedKmhChanged(gatt.device.address, payload)
                }

                GattRealTimeCharacteristic.RPM.opc -> {
                    onRpmChanged(gatt.device.address, payload)

                }

                GattRealTimeCharacteristic.SPEED_KM.opc -> {
                    onSpeedKmhChanged(gatt.device.address, payload)

                }

                GattRealTimeCharacteristic.DISCHARGE_CURRENT_SCALE.opc -> {
                    onDischargeCurrentScaleChanged(gatt.device.address, payload)
                }

                GattRealTimeCharacteristic.BATTERY_SOC.opc -> {
                    onBatterySocChanged(gatt.device.address, payload)
                }

                GattRealTimeCharacteristic.BATTERY_STATUS.opc -> {
                    onBatteryStatusChanged(gatt.device.address, payload)
                }

                GattRealTimeCharacteristic.ERROR_CODE.opc -> {
                    onErrorCodesChanged(gatt.device.address, payload)
                }

                GattRealTimeCharacteristic.FRONT_TPMS.opc -> {
                    onFTPMSChanged(gatt.device.address, payload)
                }

                GattRealTimeCharacteristic.REAR_TPMS.opc -> {
                    onRTPMSChanged(gatt.device.address, payload)
                }

                GattRealTimeCharacteristic.E_LOCK.opc -> {
                    onELockChanged(gatt.device.address, payload)
                }

                GattRealTimeCharacteristic.FRONT_SHIFTER.opc -> {
                    onFrontShifterChanged(gatt.device.address, payload)
                }

                GattRealTimeCharacteristic.REAR_SHIFTER.opc -> {
                    onRearShifterChanged(gatt.device.address, payload)
                }
            }
        }
    }

    override fun addGattRealtimeInfoListener(address: String, listener: GattRealtimeInfoListener) {
        // Gets or creates this address's set and writes it back into the map, then replays the
        // snapshot to the new listener only, so it sees current readings without waiting for the
        // next notification; a duplicate add leaves the set unchanged but still replays.
        var listeners = realtimeInfoListeners[address]
        if (listeners == null) {
            listeners = CopyOnWriteArraySet()
        }
        listeners.add(listener)
        realtimeInfoListeners[address] = listeners
        // Each stored field is delivered only when non-null, all within one UI-thread task, in the
        // fixed order below rather than the order the values arrived.
        runOnUIThread {
            gattRealtimeInfoData.odoKm?.run { listener.onOdoKmChanged(this) }
            gattRealtimeInfoData.dischargeCurrentScale?.run { listener.onDischargeCurrentScaleChanged(this) }
            gattRealtimeInfoData.lightState?.run { listener.onLightStateChanged(this) }
            gattRealtimeInfoData.batterySoc?.run { listener.onBatterySocChanged(this) }
            gattRealtimeInfoData.remainDistanceKm?.run { listener.onRemainDistanceKmChanged(this) }
            gattRealtimeInfoData.errorCodes?.run { listener.onErrorCodesChanged(this) }
            gattRealtimeInfoData.powerMode?.run { listener.onPowerModeChanged(this) }
            gattRealtimeInfoData.rpm?.run { listener.onRPMChanged(this) }
            gattRealtimeInfoData.speedKmh?.run { listener.onSpeedKmHourChanged(this) }
            gattRealtimeInfoData.maxSpeedKmh?.run { listener.onMaxSpeedKmHourChanged(this) }
            gattRealtimeInfoData.averageSpeedKmh?.run { listener.onAverageSpeedKmHourChanged(this) }
            gattRealtimeInfoData.batteryStatus?.run { listener.onBatteryStatusChanged(this) }
            gattRealtimeInfoData.eLock?.run { listener.onELockStateChanged(this) }
            gattRealtimeInfoData.frontTpms?.run { listener.onFrontTpmsChanged(this) }
            gattRealtimeInfoData.rearTpms?.run { listener.onRearTpmsChanged(this) }
            gattRealtimeInfoData.frontShifter?.run { listener.onFrontShifterChanged(this) }
            gattRealtimeInfoData.rearShifter?.run { listener.onRearShifterChanged(this) }
        }
    }

    /**
     * An address's set stays in the map after its last listener is removed; removing an unknown
     * address or listener does nothing.
     */
    override fun removeGattRealtimeInfoListener(address: String, listener: GattRealtimeInfoListener) {
        realtimeInfoListeners[address]?.remove(listener)
    }

    override suspend fun startListenGattRealtimeInfo() {
        if (this::gattMode.isInitialized) {
            // The listener is registered before notifications are enabled, so a notification sent
            // as soon as they turn on can still reach the dispatcher; the call then suspends until
            // the enable request completes.
            BluetoothGattCallbackImpl.addOnCharacteristicChangedListener(onCharacteristicChangedListener)
            enableGattRealtimeNotify(true) { }.await()
        } else {
            Timber.w("GattRealtimeInfo config is not initialized!")
        }
    }

    override fun stopListenGattRealtimeInfo() {
        if (this::gattMode.isInitialized) {
            BluetoothGattCallbackImpl.removeOnCharacteristicChangedListener(onCharacteristicChangedListener)
            // The snapshot is cleared so that a listener added later gets no readings from before
            // the stop; notifications are then switched off without awaiting the request.
            gattRealtimeInfoData.clear()
            enableGattRealtimeNotify(false)
        } else {
            Timber.w("GattRealtimeInfo config is not initialized!")
        }
    }

    /**
     * Must be called before start or stop; calling it again replaces the GattMode used by later
     * enable and disable requests.
     */
    override fun setupGattRealtimeInfo(gattMode: GattMode) {
        this.gattMode = gattMode
    }

    private fun onOdoKmChanged(address: String, value: ByteArray) {
        // The payload bytes are read as one unsigned integer and passed to div with 10f and 1.
        // Remaining distance and the three speeds use the same scaling, while power mode, RPM and
        // discharge current scale keep the raw integer.
        val realValue: Float = value.unsignedBytesToInt().div(10f, 1)
        gattRealtimeInfoData.odoKm = realValue
        // Each listener gets its own UI-thread post, made after the snapshot has been updated.
        realtimeInfoListeners[address]?.forEach { runOnUIThread { it.onOdoKmChanged(realValue) } }
    }

    private fun onBikeLightChanged(address: String, value: ByteArray) {
        // Any exception from toBoolean on the payload is logged with the unsigned bytes and turned
        // into UNKNOWN, which is still stored and delivered.
        val state: BikeLightStateReader = try {
            if (value.toBoolean()) BikeLightStateReader.ON else BikeLightStateReader.OFF
        } catch (e: Exception) {
            Timber.e(e, "convert BIKE_LIGHT result failed: ${value.toUByteArray().contentToString()}")
            BikeLightStateReader.UNKNOWN
        }
        gattRealtimeInfoData.lightState = state
        realtimeInfoListeners[address]?.forEach { runOnUIThread { it.onLightStateChanged(state) } }
    }

    private fun onPowerModeChanged(address: String, value: ByteArray) {
        val realValue: Int = value.unsignedBytesToInt()
        gattRealtimeInfoData.powerMode = realValue
        realtimeInfoListeners[address]?.forEach { runOnUIThread { it.onPowerModeChanged(realValue) } }
    }

    private fun onRemainDistanceKmChanged(address: String, value: ByteArray) {
        val realValue: Float = value.unsignedBytesToInt().div(10f, 1)
        gattRealtimeInfoData.remainDistanceKm = realValue
        realtimeInfoListeners[address]?.forEach { runOnUIThread { it.onRemainDistanceKmChanged(realValue) } }
    }

    private fun onMaxSpeedKmChanged(address: String, value: ByteArray) {
        val realValue: Float = value.unsignedBytesToInt().div(10f, 1)
        gattRealtimeInfoData.maxSpeedKmh = realValue
        realtimeInfoListeners[address]?.forEach { runOnUIThread { it.onMaxSpeedKmHourChanged(realValue) } }
    }

    private fun onAverageSpeedKmhChanged(address: String, value: ByteArray) {
        val realValue: Float = value.unsignedBytesToInt().div(10f, 1)
        gattRealtimeInfoData.averageSpeedKmh = realValue
        realtimeInfoListeners[address]?.forEach { runOnUIThread { it.onAverageSpeedKmHourChanged(realValue) } }
    }

    private fun onRpmChanged(address: String, value: ByteArray) {
        val realValue: Int = value.unsignedBytesToInt()
        gattRealtimeInfoData.rpm = realValue
        realtimeInfoListeners[address]?.forEach { runOnUIThread { it.onRPMChanged(realValue) } }
    }

    private fun onSpeedKmhChanged(address: String, value: ByteArray) {
        val realValue: Float = value.unsignedBytesToInt().div(10f, 1)
        gattRealtimeInfoData.speedKmh = realValue
        realtimeInfoListeners[address]?.forEach { runOnUIThread { it.onSpeedKmHourChanged(realValue) } }
    }

    private fun onDischargeCurrentScaleChanged(address: String, value: ByteArray) {
        val realValue: Int = value.unsignedBytesToInt()
        gattRealtimeInfoData.dischargeCurrentScale = realValue
        realtimeInfoListeners[address]?.forEach { runOnUIThread { it.onDischargeCurrentScaleChanged(realValue) } }
    }

    private fun onBatterySocChanged(address: String, value: ByteArray) {
        var realValue: Int = value.unsignedBytesToInt()
        // The level is clamped to 0..100 before it is stored, so a raw 120 is stored and delivered
        // as 100, and any value from 0 to 100 passes unchanged.
        if (realValue > 100) realValue = 100
        else if (realValue < 0) realValue = 0
        gattRealtimeInfoData.batterySoc = realValue
        realtimeInfoListeners[address]?.forEach { runOnUIThread { it.onBatterySocChanged(realValue) } }
    }

    private fun onBatteryStatusChanged(address: String, value: ByteArray) {
        // Only the first payload byte is read, as a signed value, and compared with each enum
        // value; any other byte is logged in hex and mapped to UNKNOWN.
        val status: BatteryStatusReader = when (value[0].toInt()) {
            BatteryStatusReader.CHARGE.value -> BatteryStatusReader.CHARGE
            BatteryStatusReader.UNCHARGE.value -> BatteryStatusReader.UNCHARGE
            else -> {
                Timber.e("unknown BATTERY_STATUS result: ${value.toHexString()}")
                BatteryStatusReader.UNKNOWN
            }
        }
        gattRealtimeInfoData.batteryStatus = status
        realtimeInfoListeners[address]?.forEach { runOnUIThread { it.onBatteryStatusChanged(status) } }
    }

    private fun onErrorCodesChanged(address: String, value: ByteArray) {
        // Zero bytes are removed first, so a payload 05 00 0C yields two codes, and an all-zero
        // payload yields an empty array, which is still stored and delivered.
        val errorCodes: Array<Int> = value.filter { it != 0.toByte() }.toByteArray().toIntArray()
        gattRealtimeInfoData.errorCodes = errorCodes
        realtimeInfoListeners[address]?.forEach { runOnUIThread { it.onErrorCodesChanged(errorCodes) } }
    }

    private fun onFTPMSChanged(address: String, value: ByteArray) {
        // After the six address bytes come byte 6, bytes 7 and 8, and byte 9; combine2Byte joins
        // bytes 7 and 8 before div with 100f and 2. A payload shorter than ten bytes throws inside
        // the try, so null is stored and delivered, and replay then skips this tire.
        val tpms: Tpms? = try {
            // 前 6 byte 是Mac addr
            Tpms(
                address = value.copyOfRange(0, 6).toHexString(),
                batteryPercent = value[6].toInt(), // 電池電量百分比
                batteryVoltage = combine2Byte(value[7], value[8]).div(100f, 2), // 電池電壓
                pressurePsi = value[9].toInt(), // 胎壓
            )
        } catch (e: Exception) {
            Timber.e(e, "format FTPMS result failed: ${value.toUByteArray().contentToString()}")
            null
        }
        gattRealtimeInfoData.frontTpms = tpms
        realtimeInfoListeners[address]?.forEach { runOnUIThread { it.onFrontTpmsChanged(tpms) } }
    }

    private fun onRTPMSChanged(address: String, value: ByteArray) {
        // Uses the same layout and failure handling as the front decoder, but stores into rearTpms
        // and delivers through onRearTpmsChanged.
        val tpms: Tpms? = try {
            // 前 6 byte 是Mac addr
            Tpms(
                address = value.copyOfRange(0, 6).toHexString(),
                batteryPercent = value[6].toInt(), // 電池電量百分比
                batteryVoltage = combine2Byte(value[7], value[8]).div(100f, 2), // 電池電壓
                pressurePsi = value[9].toInt(), // 胎壓
            )
        } catch (e: Exception) {
            Timber.e(e, "convert RTPMS result failed: ${value.toUByteArray().contentToString()}")
            null
        }
        gattRealtimeInfoData.rearTpms = tpms
        realtimeInfoListeners[address]?.forEach { runOnUIThread { it.onRearTpmsChanged(tpms) } }
    }

    private fun onFrontShifterChanged(address: String, value: ByteArray) {
        // Byte 0 picks MANUAL or AUTO, and any other value gives UNKNOWN while byte 1 is still
        // read as the gear. The catch builds a fallback Shifter with UNKNOWN mode and
        // UNKNOWN.value as the gear only when the payload has fewer than two bytes.
        val shifter: Shifter = try {
            Shifter(
                mode = if (value[0].toInt() == ShifterModeReader.MANUAL.value) ShifterModeReader.MANUAL
                else if (value[0].toInt() == ShifterModeReader.AUTO.value) ShifterModeReader.AUTO
                else ShifterModeReader.UNKNOWN,
                gearLevel = value[1].toInt(),
            )
        } catch (e: Exception) {
            Timber.e(e, "convert onFrontShifterChanged result failed: ${value.toHexString()}")
            Shifter(
                mode = ShifterModeReader.UNKNOWN,
                gearLevel = ShifterModeReader.UNKNOWN.value,
            )
        }
        gattRealtimeInfoData.frontShifter = shifter
        realtimeInfoListeners[address]?.forEach { runOnUIThread { it.onFrontShifterChanged(shifter) } }
    }

    private fun onRearShifterChanged(address: String, value: ByteArray) {
        // Decodes the same way as the front shifter, including the fallback, but stores into
        // rearShifter.
        val shifter: Shifter = try {
            Shifter(
                mode = if (value[0].toInt() == ShifterModeReader.MANUAL.value) ShifterModeReader.MANUAL
                else if (value[0].toInt() == ShifterModeReader.AUTO.value) ShifterModeReader.AUTO
                else ShifterModeReader.UNKNOWN,
                gearLevel = value[1].toInt(),
            )
        } catch (e: Exception) {
            Timber.e(e, "convert onRearShifterChanged result failed: ${value.toHexString()}")
            Shifter(
                mode = ShifterModeReader.UNKNOWN,
                gearLevel = ShifterModeReader.UNKNOWN.value,
            )
        }
        gattRealtimeInfoData.rearShifter = shifter
        realtimeInfoListeners[address]?.forEach { runOnUIThread { it.onRearShifterChanged(shifter) } }
    }

    private fun onELockChanged(address: String, value: ByteArray) {
        // Byte 0 maps to LOCK, UNLOCK or UNKNOWN; an unmatched value is logged in hex and also
        // becomes UNKNOWN.
        val lockState: ELockReader = when (value[0].toInt()) {
            ELockReader.LOCK.value -> ELockReader.LOCK
            ELockReader.UNLOCK.value -> ELockReader.UNLOCK
            ELockReader.UNKNOWN.value -> ELockReader.UNKNOWN
            else -> {
                Timber.e("unknown lockState: ${value.toHexString()}")
                ELockReader.UNKNOWN
            }
        }
        // Byte 1 must be exactly 0 or 1; any other value is logged and treated as false, so the
        // secure lock is reported as off.
        val secureLockState: Boolean = when (value[1]) {
            0.toByte() -> false
            1.toByte() -> true
            else -> {
                Timber.e("unknown secureLockState: ${value.toHexString()}")
                false
            }
        }
        val eLock = ELock(
            lockState = lockState,
            secureLockState = secureLockState,
        )
        gattRealtimeInfoData.eLock = eLock
        realtimeInfoListeners[address]?.forEach { runOnUIThread { it.onELockStateChanged(eLock) } }
    }

    private fun enableGattRealtimeNotify(
        enable: Boolean,
        block: ((RequestApiImpl<Unit>) -> Unit)? = null,
    ): RunningRequest<Unit> {
        // Targets the GATT_MODE_NOTIFY characteristic of the REALTIME service through gattMode,
        // which must already be set. The returned RunningRequest is awaited by start but not by
        // stop, and block is passed through to enableNotify unchanged.
        return gattMode.enableNotify(GattService.REALTIME.uuid, Characteristic.GATT_MODE_NOTIFY.uuid, enable, block)
    }

}
