/*
 * Checks the status tab's four-page pager, once against a connected bike and once in demo mode.
 * Each page reads its values when it is selected. Console fields show "--" until the bike answers.
 * While another page is selected, the realtime reads stop. Pages are found by their title text,
 * not by child index. The bike's silent flag holds back its answers, and its frame log shows which
 * reads went out.
 */
package com.sollara.sniperstk.ui.fragment

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager
import com.sollara.hup.BikeRule
import com.sollara.hup.idle
import com.sollara.hup.waitUntil
import com.sollara.sniperstk.R
import com.sollara.sniperstk.enumeration.TabIndex
import com.sollara.sniperstk.ui.activity.DeviceActivity
import com.sollara.sniperstk.ui.closeApp
import com.sollara.sniperstk.ui.fragment
import com.sollara.sniperstk.ui.openDeviceScreen
import com.sollara.sniperstk.ui.select
import com.sollara.sniperstk.ui.text
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StatusFragmentTest {
    @get:Rule
    val rule = BikeRule()
    private val bike get() = rule.bike

    @After
    fun tearDown() = closeApp()

    /**
     * Fourteen console fields, in the same order as the expected value lists below.
     */
    private val consoleFields = listOf(R.id.layoutModuleId, R.id.layoutBikeId, R.id.layoutFactoryManufactureDate,
        R.id.layoutSoftwareVersion, R.id.layoutHardwareVersion, R.id.layoutPartNumber, R.id.layoutFrameNumber,
        R.id.layoutBluetoothName, R.id.layoutBootloaderVersion, R.id.layoutOdoFromFactory, R.id.layoutOdoFromUserReset,
        R.id.layoutTotalTimeFromUserReset, R.id.layoutMaxSpeedFromUserReset, R.id.layoutWheelFrameSize)
    /**
     * The drive unit page shows the first seven console fields plus the bootloader version.
     */
    private val driverFields = consoleFields.take(7) + R.id.layoutBootloaderVersion

    /** The status pager, on [page] once that page is selected. */
    private fun DeviceActivity.pager(page: Int = -1): ViewPager {
        val pager = fragment<StatusFragment>().requireView().findViewById<ViewPager>(R.id.viewPager)
        // The default of -1 leaves the current page alone. Otherwise the page is selected and the
        // looper is idled 50 ms so the reads it starts can go out.
        if (page >= 0) {
            pager.currentItem = page
            idle(50)
        }
        return pager
    }

    /** The values shown in [fields] of the pager's page with [title]. */
    private fun ViewPager.values(title: String, fields: List<Int>): List<String> {
        // Only pages the pager currently holds as children are searched. single throws if the
        // titled page is not attached or appears more than once.
        val page = (0 until childCount).map { getChildAt(it) }
            .single { it.findViewById<View>(R.id.layoutTitle).text(R.id.textViewTitle) == title }
        return fields.map { page.findViewById<View>(it).text(R.id.textViewValue) }
    }

    @Test
    fun eachPageReadsItsValuesFromTheBikeWhenSelected() {
        val activity = openDeviceScreen(rule.connect()).get()
        activity.select(TabIndex.STATUS)
        val pager = activity.pager()
        assertEquals(4, pager.adapter!!.count)
        val indicator = activity.fragment<StatusFragment>().requireView().findViewById<ViewGroup>(R.id.indicator)
        assertEquals(4, indicator.childCount)
        // The Realtime page is selected first and shows the bike's speed and rpm.
        waitUntil { pager.values("Realtime", listOf(R.id.layoutSpeed, R.id.layoutRpm)) == listOf("25.3", "80") }

        // Until the console answers, its fields show no value, and realtime values are no longer read.
        bike.silent = true
        activity.pager(1)
        // Counts drive-unit info requests, that is, frames whose opcode byte is 0xA1.
        val driverInfoReads = { bike.frames.count { it[3] == 0xA1.toByte() } }
        idle(700)
        val polled = driverInfoReads()
        // With the bike silent, all fourteen console fields show "--", and so does the realtime
        // speed.
        assertEquals(List(14) { "--" }, pager.values("Console", consoleFields))
        assertEquals("--", pager.values("Realtime", listOf(R.id.layoutSpeed)).single())
        bike.silent = false
        // Once the bike answers, the console values come from the parameter memory it presets,
        // such as the 4321.5 odometer.
        waitUntil {
            pager.values("Console", consoleFields) == listOf("CONSOLE1", "BIKE0001", "2023-11-14 22:13:20", "A.03", "B.01",
                "PN-100-0001", "FRAME-0000000001", "STK-BIKE", "L.02", "4321.5", "1200.0", "36000", "32.5", "28")
        }
        // The drive-unit info count did not change while the Console page was selected, so no such
        // reads went out.
        assertEquals(polled, driverInfoReads())

        activity.pager(2)
        waitUntil {
            pager.values("Drive unit", driverFields) ==
                listOf("DRIVER01", "BIKE0001", "2023-11-14 22:13:20", "A.04", "B.01", "PN-200-0001", "FRAME-0000000001", "L.02")
        }
        activity.pager(3)
        waitUntil { pager.values("Battery", listOf(R.id.layoutBatteryVoltage)) == listOf("3650") }
        // The new speed appears only once the Realtime page is selected again.
        bike.speedKmh = 10f
        activity.pager(0)
        waitUntil { pager.values("Realtime", listOf(R.id.layoutSpeed)) == listOf("10.0") }
    }

    @Test
    fun inDemoModeEachPageReadsItsValuesFromTheFakes() {
        // There is no connection here, so the values come from demo fakes. The test waits until
        // speed is no longer "--".
        val activity = openDeviceScreen().get()
        activity.select(TabIndex.STATUS)
        val pager = activity.pager()
        waitUntil { pager.values("Realtime", listOf(R.id.layoutSpeed)) != listOf("--") }
        activity.pager(1)
        waitUntil {
            pager.values("Console", consoleFields) == listOf("ConsoleModuleId", "ConsoleBikeId", "ConsoleFactoryManufactureDate",
                "ConsoleSoftwareVersion", "ConsoleHardwareVersion", "ConsolePartNumber", "ConsoleFrameNumber",
                "ConsoleBluetoothName", "ConsoleBootloaderVersion", "1.23", "1.23", "123456", "12.3", "12")
        }
        activity.pager(2)
        // In demo mode each drive unit value is its field name prefixed with "HyenaDriver".
        waitUntil {
            pager.values("Drive unit", driverFields) == listOf("ModuleId", "BikeId", "FactoryManufactureDate", "SoftwareVersion",
                "HardwareVersion", "PartNumber", "FrameNumber", "BootloaderVersion").map { "HyenaDriver$it" }
        }
        activity.pager(3)
        waitUntil { pager.values("Battery", listOf(R.id.layoutBatteryVoltage)) == listOf("1234567") }
    }
}
