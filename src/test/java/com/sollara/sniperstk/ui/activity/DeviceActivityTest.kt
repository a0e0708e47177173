package com.sollara.sniperstk.ui.activity

import android.Manifest
import android.location.LocationManager
import com.sollara.hup.BikeRule
import com.sollara.hup.hup
import com.sollara.hup.waitUntil
import com.sollara.sniperstk.ui.closeApp
import com.sollara.sniperstk.ui.openDeviceScreen
import org.junit.After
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
    fun aDroppedConnectionClosesTheDeviceScreenAndPairingScansAgain() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(app.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        val pairing = Robolectric.buildActivity(PairingActivity::class.java).setup()
        pairing.pause() // the device screen opens over it
        waitUntil { !hup.isScanning }

        val device = openDeviceScreen(rule.connect()).get()
        rule.bike.drop()
        waitUntil { device.isFinishing }
        pairing.resume()
        waitUntil { hup.isScanning }
    }
}
