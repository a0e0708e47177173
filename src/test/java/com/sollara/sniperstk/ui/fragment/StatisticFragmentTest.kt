/*
 * Drives the statistic tab end to end against a connected bike. It covers the write-storage
 * permission that gates recording, one table row per second with the newest on top, and stopping.
 * It then covers exporting to a CSV in Downloads after a confirmation, a failing export, and
 * clearing behind a confirmation. Last, an automatic export fires once 3600 seconds are recorded.
 * The table's laid-out cells are compared with the adapter's dataMap. The record button's state is
 * read from the drawable its background was built from. Each step relies on the state the step
 * before it left.
 */
package com.sollara.sniperstk.ui.fragment

import android.Manifest
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.os.Environment
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.cleveroad.adaptivetablelayout.AdaptiveTableLayout
import com.sollara.hup.BikeRule
import com.sollara.hup.idle
import com.sollara.hup.waitUntil
import com.sollara.sniperstk.R
import com.sollara.sniperstk.enumeration.StatisticHeader
import com.sollara.sniperstk.enumeration.TabIndex
import com.sollara.sniperstk.ui.adapter.StatisticTableAdapter
import com.sollara.sniperstk.ui.alertMessage
import com.sollara.sniperstk.ui.click
import com.sollara.sniperstk.ui.closeApp
import com.sollara.sniperstk.ui.fragment
import com.sollara.sniperstk.ui.openDeviceScreen
import com.sollara.sniperstk.ui.pressAlert
import com.sollara.sniperstk.ui.select
import java.io.File
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w900dp-h700dp")
class StatisticFragmentTest {
    @get:Rule
    val rule = BikeRule()

    @After
    fun tearDown() = closeApp()

    /** The texts of one row of the table as laid out, 0 being the header row. */
    private fun AdaptiveTableLayout.row(row: Int): List<String> {
        // Groups the laid-out cells by their top edge, so row indices follow screen position, not
        // adapter order: the smallest top is row 0. Cells in a row are then ordered by their left
        // edge. Every child must be a TextView or the cast throws. Asking for a row past the last
        // laid-out one throws.
        val cells = (0 until childCount).map { getChildAt(it) as TextView }
        val top = cells.map { it.top }.distinct().sorted()[row]
        return cells.filter { it.top == top }.sortedBy { it.left }.map { it.text.toString() }
    }

