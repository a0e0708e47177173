/*
 * Starts the app on the JVM: `main` runs StartAppRun through JUnitCore, which puts a stand-in bike
 * in range (Bluetooth on, advertising), starts the launcher activity under Robolectric with the real
 * App, follows it to the screen it opens and prints that screen. The README's "Start the app" runs
 * it.
 */
package com.sollara.standin

import android.app.Activity
import android.bluetooth.BluetoothAdapter
import com.sollara.sniperstk.ui.activity.SplashActivity
import kotlin.system.exitProcess
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

fun main() {
    // As surefire's argLine: Robolectric instruments android-all itself.
    System.setProperty("robolectric.usePreinstrumentedJars", "false")
    val result = JUnitCore.runClasses(StartAppRun::class.java)
    result.failures.forEach { System.err.println(it.trace) }
    exitProcess(if (result.wasSuccessful()) 0 else 1)
}

@RunWith(RobolectricTestRunner::class)
class StartAppRun {
    @Test
    fun start() {
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        StandInBike().startAdvertising()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val intent = shadowOf(splash).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<out Activity>
        val screen = Robolectric.buildActivity(type, intent).setup().get()
        val name = screen.javaClass.simpleName
        println("Screen: $name (${name.removeSuffix("Activity").lowercase()})")
    }
}
