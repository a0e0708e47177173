/*
 * Each test puts a device into Koin's ConnectedDeviceData, builds DeviceActivity and switches to
 * the Upgrader tab. It then picks a zip served through DocumentProvider and the shadow content
 * resolver, and presses start. A StandInBootloader records which addresses were updated and how
 * many zip entries arrived. waitFor pumps the bootloader inside every wait, so an update only
 * moves on while a test waits. Progress values are collected from setUp on and cleared at each
 * start. Demo mode and Koin are reset in tearDown because both outlive the screen.
 */
package com.sollara.sniperstk.ui.activity

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.MatrixCursor
import android.net.Uri
import android.os.Looper
import android.provider.OpenableColumns
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.tabs.TabLayout
import com.sollara.hup.BikeRule
import com.sollara.hup.ota.error.OtaError
import com.sollara.hup.sdk.error.BluetoothError
import com.sollara.hup.waitUntil
import com.sollara.sniperstk.App
import com.sollara.sniperstk.R
import com.sollara.sniperstk.data.Device
import com.sollara.sniperstk.data.DfuDevice
import com.sollara.sniperstk.data.fake.FakeDevice
import com.sollara.sniperstk.data.livedata.ConnectedDeviceData
import com.sollara.sniperstk.data.livedata.ConsoleUpdateData
import com.sollara.sniperstk.enumeration.TabIndex
import com.sollara.sniperstk.ui.view.ConsoleUpdateProgressView
import com.sollara.sniperstk.viewmodel.DeviceViewModel
import com.sollara.standin.StandInBootloader
import java.io.ByteArrayOutputStream
import java.time.Duration
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import no.nordicsemi.android.dfu.DfuBaseService
import no.nordicsemi.android.error.GattError
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast

/** The Upgrader tab of the device screen: picking the firmware zip and updating the console. */
@RunWith(RobolectricTestRunner::class)
class UpgraderTest {
    @get:Rule
    val rule = BikeRule()
    private lateinit var app: App
    private lateinit var bootloader: StandInBootloader
    /**
     * Every value posted to ConsoleUpdateData.progress since setUp, nulls included; start clears
     * it before each run.
     */
    private val progress = mutableListOf<Int?>()
    /**
     * Nullable so that tearDown only closes a screen that was actually opened.
     */
    private var screen: ActivityController<DeviceActivity>? = null

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication() as App
        bootloader = StandInBootloader(app)
        // Registers the provider under AUTHORITY so that the picked content URI can be queried for
        // its display name.
        Robolectric.setupContentProvider(DocumentProvider::class.java, AUTHORITY)
        // Observed forever because there is no lifecycle owner here; the list feeds the progress
        // checks.
        GlobalContext.get().koin.get<ConsoleUpdateData>().progress.observeForever { progress += it }
    }

    @After
    fun tearDown() {
        // Closing the screen takes its disconnect listener out of HUP, which outlives the test.
        screen?.pause()?.stop()?.destroy()
        // App.isDemo is static and would otherwise carry into later tests.
        if (App.isDemo) App.isDemo = false
        stopKoin()
    }

    @Test
    fun openZipFilePicksAZipAndShowsItsName() {
        val activity = openUpgrader(DfuDevice(DFU_ADDRESS))
        val picker = pickZip(activity)
        // The picker must ask to open a document of the zip type that can be opened as a stream.
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.action)
        assertEquals("application/zip", picker.type)
        assertTrue(picker.hasCategory(Intent.CATEGORY_OPENABLE))
        // The shown name comes from the provider's DISPLAY_NAME column, which is the URI's last
        // path segment.
        assertEquals(app.getString(R.string.console_update_view_file_format, "console.zip"), text(activity, R.id.textViewFileName))
        // Every cursor the screen obtained from the provider was closed afterwards.
        assertTrue(cursors.isNotEmpty() && cursors.all { it.isClosed })
    }

    @Test
    fun updatesAConnectedConsoleThroughItsBootloader() {
        // A connected real device, not a DfuDevice: the console is asked to enter DFU, drops the
        // connection, and its bootloader gets the update.
        val activity = openUpgrader(rule.connect<Device>())
        pickZip(activity)
        start(activity)
        assertTrue(isUpdating(activity))
        assertUpdated(activity, bootloaderAddress = "C0:00:00:00:00:02")
        assertTrue(rule.bike.dfuRequested)
        assertFalse(rule.bike.isConnected)
    }

    @Test
    fun updatesABikeInDfuModeByItsAddress() {
        val activity = openUpgrader(DfuDevice(DFU_ADDRESS))
        pickZip(activity)
        start(activity)
        assertTrue(isUpdating(activity))
        assertUpdated(activity, bootloaderAddress = DFU_ADDRESS)
    }

    @Test
    fun errorsAreToasted() {
        // With Bluetooth off, start fails at once with BluetoothIsNotEnabled, before the
        // bootloader is contacted and without entering the updating state.
        rule.bluetooth(on = false)
        val activity = openUpgrader(DfuDevice(DFU_ADDRESS))
        pickZip(activity)
        start(activity)
        assertEquals(BluetoothError.BluetoothIsNotEnabled.toString(), ShadowToast.getTextOfLatestToast())
        assertTrue(bootloader.addresses.isEmpty())
        assertFalse(isUpdating(activity))

        // Errors within the connect window are retried; the last one after it is reported.
        rule.bluetooth(on = true)
        bootloader.mode = StandInBootloader.Mode.FAIL
        start(activity)
        // Waits up to 60 s of pumped time for the second toast, the CRC update error, which comes
        // after more than one attempt on the bootloader.
        waitFor(60_000) { ShadowToast.shownToastCount() == 2 }
        assertEquals(
            OtaError.UpdateError(GattError.parse(DfuBaseService.ERROR_CRC_ERROR)).toString(),
            ShadowToast.getTextOfLatestToast()
        )
        assertTrue(bootloader.addresses.size > 1)
        assertFalse(isUpdating(activity))

        // A bootloader that never connects ends in the connect timeout toast and an aborted
        // transfer, while the screen stays open.
        bootloader.mode = StandInBootloader.Mode.NEVER_CONNECT
        start(activity)
        waitFor(60_000) { ShadowToast.shownToastCount() == 3 }
        assertEquals(OtaError.ConnectDfuDeviceTimeout.toString(), ShadowToast.getTextOfLatestToast())
        assertTrue(bootloader.aborted)
        assertFalse(isUpdating(activity) || activity.isFinishing)
    }

    @Test
    fun aFailureBeforeTheBootloaderConnectsIsReportedOnce() {
        val activity = openUpgrader(DfuDevice(DFU_ADDRESS))
        // broken keeps only the first 8 bytes of the zip, so the file cannot be read as a zip.
        pickZip(activity, broken = true)
        start(activity)
        waitFor(60_000) { ShadowToast.shownToastCount() == 1 }
        // Written out in full because the class's own idle() takes no argument; 16 more seconds
        // show that no second toast follows.
        com.sollara.hup.idle(16_000)
        assertEquals(1, ShadowToast.shownToastCount())
    }

    @Test
    fun demoModeRunsTheFakeUpdateToSuccess() {
        App.isDemo = true
        val activity = openUpgrader(FakeDevice(app, app.getString(R.string.demo_device_address)))
        pickZip(activity)
        start(activity)
        waitFor { activity.isFinishing }
        // The fake update posts every value from 0 to 100 and never touches the bootloader.
        assertEquals((0..100).toList(), progress)
        assertTrue(bootloader.addresses.isEmpty())
    }

    private fun openUpgrader(device: Device): DeviceActivity {
        // Set before the activity is built, so the screen starts out with this device.
        GlobalContext.get().koin.get<ConnectedDeviceData>().connectedDevice.value = device
        val activity = Robolectric.buildActivity(DeviceActivity::class.java).also { screen = it }.setup().get()
        // Tabs are reached by TabIndex ordinal, the same order the tab layout uses.
        activity.findViewById<TabLayout>(R.id.tabLayout).getTabAt(TabIndex.UPGRADER.ordinal)!!.select()
        idle()
        return activity
    }

    /**
     * Opens the picker and chooses console.zip, a zip of two entries (or, [broken], no zip);
     * returns the picker's Intent.
     */
    private fun pickZip(activity: DeviceActivity, broken: Boolean = false): Intent {
        val uri = Uri.parse("content://$AUTHORITY/console.zip")
        // Builds a zip of two entries in memory, each holding one byte.
        val zip = ByteArrayOutputStream().also { bytes ->
            ZipOutputStream(bytes).use { zip -> listOf("manifest.json", "console.bin").forEach { zip.putNextEntry(ZipEntry(it)); zip.write(1) } }
        }.toByteArray()
        // Each open of the URI gets a fresh stream; when broken, it is a truncated copy.
        shadowOf(app.contentResolver).registerInputStreamSupplier(uri) { (if (broken) zip.copyOf(8) else zip).inputStream() }
        activity.findViewById<TextView>(R.id.textViewOpenZipFile).performClick()
        // The picker intent is taken from the shadow's queue and answered with OK and the URI, as
        // the document picker would.
        val picker = shadowOf(activity).nextStartedActivityForResult.intent
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, Intent().setData(uri))
        idle()
        return picker
    }

    private fun start(activity: DeviceActivity) {
        // Cleared so that each run's progress is checked on its own.
        progress.clear()
        activity.findViewById<TextView>(R.id.buttonStartConsoleUpdate).performClick()
        idle()
    }

    private fun text(activity: DeviceActivity, id: Int) = activity.findViewById<TextView>(id).text.toString()

    private fun isUpdating(activity: DeviceActivity) =
        ViewModelProvider(activity, ViewModelProvider.NewInstanceFactory()).get(DeviceViewModel::class.java).isUpdating().value!!

    /** Runs the main looper past the 1.5 s in which the screen's buttons take no second tap. */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

    /**
     * The update has ended well: the screen closed once the progress had gone to 100 (not when the
     * console disconnected), the ring and the text show 100, and the bootloader at
     * [bootloaderAddress] got the zip.
     */
    private fun assertUpdated(activity: DeviceActivity, bootloaderAddress: String) {
        waitFor { activity.isFinishing }
        // Exactly these five values, in this order, with nothing before or between them.
        assertEquals(listOf(0, 25, 50, 75, 100), progress)
        waitFor { text(activity, R.id.textViewProgress) == "100%" }
        assertEquals(100, activity.findViewById<ConsoleUpdateProgressView>(R.id.viewProgress).progress)
        assertEquals(listOf(bootloaderAddress), bootloader.addresses)
        assertEquals(2, bootloader.zipEntries)
        assertFalse(isUpdating(activity))
    }

    /** Lets the app, HUP's threads and the bootloader work until [condition] holds. */
    private fun waitFor(timeoutMs: Long = 5_000, condition: () -> Boolean) = waitUntil(timeoutMs) {
        bootloader.serve()
        condition()
    }

    /** Names the documents that the picker returns; Robolectric's content resolver serves their bytes. */
    class DocumentProvider : ContentProvider() {
        override fun onCreate() = true
        /**
         * Answers every query with a one-row cursor naming the URI's last path segment and records
         * the cursor so that the zip-pick test can check it was closed.
         */
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, order: String?) =
            MatrixCursor(arrayOf(OpenableColumns.DISPLAY_NAME)).apply { addRow(arrayOf(uri.lastPathSegment)); cursors += this }
        override fun getType(uri: Uri) = "application/zip"
        /**
         * Nothing is stored: inserts return null, and deletes and updates change no rows.
         */
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }

    companion object {
        /** The cursors that the provider handed out. */
        private val cursors = mutableListOf<MatrixCursor>()
        private const val AUTHORITY = "com.sollara.sniperstk.test.firmware"
        private const val DFU_ADDRESS = "C0:00:00:00:00:02"
    }
}