    @Test
    fun recordsOneRowASecondWithPermissionAndClearsAndExportsIt() {
        val app = RuntimeEnvironment.getApplication()
        val activity = openDeviceScreen(rule.connect()).get()
        activity.select(TabIndex.STATISTIC)
        val view = activity.fragment<StatisticFragment>().requireView()
        val table = view.findViewById<AdaptiveTableLayout>(R.id.layoutTable)
        // The adapter's column lists keyed by StatisticHeader; the first entry of each list is the
        // newest second.
        val data = (table.adapter as StatisticTableAdapter).dataMap
        // Counts seconds actually recorded: the lists can hold empty entries, as the table's first
        // row turns empty after a clear.
        val recorded = { data[StatisticHeader.TIME]!!.count { it.isNotEmpty() } }
        val record = view.findViewById<View>(R.id.buttonControlRecord)
        // The resource the record button's background came from: play_96px while stopped,
        // pause_96px while recording.
        val icon = { shadowOf(record.background).createdFromResId }

        // Without write permission it asks for it and records nothing until it is granted; denied for good, it
        // asks again only when the tab is shown again.
        val denied = shadowOf(activity).lastRequestedPermission
        // Showing the tab already asked for exactly one permission, WRITE_EXTERNAL_STORAGE.
        assertEquals(listOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), denied.requestedPermissions.toList())
        activity.onRequestPermissionsResult(denied.requestCode, denied.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        // A denial makes no new request: the last request is still the same object.
        assertSame(denied, shadowOf(activity).lastRequestedPermission)
        // While this flag stays set, the activity turns away further permission requests, so the
        // re-request below could not happen.
        ReflectionHelpers.setField(activity, "mHasCurrentPermissionsRequest", false) // as the platform does on a result
        activity.select(TabIndex.DASHBOARD)
        // Leaving the tab and coming back is what triggers the second request.
        activity.select(TabIndex.STATISTIC)
        val request = shadowOf(activity).lastRequestedPermission
        assertNotSame(denied, request)
        // With permission still not granted, 1.2 s of idling records no second, and the button
        // stays on play.
        idle(1_200)
        assertEquals(0, recorded())
        assertEquals(R.mipmap.play_96px, icon())
        // Both the grant and the result callback are needed: the shadow app must hold the
        // permission when the fragment reacts to the result.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        waitUntil { icon() == R.mipmap.pause_96px }

        // The newest second tops the table: time, speed, current, torque, cadence, driver, motor, battery.
        assertEquals(listOf("Time", "Speed", "Current", "Torque", "Cadence", "Driver", "Motor", "Battery"), table.row(0))
        // Row 1 must mirror the first entry of every column list. The fixed values leave out the
        // time column, which changes every second.
        waitUntil {
            table.row(1) == StatisticHeader.values().map { data[it]!!.first } &&
                table.row(1).drop(1) == listOf("25.3", "5", "0", "0", "25", "", "85")
        }
        rule.bike.speedKmh = 18.0f
        // The new speed shows up as a fresh top row, and the earlier reading moves down to row 2
        // instead of being overwritten.
        waitUntil(3_000) { table.row(1)[1] == "18.0" }
        assertEquals("25.3", table.row(2)[1])

        click(record)
        assertEquals(R.mipmap.play_96px, icon())
        val stopped = recorded()
        // Stopped, the count stays the same through 1.5 s of idling.
        idle(1_500)
        assertEquals(stopped, recorded())

        // Export asks first, naming the file in Downloads; the CSV holds a row per recorded second.
        click(view.findViewById(R.id.buttonExport))
        val downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        // The path is cut out of the dialog text; the next line checks the text really has that
        // prefix and suffix around it.
        val file = File(alertMessage().removePrefix("Export the recorded data to ").removeSuffix("?"))
        assertEquals("Export the recorded data to $file?", alertMessage())
        assertEquals(downloads, file.parentFile)
        assertTrue(file.name.matches(Regex("StatisticRecord_\\d{4}-\\d\\d-\\d\\d_\\d\\d-\\d\\d-\\d\\d\\.csv")))
        // Nothing is written until the export is confirmed.
        assertFalse(file.exists())
        pressAlert(DialogInterface.BUTTON_POSITIVE)
        assertEquals("Data exported", ShadowToast.getTextOfLatestToast())
        val lines = file.readLines()
        assertEquals("TIME,SPEED,CURRENT,TORQUE,CADENCE,DRIVER,MOTOR,BATTERY", lines[0])
        // One CSV line per recorded second plus the header. Data rows follow the table's order,
        // newest first.
        assertEquals(stopped, lines.size - 1)
        assertEquals(StatisticHeader.values().joinToString(",") { data[it]!!.first }, lines[1])

        // A file that cannot be written gives the failure toast.
        click(view.findViewById(R.id.buttonExport))
        // A directory at the named path makes writing the file there fail.
        assertTrue(File(alertMessage().removePrefix("Export the recorded data to ").removeSuffix("?")).mkdirs())
        pressAlert(DialogInterface.BUTTON_POSITIVE)
        assertEquals("Export failed", ShadowToast.getTextOfLatestToast())

        // Clear asks first; cancel keeps the rows, OK empties the table.
        click(view.findViewById(R.id.buttonClear))
        assertEquals("Clear all recorded data?", alertMessage())
        pressAlert(DialogInterface.BUTTON_NEGATIVE)
        assertEquals(stopped, recorded())
        click(view.findViewById(R.id.buttonClear))
        pressAlert(DialogInterface.BUTTON_POSITIVE)
        assertEquals(0, recorded())
        // Table row 1 shows empty cells once the data is cleared.
        waitUntil { table.row(1).all { it.isEmpty() } }

        // Restarted, a full table of 3600 seconds is exported by itself and recording goes on.
        click(record)
        assertEquals(R.mipmap.pause_96px, icon())
        val before = downloads.listFiles()!!.toSet()
        // Only files that appear after recording restarts count as the automatic export.
        val exported = { downloads.listFiles()!!.toSet() - before }
        // Advances the main looper one minute at a time, for at most 70 minutes, stopping once a
        // new file appears. 3600 seconds need 60 minutes, so there is room for one extra step or
        // more.
        repeat(70) { if (exported().isEmpty()) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1)) }
        val auto = exported().single()
        // 3601 lines: the header plus 3600 seconds.
        assertEquals(3_601, auto.readLines().size)
        // After the export the table starts over. It holds only the seconds recorded since, at
        // most one minute's step worth.
        assertTrue(recorded() in 1..60)
        assertEquals(R.mipmap.pause_96px, icon())
    }
}
