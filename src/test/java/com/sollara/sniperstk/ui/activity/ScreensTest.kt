package com.sollara.sniperstk.ui.activity

import android.Manifest
import android.app.Dialog
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.sollara.hup.waitUntil
import com.sollara.sniperstk.App
import com.sollara.sniperstk.R
import com.sollara.sniperstk.data.fake.FakeDevice
import com.sollara.sniperstk.data.livedata.ConnectedDeviceData
import com.sollara.sniperstk.ui.dialog.SelectInfoDisplayDialog
import com.sollara.sniperstk.ui.fragment.DashboardFragment
import com.sollara.sniperstk.ui.fragment.StatisticFragment
import com.sollara.sniperstk.ui.fragment.StatusFragment
import com.sollara.sniperstk.ui.fragment.TestingFragment
import com.sollara.sniperstk.ui.fragment.UpgraderFragment
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSystemClock

/**
 * The device screen's tabs and dialogs open (a missing resource, id or binding tag would throw here);
 * the pairing screen and its dialogs open in PairingActivityTest.
 */
@RunWith(RobolectricTestRunner::class)
class ScreensTest {
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() {
        App.isDemo = false
        stopKoin()
    }

    /** SafeClickListener drops a click within 1.5 s of its last one (at first, of time 0). */
    private fun click(view: View) {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2))
        assertTrue(view.performClick())
    }

    private fun shownDialog(): Dialog = ShadowDialog.getLatestDialog().also {
        assertTrue(it.isShowing)
        it.dismiss()
    }

    private fun openDemoDevice(): DeviceActivity {
        App.isDemo = true
        GlobalContext.get().koin.get<ConnectedDeviceData>().connectedDevice.value =
            FakeDevice(app, app.getString(R.string.demo_device_address))
        return Robolectric.buildActivity(DeviceActivity::class.java).setup().get()
    }

    @Test
    fun deviceScreenShowsEachTabsFragment() {
        val device = openDemoDevice()
        val tabLayout = device.findViewById<TabLayout>(R.id.tab_layout)
        val fragments = listOf(
            DashboardFragment::class.java, StatisticFragment::class.java, StatusFragment::class.java,
            TestingFragment::class.java, UpgraderFragment::class.java
        )
        assertEquals(fragments.size, tabLayout.tabCount)
        fragments.forEachIndexed { i, type ->
            tabLayout.getTabAt(i)!!.select()
            shadowOf(Looper.getMainLooper()).idle()
            val shown = device.supportFragmentManager.fragments.single { !it.isHidden }
            assertEquals(type, shown.javaClass)
            assertTrue(shown.requireView().isShown)
        }
    }

    @Test
    fun deviceScreenOpensItsDialogs() {
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val device = openDemoDevice()
        val infoTabs = device.findViewById<TabLayout>(R.id.tabLayoutInfoDisplay)
        val infoList = device.findViewById<RecyclerView>(R.id.infoDisplayRecycleView)
        waitUntil(10_000) { infoList.adapter != null }
        infoTabs.getTabAt(infoTabs.selectedTabPosition)!!.view.performLongClick()
        assertTrue(shownDialog() is SelectInfoDisplayDialog)

        val tabLayout = device.findViewById<TabLayout>(R.id.tab_layout)
        tabLayout.getTabAt(1)!!.select()
        shadowOf(Looper.getMainLooper()).idle()
        click(device.findViewById(R.id.buttonClear))
        shownDialog()
        click(device.findViewById(R.id.buttonExport))
        shownDialog()

        tabLayout.getTabAt(3)!!.select()
        shadowOf(Looper.getMainLooper()).idle()
        click(device.findViewById(R.id.buttonSettings))
        assertNotNull(shownDialog().findViewById(R.id.editTextCheckCount))
    }
}
