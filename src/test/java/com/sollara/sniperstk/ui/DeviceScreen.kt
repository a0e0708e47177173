package com.sollara.sniperstk.ui

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.google.android.material.tabs.TabLayout
import com.sollara.hup.idle
import com.sollara.sniperstk.App
import com.sollara.sniperstk.R
import com.sollara.sniperstk.koinGet
import com.sollara.sniperstk.stopApp
import com.sollara.sniperstk.data.Device
import com.sollara.sniperstk.data.fake.FakeDevice
import com.sollara.sniperstk.enumeration.TabIndex
import com.sollara.sniperstk.manager.ConnectedDeviceManager
import com.sollara.sniperstk.ui.activity.DeviceActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

/** Device screens opened by the running test. */
private val opened = mutableListOf<ActivityController<DeviceActivity>>()

/**
 * Opens the device screen as PairingActivity does once [device] is connected; without one, the
 * app switches to demo mode and takes the demo device.
 */
fun openDeviceScreen(device: Device? = null): ActivityController<DeviceActivity> {
    val app = RuntimeEnvironment.getApplication()
    if (device == null) App.isDemo = true
    koinGet<ConnectedDeviceManager>().setConnectedDevice(
        device ?: FakeDevice(app, app.getString(R.string.demo_device_address))
    )
    return Robolectric.buildActivity(DeviceActivity::class.java).setup().also { opened += it }
}

/**
 * After each test that started the App: its device screens closed (HUP, one per process, would
 * keep calling their disconnect listeners), demo mode off, and Koin stopped for the next App.
 */
fun closeApp() {
    opened.filterNot { it.get().isDestroyed }.forEach { it.pause().stop().destroy() }
    opened.clear()
    stopApp()
}

fun DeviceActivity.select(tab: TabIndex) {
    findViewById<TabLayout>(R.id.tabLayout).getTabAt(tab.ordinal)!!.select()
    shadowOf(Looper.getMainLooper()).idle()
}

inline fun <reified T> DeviceActivity.fragment(): T = supportFragmentManager.fragments.filterIsInstance<T>().single()

/** Clicks [button] once the one-click-per-1.5-s guard of the app's buttons lets it through. */
fun click(button: View) {
    idle(1_600)
    button.performClick()
    idle(100)
}

fun View.text(id: Int): String = findViewById<TextView>(id).text.toString()

fun latestAlert(): AlertDialog = ShadowDialog.getLatestDialog() as AlertDialog

fun alertMessage(): String = latestAlert().findViewById<TextView>(android.R.id.message)!!.text.toString()

/** Presses a button of the latest alert ([android.content.DialogInterface.BUTTON_POSITIVE] & co.). */
fun pressAlert(which: Int) {
    latestAlert().getButton(which).performClick()
    shadowOf(Looper.getMainLooper()).idle()
}
