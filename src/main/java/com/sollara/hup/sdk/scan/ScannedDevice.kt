/*
 * Wraps a BluetoothDevice and its RSSI together with the other fields of a scan result. The
 * secondary constructor takes a Nordic scanner ScanResult, passes its device and RSSI to the
 * primary constructor, then copies each extended field and rebuilds the scan record. Devices built
 * with the primary constructor keep the defaults declared below.
 */
package com.sollara.hup.sdk.scan

import android.bluetooth.BluetoothDevice
import no.nordicsemi.android.support.v18.scanner.ScanResult

/**
 * A scanned [BluetoothDevice] together with its scan result details and [ScanRecord].
 */
class ScannedDevice {
    val device: BluetoothDevice
    val rssi: Int
    /**
     * These defaults hold only for instances made by the primary constructor, because the
     * ScanResult constructor overwrites every one of them.
     */
    var timestampNanos: Long = 0
    var advertisingSid = 0
    var periodicAdvertisingInterval = 0
    var dataStatus = 0
    var isConnectable = true
    var isLegacy = true
    var primaryPhy = 0
    var secondaryPhy = 0
    var txPower = 0
    /**
     * Starts as an empty ScanRecord; the ScanResult constructor replaces it with a copy built from
     * the library's record.
     */
    var scanRecord = ScanRecord()

    constructor(device: BluetoothDevice, rssi: Int) {
        this.device = device
        this.rssi = rssi
    }

    constructor(scanResult: ScanResult) : this(scanResult.device, scanResult.getRssi()) {
        timestampNanos = scanResult.getTimestampNanos()
        advertisingSid = scanResult.getAdvertisingSid()
        periodicAdvertisingInterval = scanResult.getPeriodicAdvertisingInterval()
        dataStatus = scanResult.getDataStatus()
        isConnectable = scanResult.isConnectable()
        isLegacy = scanResult.isLegacy()
        primaryPhy = scanResult.getPrimaryPhy()
        secondaryPhy = scanResult.getSecondaryPhy()
        txPower = scanResult.getTxPower()

        // Copy the fields of the library's scan record into our own ScanRecord.
        val original = scanResult.getScanRecord()
        // Because of the null-safe calls, a result without a scan record passes null for all seven
        // values, and copy is still called on the empty default record.
        this.scanRecord = scanRecord.copy(
            original?.getAdvertiseFlags(),
            original?.getServiceUuids(),
            original?.getManufacturerSpecificData(),
            original?.getServiceData(),
            original?.getTxPowerLevel(),
            original?.getDeviceName(),
            original?.getBytes()
        )
    }

    /**
     * Puts the fields on one line for logging; the scan record part comes from ScanRecord's own
     * toString.
     */
    override fun toString(): String {
        return "ScannedDevice[" +
                "bluetoothDevice: $device, " +
                "rssi = $rssi, " +
                "timestampNanos = $timestampNanos, " +
                "advertisingSid = $advertisingSid, " +
                "periodicAdvertisingInterval = $periodicAdvertisingInterval, " +
                "dataStatus = $dataStatus, " +
                "isConnectable = $isConnectable, " +
                "isLegacy = $isLegacy, " +
                "primaryPhy = $primaryPhy, " +
                "txPower = $txPower, " +
                "scanRecord = $scanRecord" +
                "]"
    }
}
