package com.sollara.hup

import android.bluetooth.BluetoothAdapter
import android.os.Looper
import com.sollara.hup.sdk.HUP
import com.sollara.hup.sdk.device.BaseDevice
import com.sollara.hup.sdk.error.HupError
import com.sollara.hup.sdk.request.interfaces.ConnectApi
import com.sollara.hup.sdk.request.interfaces.RequestCallbackAdapter
import com.sollara.hup.sdk.util.BluetoothUtil
import com.sollara.sniperstk.data.Device
import com.sollara.standin.StandInBike
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.junit.rules.ExternalResource
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers

/**
 * HUP is one per process and keeps the first context and device class it is given, so every test
 * takes it as the app does, with the app's Device.
 */
val hup: HUP<Device>
    get() = HUP.getInstance(RuntimeEnvironment.getApplication(), Device::class.java)

/**
 * Idles the main looper, where HUP and the scanner deliver their results, until [condition] holds;
 * fails after [timeoutMs] of real time. The looper's clock keeps pace with real time, as HUP's own
 * timers do.
 */
fun waitUntil(timeoutMs: Long = 5_000, condition: () -> Boolean) {
    val start = System.currentTimeMillis()
    var idled = 0L
    while (!condition()) {
        val elapsed = System.currentTimeMillis() - start
        check(elapsed < timeoutMs) { "Still waiting after $timeoutMs ms" }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(elapsed - idled))
        idled = elapsed
        Thread.sleep(10)
    }
}

/** Idles the main looper for [ms] of real time, for what must not happen meanwhile. */
fun idle(ms: Long) {
    val end = System.currentTimeMillis() + ms
    waitUntil(ms + 1_000) { System.currentTimeMillis() >= end }
}

/** Runs [block] on the main thread, as the app calls HUP, and waits for its value. */
fun <T> onMain(timeoutMs: Long = 6_000, block: suspend CoroutineScope.() -> T): T {
    var outcome: Result<T>? = null
    MainScope().launch { outcome = runCatching { block() } }
    waitUntil(timeoutMs) { outcome != null }
    return outcome!!.getOrThrow()
}

/**
 * Per test: Bluetooth on and a stand-in bike; afterwards no scan and no connection left in HUP's
 * process-wide state.
 */
class BikeRule : ExternalResource() {
    lateinit var bike: StandInBike
        private set

    override fun before() {
        bluetooth(on = true)
        bike = StandInBike()
    }

    override fun after() {
        bluetooth(on = true)
        hup.stopScan()
        hup.disconnectAll()
        waitUntil { !hup.isScanning && hup.connectedDevices.isEmpty() }
    }

    /**
     * Switches the test's adapter and the one HUP took when it was made: Robolectric makes a new
     * default adapter for each test, HUP keeps its first for the life of the process.
     */
    fun bluetooth(on: Boolean) {
        hup
        val hupAdapter = ReflectionHelpers.getStaticField<BluetoothAdapter>(BluetoothUtil::class.java, "bluetoothAdapter")
        listOf(hupAdapter, BluetoothAdapter.getDefaultAdapter()).forEach { shadowOf(it).setEnabled(on) }
    }

    /** Connects to the bike as the app does, [setup] set on the request; a failure holds the HupError. */
    fun <D : BaseDevice> connecting(create: (suspend (Class<D>) -> D)? = null, setup: ConnectApi<D>.() -> Unit = {}): Result<D> {
        var outcome: Result<D>? = null
        @Suppress("UNCHECKED_CAST")
        (hup as HUP<*> as HUP<D>).connect(bike.device, object : RequestCallbackAdapter<D>() {
            override fun onSuccess(result: D) {
                outcome = Result.success(result)
            }

            override fun onFailure(error: HupError) {
                outcome = Result.failure(error)
            }
        }) {
            create?.let { setCreateDeviceInstance(it) }
            setup()
        }
        waitUntil { outcome != null }
        return outcome!!
    }

    /**
     * Connects and returns the ready device: HUP's Device, or what [create] makes (the process's
     * HUP makes Devices only).
     */
    fun <D : BaseDevice> connect(create: (suspend (Class<D>) -> D)? = null): D = connecting(create).getOrThrow()
}
