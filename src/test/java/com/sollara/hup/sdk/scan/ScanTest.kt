package com.sollara.hup.sdk.scan

import android.app.Application
import android.bluetooth.BluetoothDevice
import com.sollara.hup.BikeRule
import com.sollara.hup.device.ScanService
import com.sollara.hup.hup
import com.sollara.hup.idle
import com.sollara.hup.sdk.error.HupError
import com.sollara.hup.sdk.error.ScanError
import com.sollara.hup.waitUntil
import com.sollara.standin.StandInBike
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ScanTest {
    @get:Rule
    val rule = BikeRule()

    @Test
    fun scanFindsTheBikeByItsServiceAndReportsItLostOnceItStopsAdvertising() {
        val found = mutableSetOf<String>()
        var lost: BluetoothDevice? = null
        var secondScanError: HupError? = null
        rule.bike.startAdvertising()
        // A second bike in DFU mode advertises too; the final check that only the first address
        // was found shows it is filtered out.
        StandInBike("C0:00:00:00:00:03", dfuMode = true).startAdvertising()

        hup.scan(setOf(ScanService.CROCO_H.uuid), object : BleScanCallBackAdapter() {
            override fun onScanning(scannedDevice: ScannedDevice) {
                found += scannedDevice.device.address
            }

            override fun onAdvertisingNotReceiving(bluetoothDevice: BluetoothDevice) {
                lost = bluetoothDevice
            }
        })
        waitUntil { found.isNotEmpty() }
        // A second scan through HUP while the first runs is refused at once, as the check right
        // after it reads the error without waiting.
        hup.scan(setOf(ScanService.CROCO_H.uuid), object : BleScanCallBackAdapter() {
            override fun onScanFailure(error: HupError) {
                secondScanError = error
            }
        })
        assertEquals(ScanError.AnotherScanJobIsRunning, secondScanError)

        // Lost after about 3 s without adverts, so not while it keeps advertising.
        idle(4_500)
        assertNull(lost)
        rule.bike.stopAdvertising()
        // The 6 s allowance leaves room beyond the roughly 3 s without adverts.
        waitUntil(6_000) { lost != null }
        assertEquals(rule.bike.address, lost!!.address)
        assertEquals(setOf(rule.bike.address), found)
    }

    @Test
    fun aStartRefusedForARunningScanLeavesItRunning() {
        var failure: HupError? = null
        hup.scan(setOf(ScanService.CROCO_H.uuid), BleScanCallBackAdapter())
        // A scanner built directly, outside HUP, is refused as well, and that refusal must not
        // stop HUP's running scan.
        BleScanManager.Builder(RuntimeEnvironment.getApplication(), setOf(ScanService.CROCO_H.uuid), object : BleScanCallBackAdapter() {
            override fun onScanFailure(error: HupError) {
                failure = error
            }
        }).build().startScan()
        waitUntil { failure != null }
        assertEquals(ScanError.AnotherScanJobIsRunning, failure)
        assertTrue(hup.isScanning)
    }

    @Test
    fun aScanWithATimeoutReportsALostDeviceAndEndsWithoutFailureWhenStopped() {
        var found = false
        var lost: BluetoothDevice? = null
        var failure: HupError? = null
        rule.bike.startAdvertising()
        hup.scan(setOf(ScanService.CROCO_H.uuid), object : BleScanCallBackAdapter() {
            override fun onScanning(scannedDevice: ScannedDevice) {
                found = true
            }

            override fun onAdvertisingNotReceiving(bluetoothDevice: BluetoothDevice) {
                lost = bluetoothDevice
            }

            override fun onScanFailure(error: HupError) {
                failure = error
            }
        }) { setScanTimeoutMilliSeconds(60_000) }
        waitUntil { found }
        rule.bike.stopAdvertising()
        waitUntil(6_000) { lost != null }
        hup.stopScan()
        waitUntil { !hup.isScanning }
        // Another half second after stopping, so a failure reported late would still be caught;
        // stopping must not count as one.
        idle(500)
        assertNull(failure)
    }
}
