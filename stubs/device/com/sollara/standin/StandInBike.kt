/*
 * A stand-in for the e-bike's console (a device): it answers HUP's BLE protocol under Robolectric.
 * It advertises into Robolectric's LE scanner, accepts the GATT connection through the shadow
 * device's connection interceptor, and answers every command frame HUP writes with the frame the
 * protocol calls for, computed from its state: a parameter memory per peripheral (console 1,
 * driver 2, display 3, battery 4) and the plain vars below, which a test sets and reads back.
 * Replies go out one frame per notification, on the thread that wrote the command.
 *
 * In DFU mode it advertises the DFU service instead of the command service, and offers only the
 * DFU service when connected.
 */
@file:Suppress("DEPRECATION")

package com.sollara.standin

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothGattService
import android.bluetooth.BluetoothProfile
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanRecord
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import com.sollara.hup.device.ScanService
import com.sollara.hup.sdk.enumeration.Characteristic
import com.sollara.hup.sdk.enumeration.GattService
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.math.roundToInt
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers

class StandInBike(
    val address: String = DEFAULT_ADDRESS,
    val name: String = "STK-BIKE",
    val dfuMode: Boolean = false,
) {
    // What the console, drive unit and battery report.
    @Volatile var speedKmh = 25.3f
    @Volatile var averageSpeedKmh = 18.6f
    @Volatile var maxSpeedKmh = 32.5f
    @Volatile var rpm = 80
    @Volatile var dischargeCurrentScale = 5
    @Volatile var soc = 85
    @Volatile var lightOn = false
    @Volatile var assistLevel = 3
    @Volatile var odoKm = 4321.5f
    @Volatile var remainKm = 42.0f
    /** The drive unit's range, as its status frame carries it: 2 high bits and 6 low bits of tenths. */
    @Volatile var rangeKm = 30.0f
    @Volatile var errorCodes = listOf(5, 18)
    /** In 10 mV, as the battery status frame carries it. */
    @Volatile var batteryVoltage = 3650
    @Volatile var charging = false
    @Volatile var locked = false
    @Volatile var gear = 3
    @Volatile var poweredOn = true

    /** When set, it takes the connection and commands but answers none (for timeouts). */
    @Volatile var silent = false
    /** When set, every answer carries a wrong checksum. */
    @Volatile var badChecksum = false
    /** The command-mode service it offers; another UUID makes it a device HUP does not know. */
    @Volatile var commandServiceUuid: UUID = GattService.CROCO_H.uuid

    /** Every valid command frame it got, oldest first. */
    val frames = CopyOnWriteArrayList<ByteArray>()
    /** Set once the enter-DFU command (0x42) arrives; it writes nothing back to that one. */
    @Volatile var dfuRequested = false
    @Volatile var isConnected = false
        private set
    /** Whether HUP enabled the GATT-mode realtime notifications (the CCCD of GATT_MODE_NOTIFY). */
    @Volatile var realtimeEnabled = false
        private set

    private val adapter = BluetoothAdapter.getDefaultAdapter()
    val device: BluetoothDevice = adapter.getRemoteDevice(address)

    private val parameters = List(5) { ByteArray(MEMORY_SIZE) }
    private val received = ByteArrayOutputStream()
    private val handler = Handler(Looper.getMainLooper())
    private val advert = Runnable { advertise() }
    private var advertising = false
    private val scanResult: ScanResult

    @Volatile private var gatt: BluetoothGatt? = null
    private lateinit var hupCallback: BluetoothGattCallback
    private lateinit var notifyCharacteristic: BluetoothGattCharacteristic
    private lateinit var realtimeCharacteristic: BluetoothGattCharacteristic

    init {
        shadowOf(device).setName(name)
        shadowOf(device).setGattConnectionInterceptor { accept(it) }
        val service = if (dfuMode) ScanService.DFU.uuid else ScanService.CROCO_H.uuid
        val record = ScanRecord.parseFromBytes(advertisingData(service))
        scanResult = ScanResult(device, record, -50, SystemClock.elapsedRealtimeNanos())
        preset()
    }

    /** The parameter memory of one peripheral (1 console, 2 driver, 3 display, 4 battery). */
    fun memory(slave: Int): ByteArray = parameters[slave]

    /**
     * Advertises now and every half second while idling the main looper: to scans already running
     * through their callbacks, to later ones as a result the scanner holds.
     */
    fun startAdvertising() {
        advertising = true
        shadowOf(adapter.bluetoothLeScanner).addScanResult(scanResult)
        handler.removeCallbacks(advert)
        advertise()
    }

    /** Goes out of range: no more adverts, and later scans don't find it. */
    fun stopAdvertising() {
        advertising = false
        handler.removeCallbacks(advert)
        // The shadow scanner has no call to take a result back.
        ReflectionHelpers.getField<MutableSet<ScanResult>>(shadowOf(adapter.bluetoothLeScanner), "scanResults")
            .remove(scanResult)
    }

    /** Drops the connection, as a bike does that goes out of range or is switched off. */
    fun drop() {
        gatt?.let { shadowOf(it).notifyDisconnection(address) }
    }

    /** Sends the GATT-mode realtime notifications (opc payload…), if HUP enabled them. */
    fun sendRealtime() {
        if (!realtimeEnabled) return
        listOf(
            byteArrayOf(0x01) + bigEndian(tenths(odoKm), 4),
            byteArrayOf(0x02, bit(lightOn).toByte()),
            byteArrayOf(0x03, assistLevel.toByte()),
            byteArrayOf(0x04) + bigEndian(tenths(remainKm), 2),
            byteArrayOf(0x05) + bigEndian(tenths(speedKmh), 2),
            byteArrayOf(0x08, rpm.toByte()),
            byteArrayOf(0x09, dischargeCurrentScale.toByte()),
            byteArrayOf(0x0A, soc.toByte()),
            byteArrayOf(0x0B, bit(charging).toByte()),
            byteArrayOf(0x10, bit(locked).toByte(), 0),
            byteArrayOf(0xEE.toByte()) + errorCodes.map { it.toByte() },
        ).forEach { notify(realtimeCharacteristic, it) }
    }

    private fun advertise() {
        if (!advertising) return
        val scans = try {
            shadowOf(adapter.bluetoothLeScanner).scanCallbacks
        } catch (e: ConcurrentModificationException) {
            // A scan started or stopped on another thread just now; the next advert reaches it.
            emptySet<ScanCallback>()
        }
        scans.forEach { it.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, scanResult) }
        handler.postDelayed(advert, ADVERTISING_INTERVAL_MS)
    }

    private fun accept(gatt: BluetoothGatt) {
        val shadow = shadowOf(gatt)
        hupCallback = shadow.gattCallback
        shadow.setGattCallback(Callback())
        services().forEach { shadow.addDiscoverableService(it) }
        if (!dfuMode) {
            shadow.allowCharacteristicNotification(notifyCharacteristic)
            shadow.allowCharacteristicNotification(realtimeCharacteristic)
        }
        synchronized(received) { received.reset() }
        realtimeEnabled = false
        this.gatt = gatt
        shadow.notifyConnection(address)
    }

    private fun services(): List<BluetoothGattService> {
        if (dfuMode) return listOf(BluetoothGattService(ScanService.DFU.uuid, BluetoothGattService.SERVICE_TYPE_PRIMARY))
        val write = BluetoothGattCharacteristic(
            Characteristic.COMMAND_MODE_DERBY_WRITE.uuid,
            BluetoothGattCharacteristic.PROPERTY_WRITE or BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE,
            BluetoothGattCharacteristic.PERMISSION_WRITE
        )
        notifyCharacteristic = notifying(Characteristic.COMMAND_MODE_DERBY_NOTIFY.uuid)
        realtimeCharacteristic = notifying(Characteristic.GATT_MODE_NOTIFY.uuid)
        return listOf(
            BluetoothGattService(commandServiceUuid, BluetoothGattService.SERVICE_TYPE_PRIMARY).apply {
                addCharacteristic(write)
                addCharacteristic(notifyCharacteristic)
            },
            BluetoothGattService(GattService.REALTIME.uuid, BluetoothGattService.SERVICE_TYPE_PRIMARY).apply {
                addCharacteristic(realtimeCharacteristic)
            },
        )
    }

    private fun notifying(uuid: UUID) =
        BluetoothGattCharacteristic(uuid, BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ).apply {
            addDescriptor(
                BluetoothGattDescriptor(
                    Characteristic.DESCRIPTOR.uuid,
                    BluetoothGattDescriptor.PERMISSION_READ or BluetoothGattDescriptor.PERMISSION_WRITE
                )
            )
        }

    /** Passes every event on to HUP's callback and answers what HUP writes. */
    private inner class Callback : BluetoothGattCallback() {
        override fun onConnectionStateChange(gatt: BluetoothGatt, status: Int, newState: Int) {
            isConnected = newState == BluetoothProfile.STATE_CONNECTED
            if (!isConnected) realtimeEnabled = false
            hupCallback.onConnectionStateChange(gatt, status, newState)
        }

        override fun onMtuChanged(gatt: BluetoothGatt, mtu: Int, status: Int) {
            if (!silent) hupCallback.onMtuChanged(gatt, mtu, status)
        }

        override fun onServicesDiscovered(gatt: BluetoothGatt, status: Int) =
            hupCallback.onServicesDiscovered(gatt, status)

        override fun onDescriptorWrite(gatt: BluetoothGatt, descriptor: BluetoothGattDescriptor, status: Int) {
            if (descriptor.characteristic.uuid == Characteristic.GATT_MODE_NOTIFY.uuid) {
                realtimeEnabled = descriptor.value.contentEquals(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE)
            }
            hupCallback.onDescriptorWrite(gatt, descriptor, status)
        }

        override fun onCharacteristicWrite(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, status: Int) {
            hupCallback.onCharacteristicWrite(gatt, characteristic, status)
            if (characteristic.uuid == Characteristic.COMMAND_MODE_DERBY_WRITE.uuid) onWritten(characteristic.value)
        }

        override fun onCharacteristicRead(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, status: Int) =
            hupCallback.onCharacteristicRead(gatt, characteristic, status)

        override fun onCharacteristicChanged(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic) =
            hupCallback.onCharacteristicChanged(gatt, characteristic)
    }

    /** Joins the written chunks into frames: FF FF ctl opc len payload cs. */
    private fun onWritten(chunk: ByteArray) {
        val frame = synchronized(received) {
            if (received.size() == 0 && !(chunk.size >= 2 && chunk[0] == HEADER && chunk[1] == HEADER)) return
            received.write(chunk)
            val bytes = received.toByteArray()
            if (bytes.size < 6 || bytes.size < 6 + (bytes[4].toInt() and 0xFF)) return
            received.reset()
            bytes.copyOf(6 + (bytes[4].toInt() and 0xFF))
        }
        val slave = frame[2].toInt() and 0x0F
        if (frame.drop(2).sumOf { it.toInt() } and 0xFF != 0 || slave !in 1..4) return
        frames += frame
        val reply = answer(slave, frame[3].toInt() and 0xFF, frame.copyOfRange(5, frame.size - 1))
        if (reply != null && !silent) notify(notifyCharacteristic, frame(frame[2].toInt() or 0x80, frame[3].toInt(), reply))
    }

    /** The reply payload for a request to [slave], or null where the protocol calls for none. */
    private fun answer(slave: Int, opc: Int, payload: ByteArray): ByteArray? = when (opc) {
        WRITE_PARAMETER -> {
            val data = payload.copyOfRange(3, payload.size)
            data.copyInto(parameters[slave], littleEndian(payload, 0))
            payload.copyOf(3)
        }
        READ_PARAMETER -> {
            val start = littleEndian(payload, 0)
            payload.copyOf(3) + ByteArray(payload[2].toInt() and 0xFF) { parameters[slave].getOrElse(start + it) { 0 } }
        }
        WRITE_START_SW_UPGRADE -> {
            dfuRequested = true
            null
        }
        READ_DISPINFO -> displayInfo()
        READ_DRVINFO -> driverInfo()
        ERRMSG -> errorCodes.map { it.toByte() }.toByteArray()
        READ_BATCAP -> ByteArray(9).also {
            it[0] = soc.toByte()
            littleEndian(BATTERY_CAPACITY_MAH * soc / 100, 2).copyInto(it, 1)
            littleEndian(BATTERY_CAPACITY_MAH, 2).copyInto(it, 3)
            littleEndian(BATTERY_CAPACITY_MAH, 2).copyInto(it, 5)
            littleEndian(200, 2).copyInto(it, 7) // 20.0 A
        }
        READ_BATSTAT -> ByteArray(38).also {
            littleEndian(if (charging) 2000 else 0, 2).copyInto(it, 0)
            littleEndian(batteryVoltage, 2).copyInto(it, 2)
            littleEndian(batteryVoltage / 10 + 5, 2).copyInto(it, 4)
            littleEndian(batteryVoltage / 10 - 5, 2).copyInto(it, 6)
            it[8] = 25
            it[9] = 26
            for (series in 0 until 10) littleEndian(batteryVoltage / 10, 2).copyInto(it, 10 + 2 * series)
        }
        READ_BATREC -> littleEndian(120, 2) + littleEndian(80, 2)
        // Design capacity 14.0, made 2023-11, 120 cycles; then the charging bit and the days without charge.
        READ_QWBATINFO -> byteArrayOf(140.toByte(), 0, 23, 11, 120, 0) +
            byteArrayOf((DAYS_WITHOUT_CHARGE shl 5 or bit(charging)).toByte(), (DAYS_WITHOUT_CHARGE shr 3).toByte())
        READ_BATINFO -> ByteArray(11).also {
            it[0] = bit(charging).toByte()
            it[5] = 0x01
            it[6] = 'S'.code.toByte()
            it[7] = 0x02
            it[8] = 'H'.code.toByte()
            it[10] = 97
        }
        WRITE_APPCTL -> {
            appControl(payload)
            ByteArray(0)
        }
        else -> null
    }

    /** App control: per item an enable bit and a value bit (see AppCtlItem). */
    private fun appControl(payload: ByteArray) {
        val first = payload[0].toInt()
        val second = payload[1].toInt()
        if (first and 0x02 != 0) lightOn = first and 0x01 != 0
        if (first and 0x08 != 0) locked = first and 0x04 == 0
        if (second and 0x08 != 0) gear += if (second and 0x04 != 0) 1 else -1
        if (second and 0x20 != 0 && second and 0x10 != 0) poweredOn = false
    }

    private fun driverInfo() = ByteArray(26).also {
        val speed = tenths(speedKmh)
        it[1] = speed.toByte()
        val range = tenths(rangeKm)
        it[2] = (speed shr 8 and 0x03 or (range and 0x3F shl 2)).toByte()
        it[4] = (range shr 8 and 0x03 shl 2).toByte()
        it[11] = rpm.toByte()
        val volts = batteryVoltage / 100
        it[12] = volts.toByte()
        it[13] = (volts shr 8 and 0x1F).toByte()
        it[14] = 25 // °C
        it[15] = 0x20 // hall sensors ok
        it[16] = (soc and 0x7F).toByte()
        it[17] = (dischargeCurrentScale and 0x7F).toByte()
    }

    private fun displayInfo() = ByteArray(27).also {
        it[2] = (assistLevel and 0x0F or 0x80).toByte() // level, Bluetooth connected
        it[3] = (bit(lightOn) shl 3).toByte()
        it[4] = (soc and 0x7F or 0x80).toByte() // SOC, valid
        it[6] = (bit(locked) shl 6).toByte()
        it[7] = bit(charging).toByte()
        littleEndian(tenths(averageSpeedKmh), 2).copyInto(it, 8)
        littleEndian(tenths(remainKm), 2).copyInto(it, 12)
        littleEndian(tenths(maxSpeedKmh), 2).copyInto(it, 16)
        littleEndian(tenths(odoKm), 3).copyInto(it, 24)
    }

    private fun notify(characteristic: BluetoothGattCharacteristic, value: ByteArray) {
        synchronized(this) {
            val gatt = gatt ?: return
            characteristic.value = value
            hupCallback.onCharacteristicChanged(gatt, characteristic)
        }
    }

    private fun frame(ctl: Int, opc: Int, payload: ByteArray): ByteArray {
        val body = byteArrayOf(ctl.toByte(), opc.toByte(), payload.size.toByte()) + payload
        val checksum = -body.sumOf { it.toInt() } + if (badChecksum) 1 else 0
        return byteArrayOf(HEADER, HEADER) + body + checksum.toByte()
    }

    /** Plausible factory values at the addresses the commandhelper readers use. */
    private fun preset() {
        listOf("CONSOLE1", "DRIVER01", "DISPLAY1", "BATTERY1").forEachIndexed { index, moduleId ->
            val slave = parameters[index + 1]
            put(slave, 0, moduleId)
            put(slave, 8, "BIKE0001")
            bigEndian(1_700_000_000, 4).copyInto(slave, 20) // 2023-11-14 22:13:20 GMT
            byteArrayOf('A'.code.toByte(), (index + 3).toByte()).copyInto(slave, 24) // software A.03…
            byteArrayOf('B'.code.toByte(), 0x01).copyInto(slave, 26)
            put(slave, 28, "PN-${index + 1}00-0001")
            put(slave, 52, "FRAME-0000000001")
            byteArrayOf('L'.code.toByte(), 0x02).copyInto(slave, 251)
        }
        val console = parameters[1]
        put(console, 191, name)
        bigEndian(432_150, 4).copyInto(console, 456) // odometer since factory, 4321.50
        bigEndian(120_000, 4).copyInto(console, 476) // since user reset, 1200.00
        bigEndian(36_000, 4).copyInto(console, 480) // seconds
        bigEndian(325, 2).copyInto(console, 486) // max speed 32.5
        (byteArrayOf(5) + bigEndian(100_000, 4) + byteArrayOf(18) + bigEndian(120_050, 4)).copyInto(console, 496)
        console[601] = 28 // wheel size, inch
        byteArrayOf(1, 4, 7, -1, -1, -1, -1, -1, -1).copyInto(console, 0x218) // power mode: CITY, 3 levels
        val tpms = byteArrayOf(1, 0xA1.toByte(), 0xB2.toByte(), 0xC3.toByte(), 0xD4.toByte(), 0xE5.toByte(), 0xF6.toByte(), 65, 25) +
            bigEndian(300, 2) + byteArrayOf(60)
        tpms.copyInto(console, 662) // front: on, MAC, 65/25 psi, 3.00 V, 60 °C
        tpms.copyInto(console, 674) // rear
        console[756] = 1
    }

    private fun put(into: ByteArray, address: Int, text: String) = text.toByteArray(Charsets.US_ASCII).copyInto(into, address)

    /** Flags, the complete list of 128-bit service UUIDs, the complete local name. */
    private fun advertisingData(service: UUID): ByteArray {
        val uuid = ByteBuffer.allocate(16).putLong(service.mostSignificantBits).putLong(service.leastSignificantBits)
            .array().reversedArray()
        val localName = name.toByteArray(Charsets.US_ASCII)
        return byteArrayOf(2, 0x01, 0x06, 17, 0x07) + uuid + byteArrayOf((localName.size + 1).toByte(), 0x09) + localName
    }

    companion object {
        const val DEFAULT_ADDRESS = "C0:00:00:00:00:01"
        private const val ADVERTISING_INTERVAL_MS = 500L
        private const val MEMORY_SIZE = 1024
        private const val BATTERY_CAPACITY_MAH = 14000
        private const val HEADER = 0xFF.toByte()

        private const val WRITE_PARAMETER = 0x40
        private const val READ_PARAMETER = 0x41
        private const val WRITE_START_SW_UPGRADE = 0x42
        private const val READ_DISPINFO = 0x83
        private const val READ_DRVINFO = 0xA1
        private const val ERRMSG = 0xA3
        private const val READ_BATCAP = 0xC1
        private const val READ_BATSTAT = 0xC3
        private const val READ_BATREC = 0xC7
        private const val READ_BATINFO = 0xCF
        private const val WRITE_APPCTL = 0xD0
        private const val READ_QWBATINFO = 0xE7
        private const val DAYS_WITHOUT_CHARGE = 20

        private fun tenths(value: Float) = (value * 10).roundToInt()

        private fun bit(flag: Boolean) = if (flag) 1 else 0

        private fun bigEndian(value: Int, size: Int) = ByteArray(size) { (value shr 8 * (size - 1 - it)).toByte() }

        private fun littleEndian(value: Int, size: Int) = ByteArray(size) { (value shr 8 * it).toByte() }

        private fun littleEndian(bytes: ByteArray, offset: Int) =
            (bytes[offset].toInt() and 0xFF) or (bytes[offset + 1].toInt() and 0xFF shl 8)
    }
}
