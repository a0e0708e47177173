package com.sollara.hup.sdk

import android.app.Application
import com.sollara.hup.BikeRule
import com.sollara.hup.commandhelper.Console
import com.sollara.hup.device.ScanService
import com.sollara.hup.hup
import com.sollara.hup.onMain
import com.sollara.hup.sdk.callback.OnDisconnectListener
import com.sollara.hup.sdk.error.BluetoothError
import com.sollara.hup.sdk.error.ConnectionError
import com.sollara.hup.sdk.error.HupError
import com.sollara.hup.sdk.request.ConnectRequest
import com.sollara.hup.sdk.scan.BleScanCallBackAdapter
import com.sollara.hup.waitUntil
import com.sollara.sniperstk.data.Device
import java.util.UUID
import java.util.concurrent.PriorityBlockingQueue
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ConnectionTest {
    @get:Rule
    val rule = BikeRule()

    private val disconnected = mutableListOf<Device>()
    private val listener = object : OnDisconnectListener<Device> {
        override fun onDisconnect(device: Device) {
            disconnected += device
        }
    }

    @After
    fun removeListener() = hup.removeOnDisconnectListener(listener)

    @Test
    fun connectGivesAReadyDeviceAndDisconnectEndsTheConnection() {
        hup.addOnDisconnectListener(listener)
        val device: Device = rule.connect()
        assertEquals(rule.bike.address, device.address)
        assertEquals(rule.bike.name, device.name)
        assertEquals(512, device.mtu)
        // Exactly one connected device, the one returned, with no duplicate entry.
        assertEquals(setOf(device), hup.connectedDevices)

        hup.disconnect(rule.bike.address)
        waitUntil { disconnected.isNotEmpty() }
        // The listener must have been called once, with a device equal to the one connect
        // returned.
        assertEquals(listOf(device), disconnected)
        assertFalse(rule.bike.isConnected)
        assertTrue(hup.connectedDevices.isEmpty())
        // Nor is a thread left to the device's request queue: its own, or one waiting for requests.
        waitUntil {
            // waitUntil gives these threads up to five seconds to end before the test fails.
            Thread.getAllStackTraces().none { (thread, stack) ->
                thread.name == rule.bike.address || stack.any { it.className == PriorityBlockingQueue::class.java.name && it.methodName == "take" }
            }
        }
    }

    @Test
    fun aDroppedConnectionReachesTheDisconnectListeners() {
        hup.addOnDisconnectListener(listener)
        val device: Device = rule.connect()
        // The bike ends the link from its own side; no HUP call is made, yet the listener and the
        // connected set must follow.
        rule.bike.drop()
        waitUntil { disconnected.isNotEmpty() }
        assertEquals(listOf(device), disconnected)
        assertTrue(hup.connectedDevices.isEmpty())
    }

    @Test
    fun aDeviceWithoutACommandServiceFailsToConnect() {
        // The bike offers its command service under an unknown random UUID, so device creation
        // fails and the connect reports it.
        rule.bike.commandServiceUuid = UUID.randomUUID()
        assertEquals(ConnectionError.CreateDeviceInstanceError, rule.connecting<Device>().exceptionOrNull())
    }

    @Test
    fun aDeviceThatCannotBeCreatedFailsToConnect() {
        // The create lambda throws; the failure must arrive as CreateDeviceInstanceError, not as
        // the thrown exception.
        assertEquals(ConnectionError.CreateDeviceInstanceError, rule.connecting<Device>({ throw InstantiationException() }).exceptionOrNull())
    }

    @Test
    fun aConvertedDeviceGetsTheNegotiatedMtu() {
        // A converter replaces the normal creation, yet the device it makes must still get the
        // negotiated 512.
        assertEquals(512, rule.connecting<Device> { setDeviceConverter { Device() } }.getOrThrow().mtu)
    }

    @Test
    fun aTimedOutConnectLeavesTheQueueEmptyAndTheNextConnectSucceeds() {
        // A silent bike never answers, so the 500 ms timeout fails the connect. Then the timed-out
        // request must be gone from the shared connecting queue, and a connect to the answering
        // bike must succeed.
        rule.bike.silent = true
        assertEquals(ConnectionError.Timeout, rule.connecting<Device> { setTimeOutMilliSeconds(500) }.exceptionOrNull())
        assertTrue(ConnectRequest.connectingDeviceQueue.isEmpty())
        rule.bike.silent = false
        assertEquals(rule.bike.address, rule.connect<Device>().address)
    }

    @Test
    fun withBluetoothOffRequestsConnectsAndScansFailAndTheDeviceIsDisconnected() {
        val device: Device = rule.connect()
        // Switches off both the test's adapter and the one HUP kept.
        rule.bluetooth(on = false)
        // A request on the still-held device fails with BluetoothIsNotEnabled, and HUP drops it
        // from its connected set.
        assertEquals(BluetoothError.BluetoothIsNotEnabled, onMain { device.read(Console.ModuleId).await() }.error)
        assertTrue(hup.connectedDevices.isEmpty())
        assertEquals(BluetoothError.BluetoothIsNotEnabled, rule.connecting<Device>().exceptionOrNull())

        var scanError: HupError? = null
        // The scan failure comes through the callback, so waitUntil runs the main looper until it
        // is set.
        hup.scan(setOf(ScanService.CROCO_H.uuid), object : BleScanCallBackAdapter() {
            override fun onScanFailure(error: HupError) {
                scanError = error
            }
        })
        waitUntil { scanError != null }
        assertEquals(BluetoothError.BluetoothIsNotEnabled, scanError)
    }
}
