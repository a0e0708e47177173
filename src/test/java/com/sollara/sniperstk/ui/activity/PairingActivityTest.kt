package com.sollara.sniperstk.ui.activity

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.sollara.hup.BikeRule
import com.sollara.hup.hup
import com.sollara.hup.idle
import com.sollara.hup.waitUntil
import com.sollara.sniperstk.App
import com.sollara.sniperstk.R
import com.sollara.sniperstk.koinGet
import com.sollara.sniperstk.stopApp
import com.sollara.sniperstk.data.DfuDevice
import com.sollara.sniperstk.data.livedata.ConnectedDeviceData
import com.sollara.sniperstk.repository.ConnectedDeviceRepositoryImpl
import com.sollara.sniperstk.repository.fake.FakeConnectedDeviceRepositoryImpl
import com.sollara.sniperstk.repository.interfaces.ConnectedDeviceRepository
import com.sollara.sniperstk.repository.interfaces.PairingSharedPreferencesRepository
import com.sollara.sniperstk.ui.alertMessage
import com.sollara.sniperstk.ui.latestAlert
import com.sollara.standin.StandInBike
import java.util.UUID
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class PairingActivityTest {
    @get:Rule
    val bikeRule = BikeRule()
    /**
     * Getters, so every access reads the rule's current bike and the current application instead
     * of a value caught at construction.
     */
    private val bike get() = bikeRule.bike
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Set only by open; tearDown checks isInitialized so that a test failing before open still
     * runs stopApp.
     */
    private lateinit var controller: ActivityController<PairingActivity>
    private val activity get() = controller.get()

    @Before
    fun setUp() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        gps(on = true)
    }

    @After
    fun tearDown() {
        if (::controller.isInitialized) controller.pause().stop().destroy()
        stopApp()
    }

    /**
     * Switches the GPS provider of the shadow LocationManager, which decides whether the screen
     * shows its GPS dialog.
     */
    private fun gps(on: Boolean) = shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
        .setProviderEnabled(LocationManager.GPS_PROVIDER, on)

    private fun open(): PairingActivity {
        // setup takes the activity through create, start and resume, so permission and Bluetooth
        // checks have already run when open returns.
        controller = Robolectric.buildActivity(PairingActivity::class.java).setup()
        return activity
    }

    /** The rows of a list, laid out as the screen shows them. */
    private fun rows(listId: Int): List<View> {
        val list = activity.findViewById<RecyclerView>(listId)
        // Without measure and layout the RecyclerView has no child views under Robolectric; the
        // exact 1080×1920 specs give it room, and only rows that fit are returned.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /**
     * Matches the exact text of the name view; null when no laid-out row carries that name.
     */
    private fun row(listId: Int, name: String): View? =
        rows(listId).firstOrNull { it.findViewById<AppCompatTextView>(R.id.textViewDeviceName).text == name }

    private fun waitForRow(listId: Int, name: String): View {
        // The row is looked up again after the wait because every call lays the list out anew and
        // the waiting lambda keeps no result.
        waitUntil { row(listId, name) != null }
        return row(listId, name)!!
    }

    @Test
    fun locationPermissionIsRequestedAgainWhenDeniedThenGpsDialogCancelShowsToast() {
        // With location denied and GPS off, opening the screen first requests the permission.
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        gps(on = false)
        open()
        val first = shadowOf(activity).lastRequestedPermission
        assertTrue(first.requestedPermissions.contains(Manifest.permission.ACCESS_FINE_LOCATION))

        // A plain denial asks again through the rationale; one denied for good asks no more, not even as the
        // screen resumes from the request.
        shadowOf(app.packageManager).setShouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION, true)
        // The denial is fed straight into the result callback; with rationale allowed, the screen
        // shows an alert whose positive button asks again.
        activity.onRequestPermissionsResult(first.requestCode, first.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        idle(100)
        latestAlert().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle(100)
        val second = shadowOf(activity).lastRequestedPermission
        // A different request object shows a second request was really made.
        assertNotSame(first, second)
        shadowOf(app.packageManager).setShouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION, false)
        controller.pause()
        activity.onRequestPermissionsResult(second.requestCode, second.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        controller.resume()
        // The same object as before shows the permanently denied permission was not requested
        // again.
        assertSame(second, shadowOf(activity).lastRequestedPermission)

        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // Answering the first request with a grant moves on to the GPS check, and with GPS off the
        // GPS dialog appears.
        activity.onRequestPermissionsResult(first.requestCode, first.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        val gpsDialog = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals(activity.getString(R.string.gps_dialog_title), shadowOf(gpsDialog).message)
        // Declining the GPS dialog shows the failure toast, and the screen never starts scanning.
        gpsDialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.gps_dialog_open_fail) }
        assertFalse(hup.isScanning)
    }

    @Test
    fun bluetoothOffIsRequestedAndItsResultStartsTheScan() {
        // With Bluetooth off, opening asks the system to enable it through an activity for result,
        // and no scan starts.
        bikeRule.bluetooth(on = false)
        open()
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(BluetoothAdapter.ACTION_REQUEST_ENABLE, request.intent.action)
        assertFalse(hup.isScanning)

        // Declined, it is not asked again as the screen resumes from the prompt.
        controller.pause()
        // The cancel result is delivered while paused, as it would be while the system prompt
        // covers the screen.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_CANCELED, null)
        controller.resume()
        assertNull(shadowOf(activity).nextStartedActivityForResult)

        // Once the adapter is on, an OK result from the same request starts the scan.
        bikeRule.bluetooth(on = true)
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, null)
        waitUntil { hup.isScanning }
    }

    @Test
    fun scanListsBikesByPairingAndDropsOnesThatStopAdvertising() {
        val paired = StandInBike(address = "C0:00:00:00:00:02", name = "STK-PAIRED")
        // The second bike's address is saved as paired before opening, so the screen places it in
        // the paired list.
        koinGet<PairingSharedPreferencesRepository>().savePairedSet(mutableSetOf(paired.address))
        bike.startAdvertising()
        paired.startAdvertising()
        open()

        val unpaired = waitForRow(R.id.recyclerViewUnpaired, "STK-BIKE")
        assertEquals(
            R.mipmap.signal_middle_96px,
            shadowOf(unpaired.findViewById<AppCompatImageView>(R.id.imageViewSignal).drawable).createdFromResId
        )
        waitForRow(R.id.recyclerViewPaired, "STK-PAIRED")
        // A demo entry is listed among the unpaired rows alongside the real bikes.
        waitForRow(R.id.recyclerViewUnpaired, activity.getString(R.string.demo_device_name))
        // A paired bike appears only in the paired list, never in both.
        assertTrue(row(R.id.recyclerViewUnpaired, "STK-PAIRED") == null)

        bike.stopAdvertising()
        // An unpaired bike leaves the list some time after it stops advertising, hence the 8 s
        // limit; the paired row stays even then.
        waitUntil(8_000) { row(R.id.recyclerViewUnpaired, "STK-BIKE") == null }
        assertTrue(row(R.id.recyclerViewPaired, "STK-PAIRED") != null)
        paired.stopAdvertising()
    }

    @Test
    fun aScanFailureShowsItsToast() {
        open()
        // Waits until the screen's scan callback is registered with the shadow LE scanner before
        // making it fail.
        waitUntil { shadowOf(BluetoothAdapter.getDefaultAdapter().bluetoothLeScanner).scanCallbacks.isNotEmpty() }
        // onScanFailed is invoked on the first registered callback directly, as the system would
        // call it.
        shadowOf(BluetoothAdapter.getDefaultAdapter().bluetoothLeScanner).scanCallbacks.first().onScanFailed(2)
        // The toast string takes the error as a format argument; formatting it with an empty
        // argument and trimming gives the fixed prefix to match.
        waitUntil { ShadowToast.getTextOfLatestToast()?.startsWith(activity.getString(R.string.pairing_activity_scan_failure, "").trim()) == true }
    }

    @Test
    fun connectingOpensTheDeviceScreenAndPairsTheBike() {
        bike.startAdvertising()
        open()
        // Clicking an unpaired row shows the full-screen connecting dialog while the connection is
        // made.
        waitForRow(R.id.recyclerViewUnpaired, "STK-BIKE").performClick()
        assertTrue(ShadowDialog.getLatestDialog() is com.sollara.sniperstk.ui.dialog.ConnectingProgressFullScreenDialog)
        assertTrue(ShadowDialog.getLatestDialog().isShowing)

        // peek leaves the intent queued so that the next line can take it.
        waitUntil { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(DeviceActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        // The dialog is closed by the time the device screen has been started, and the connected
        // bike is published in ConnectedDeviceData.
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        assertEquals(bike.address, koinGet<ConnectedDeviceData>().connectedDevice.value!!.address)
        assertTrue(bike.isConnected)

        // The paired set is read while the screen is paused, then it resumes so that tearDown's
        // pause, stop and destroy run from the resumed state.
        controller.pause()
        assertTrue(koinGet<PairingSharedPreferencesRepository>().readPairedSet().contains(bike.address))
        controller.resume()
    }

    @Test
    fun cancellingOrFailingAConnectionScansAgain() {
        bike.startAdvertising()
        // The bike takes the connection but never answers it, so the dialog stays up.
        shadowOf(bike.device).setGattConnectionInterceptor { }
        open()
        waitForRow(R.id.recyclerViewUnpaired, "STK-BIKE").performClick()
        // Scanning stops while a connection is attempted.
        waitUntil { !hup.isScanning }
        // Back cancels the hanging connection and closes the dialog, after which scanning starts
        // again within 10 s.
        activity.onBackPressed()
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        waitUntil(10_000) { hup.isScanning }

        val unknown = StandInBike(address = "C0:00:00:00:00:03", name = "STK-UNKNOWN")
        // A random command service UUID gives a bike the app cannot work with, so connecting fails
        // with the connect-failure toast, matched by prefix as in the scan failure test.
        unknown.commandServiceUuid = UUID.randomUUID()
        unknown.startAdvertising()
        waitForRow(R.id.recyclerViewUnpaired, "STK-UNKNOWN").performClick()
        waitUntil(10_000) { ShadowToast.getTextOfLatestToast()?.startsWith(activity.getString(R.string.pairing_activity_connect_failure, "").trim()) == true }
        waitUntil { hup.isScanning }
        // Neither the cancelled nor the failed connection started the device screen.
        assertTrue(shadowOf(activity).peekNextStartedActivity() == null)
        unknown.stopAdvertising()
    }

    @Test
    fun theDemoDeviceSwitchesToDemoModeAndARealBikeSwitchesBack() {
        bike.startAdvertising()
        open()
        // Choosing the demo row turns on demo mode, swaps the ConnectedDeviceRepository in Koin
        // for the fake, and publishes a device with the demo name.
        waitForRow(R.id.recyclerViewUnpaired, activity.getString(R.string.demo_device_name)).performClick()
        waitUntil { shadowOf(activity).peekNextStartedActivity() != null }
        assertTrue(App.isDemo)
        assertEquals(DeviceActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(koinGet<ConnectedDeviceRepository>() is FakeConnectedDeviceRepositoryImpl)
        assertEquals(activity.getString(R.string.demo_device_name), koinGet<ConnectedDeviceData>().connectedDevice.value!!.name)

        // Choosing a real bike afterwards turns demo mode off, brings back the real repository and
        // connects the bike.
        waitForRow(R.id.recyclerViewUnpaired, "STK-BIKE").performClick()
        waitUntil { shadowOf(activity).peekNextStartedActivity() != null }
        assertFalse(App.isDemo)
        assertTrue(koinGet<ConnectedDeviceRepository>() is ConnectedDeviceRepositoryImpl)
        assertTrue(bike.isConnected)
    }

    @Test
    fun aBikeInDfuModeOpensTheDeviceScreenWithoutConnecting() {
        val dfu = StandInBike(address = "C0:00:00:00:00:04", name = "STK-DFU", dfuMode = true)
        dfu.startAdvertising()
        open()
        val row = waitForRow(R.id.recyclerViewUnpaired, "STK-DFU")
        // Rows for bikes advertising in DFU mode show the DFU icon.
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.imageViewDfu).visibility)
        row.performClick()

        // The device screen is started at once, without waiting: no connection is made, and the
        // published device is a DfuDevice with the bike's address.
        val started: Intent = shadowOf(activity).nextStartedActivity
        assertEquals(DeviceActivity::class.java.name, started.component!!.className)
        val device = koinGet<ConnectedDeviceData>().connectedDevice.value
        assertTrue(device is DfuDevice && device.address == dfu.address)
        assertFalse(dfu.isConnected)
        dfu.stopAdvertising()
    }

    @Test
    fun unpairingAsksNamingTheBikeThenRemovesItOnYesOnly() {
        // Both the bike's address and the demo address are saved as paired, so both rows are in
        // the paired list.
        koinGet<PairingSharedPreferencesRepository>().savePairedSet(mutableSetOf(bike.address, app.getString(R.string.demo_device_address)))
        bike.startAdvertising()
        open()

        waitForRow(R.id.recyclerViewPaired, activity.getString(R.string.demo_device_name)).findViewById<View>(R.id.buttonUnpair).performClick()
        var dialog = latestAlert()
        assertEquals(activity.getString(R.string.pairing_activity_check_unpaired, activity.getString(R.string.demo_device_name)), alertMessage())
        // The negative button only closes the dialog; the demo row stays paired.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        idle(100)
        assertFalse(dialog.isShowing)
        assertTrue(row(R.id.recyclerViewPaired, activity.getString(R.string.demo_device_name)) != null)

        waitForRow(R.id.recyclerViewPaired, "STK-BIKE").findViewById<View>(R.id.buttonUnpair).performClick()
        dialog = latestAlert()
        assertEquals(activity.getString(R.string.pairing_activity_check_unpaired, "STK-BIKE"), alertMessage())
        // The positive button removes the row and, as read while paused, the address from the
        // saved set.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle(100)
        assertTrue(row(R.id.recyclerViewPaired, "STK-BIKE") == null)
        controller.pause()
        assertFalse(koinGet<PairingSharedPreferencesRepository>().readPairedSet().contains(bike.address))
        controller.resume()
    }
}
