package com.sollara.hup.device

import android.app.Application
import com.sollara.hup.BikeRule
import com.sollara.hup.device.data.ELock
import com.sollara.hup.device.data.TpmsConfig
import com.sollara.hup.device.enumeration.BatteryStatusReader
import com.sollara.hup.device.enumeration.BikeLightStateReader
import com.sollara.hup.device.enumeration.ELockReader
import com.sollara.hup.device.enumeration.TpmsPosition
import com.sollara.hup.device.features.powermode.standard.StandardModeState
import com.sollara.hup.device.features.realtime.gatt.GattRealtimeInfoListenerAdapter
import com.sollara.hup.onMain
import com.sollara.hup.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** What only StandardDevice offers: power mode, GATT-mode realtime info, TPMS configuration. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StandardDeviceTest {
    @get:Rule
    val rule = BikeRule()
    private val bike get() = rule.bike
    private lateinit var device: StandardDevice

    @Before
    fun connect() {
        // The create lambda builds the device in place of HUP's own class; this is how a
        // StandardDevice is obtained.
        device = rule.connect { StandardDevice() }
    }

    @Test
    fun powerModeIsWrittenAndReadBack() {
        // await suspends, so the request is both made and awaited inside onMain.
        assertTrue(onMain { device.setPowerMode(StandardModeState.CLIMBING).await() }.isRequestSuccess)
        assertEquals(StandardModeState.CLIMBING, onMain { device.readPowerMode().await() }.result)
    }

    @Test
    fun gattRealtimeNotificationsAreDecoded() {
        // Set before the listener is added, so the single notification sent below carries these
        // states.
        bike.lightOn = true
        bike.charging = true
        bike.locked = true
        var odo = 0f
        var speed = 0f
        var soc = 0
        var light: BikeLightStateReader? = null
        var battery: BatteryStatusReader? = null
        var lock: ELock? = null
        var codes: List<Int>? = null
        device.addGattRealtimeInfoListener(bike.address, object : GattRealtimeInfoListenerAdapter() {
            override fun onOdoKmChanged(odoKm: Float) {
                odo = odoKm
            }

            override fun onSpeedKmHourChanged(speedKmh: Float) {
                speed = speedKmh
            }

            override fun onBatterySocChanged(batterySoc: Int) {
                soc = batterySoc
            }

            override fun onLightStateChanged(bikeLightState: BikeLightStateReader) {
                light = bikeLightState
            }

            override fun onBatteryStatusChanged(status: BatteryStatusReader) {
                battery = status
            }

            override fun onELockStateChanged(eLockData: ELock) {
                lock = eLockData
            }

            override fun onErrorCodesChanged(errorCodes: Array<Int>) {
                codes = errorCodes.toList()
            }
        })
        // Adding the listener must already have switched the bike's realtime notifications on,
        // before anything is sent.
        assertTrue(bike.realtimeEnabled)
        bike.sendRealtime()
        // Waits only for the error codes; every other field is then asserted at once, so all must
        // have come from the same notification by then.
        waitUntil { codes != null }
        assertEquals(4321.5f, odo)
        assertEquals(25.3f, speed)
        assertEquals(85, soc)
        assertEquals(BikeLightStateReader.ON, light)
        assertEquals(BatteryStatusReader.CHARGE, battery)
        assertEquals(ELock(ELockReader.LOCK, false), lock)
        assertEquals(listOf(5, 18), codes)
    }

    @Test
    fun tpmsConfigIsWrittenAndReadBack() {
        val config = TpmsConfig("11:22:33:44:55:66", 70, 30, 2.8f, -10, true)
        assertTrue(onMain { device.writeTpmsConfig(TpmsPosition.REAR, config).await() }.isRequestSuccess)
        assertEquals(
            TpmsConfig("11 22 33 44 55 66 ", 70, 30, 2.8f, -10, true),
            onMain { device.readTpmsConfig(TpmsPosition.REAR).await() }.result
        )
    }
}
