package com.sollara.sniperstk.ui.activity

import android.Manifest
import android.location.LocationManager
import com.sollara.hup.BikeRule
import com.sollara.hup.hup
import com.sollara.hup.idle
import com.sollara.hup.waitUntil
import com.sollara.sniperstk.enumeration.TabIndex
import com.sollara.sniperstk.ui.closeApp
import com.sollara.sniperstk.ui.fragment.DashboardFragment
import com.sollara.sniperstk.ui.fragment.StatisticFragment
import com.sollara.sniperstk.ui.fragment.StatusFragment
import com.sollara.sniperstk.ui.fragment.TestingFragment
import com.sollara.sniperstk.ui.fragment.UpgraderFragment
import com.sollara.sniperstk.ui.openDeviceScreen
import com.sollara.sniperstk.ui.select
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DeviceActivityTest {
    @get:Rule
    val rule = BikeRule()

    @After
    fun tearDown() = closeApp()

    @Test
    fun eachTabShowsItsFragmentAndHidesTheOthers() {
        val device = openDeviceScreen().get()
        val fragments = listOf(
            DashboardFragment::class.java, StatisticFragment::class.java, StatusFragment::class.java,
            TestingFragment::class.java, UpgraderFragment::class.java
        )
        // The class list is indexed by TabIndex.ordinal below, so it must hold one fragment class
        // per tab, in tab order; this check fails first if the counts differ.
        assertEquals(fragments.size, TabIndex.values().size)
        TabIndex.values().forEach { tab ->
            device.select(tab)
            // single throws unless exactly one fragment in the manager is unhidden, which is how
            // the other tabs are shown to be hidden.
            val shown = device.supportFragmentManager.fragments.single { !it.isHidden }
            assertEquals(fragments[tab.ordinal], shown.javaClass)
            // isShown is true only if the view and all its ancestors are visible and attached to a
            // window.
            assertTrue(shown.requireView().isShown)
        }
    }

    @Test
    fun aRecreatedScreenStartsAgainAtTheDashboard() {
        val screen = openDeviceScreen(rule.connect())
        // Visits every tab, so before recreation the screen sits on the last tab rather than the
        // dashboard.
        TabIndex.values().forEach { screen.get().select(it) }
        screen.recreate()
        // single also proves that after recreation only the dashboard fragment exists, with no
        // hidden fragments of the other tabs brought back.
        assertEquals(DashboardFragment::class.java, screen.get().supportFragmentManager.fragments.single().javaClass)
        // Lets two seconds of queued work run, so a delayed finish would already have happened
        // before the check.
        idle(2_000)
        assertFalse(screen.get().isFinishing)
    }

    @Test
    fun aDroppedConnectionClosesTheDeviceScreenAndPairingScansAgain() {
        val app = RuntimeEnvironment.getApplication()
        // Location permission and GPS are set up first so that the pairing screen gets as far as
        // scanning.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(app.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        val pairing = Robolectric.buildActivity(PairingActivity::class.java).setup()
        pairing.pause() // the device screen opens over it
        // Pausing the pairing screen stops its scan; this confirms it before the device screen
        // opens.
        waitUntil { !hup.isScanning }

        val device = openDeviceScreen(rule.connect()).get()
        // The connection is dropped from the bike's side, which must finish the device screen;
        // resuming pairing afterwards starts the scan again.
        rule.bike.drop()
        waitUntil { device.isFinishing }
        pairing.resume()
        waitUntil { hup.isScanning }
    }
}
