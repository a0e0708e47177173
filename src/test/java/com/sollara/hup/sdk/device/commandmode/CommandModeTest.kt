package com.sollara.hup.sdk.device.commandmode

import android.app.Application
import com.sollara.hup.BikeRule
import com.sollara.hup.commandhelper.Battery
import com.sollara.hup.commandhelper.Console
import com.sollara.hup.commandhelper.Driver
import com.sollara.hup.commandhelper.command.ConsoleParamReader.ReadLatestErrorCode.ErrorContent
import com.sollara.hup.device.enumeration.BikeLightStateReader
import com.sollara.hup.device.features.bikelight.BaseLightState
import com.sollara.hup.device.features.realtime.commandmode.CommandModeRealtimeInfoListenerAdapter
import com.sollara.hup.idle
import com.sollara.hup.onMain
import com.sollara.hup.sdk.enumeration.OperationCode
import com.sollara.hup.sdk.error.HupError
import com.sollara.hup.sdk.error.RequestError
import com.sollara.hup.sdk.instruction.ParameterCommandReader
import com.sollara.hup.waitUntil
import com.sollara.sniperstk.data.Device
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CommandModeTest {
    @get:Rule
    val rule = BikeRule()
    private val bike get() = rule.bike
    private lateinit var device: Device

    @Before
    fun connect() {
        device = rule.connect()
    }

    /**
     * Blocks the test until the awaited outcome arrives; only its result is returned, so the error
     * of a failed read is not looked at.
     */
    private fun <T> read(info: ReadableInfo<T>): T? = onMain { device.read(info).await() }.result

    @Test
    fun parameterReadsFromConsoleDriveUnitAndBatteryAreDecoded() {
        assertEquals("CONSOLE1", read(Console.ModuleId))
        assertEquals("A.03", read(Console.SoftwareVersion))
        assertEquals("2023-11-14 22:13:20", read(Console.FactoryManufactureDate))
        assertEquals(4321.5f, read(Console.OdoFromFactoryOfDistanceMeter))
        assertEquals(listOf(ErrorContent(5, 1000f), ErrorContent(18, 1200.5f)), read(Console.LatestErrorCode))
        assertEquals("DRIVER01", read(Driver.ModuleId))
        assertEquals("A.04", read(Driver.SoftwareVersion))
        assertEquals(3650, read(Battery.BatteryStatus)!!.batteryVoltage)
        assertEquals("53.01." to "48.02.", read(Battery.BatteryInfo)!!.run { softwareVersion to hardwareVersion })
        assertEquals(20, read(Console.QwicBatteryInfo)!!.longestDaysNoCharge)
    }

    @Test
    fun writesSwitchTheLightAndStoreAParameter() {
        // Setting the light must change the bike's own state, not just report success; the BikeId
        // write is then checked by reading it back.
        assertTrue(onMain { device.setBikeLight(BaseLightState.ON).await() }.isRequestSuccess)
        assertTrue(bike.lightOn)
        assertTrue(onMain { device.write(Console.BikeId, "BIKE0042").await() }.isRequestSuccess)
        assertEquals("BIKE0042", read(Console.BikeId))
    }

    @Test
    fun commandModeRealtimeInfoComesEveryPollUntilStopped() {
        // Set before polling starts, so the first poll already reports ON.
        bike.lightOn = true
        val speeds = mutableListOf<Float>()
        var soc = 0
        var odo = 0f
        var range = 0f
        var light: BikeLightStateReader? = null
        var codes: List<Int>? = null
        device.addCommandModeRealtimeInfoListener(object : CommandModeRealtimeInfoListenerAdapter() {
            override fun onSpeedKmHourChanged(speedKmh: Float) {
                speeds += speedKmh
            }

            override fun onBatterySocChanged(batterySoc: Int) {
                soc = batterySoc
            }

            override fun onOdoKmChanged(odoKm: Float) {
                odo = odoKm
            }

            override fun onRangeKmChange(rangeKm: Float) {
                range = rangeKm
            }

            override fun onLightStateChanged(bikeLightState: BikeLightStateReader) {
                light = bikeLightState
            }

            override fun onErrorCodesChanged(errorCodes: Array<Int>) {
                codes = errorCodes.toList()
            }
        })
        // Polling starts only with this call, and the listener added above gets each poll's
        // values.
        device.startListenCommandModeRealtimeInfo()
        waitUntil { codes != null }
        // speeds keeps every report, and the first must be the bike's starting 25.3.
        assertEquals(25.3f, speeds.first())
        assertEquals(85, soc)
        assertEquals(4321.5f, odo)
        assertEquals(BikeLightStateReader.ON, light)
        assertEquals(listOf(5, 18), codes)
        assertEquals(30.0f, range)
        // Clearing the bike's codes must reach the listener on a later poll, so values are read on
        // every poll and not just once.
        bike.errorCodes = emptyList()
        waitUntil { codes!!.isEmpty() }

        // Likewise the new speed must become the last reported value.
        bike.speedKmh = 12.5f
        waitUntil { speeds.last() == 12.5f }
        device.stopListenCommandModeRealtimeInfo()
        // The first idle lets a poll already under way finish. After it, the frame count must not
        // change for 1.2 s: with 40 frames seen after 800 ms, 40 must still be there later.
        idle(800)
        val polled = bike.frames.size
        idle(1_200)
        assertEquals(polled, bike.frames.size)
    }

    @Test
    fun aReplyWithABadChecksumFailsTheRead() {
        // A corrupted checksum in the bike's reply fails the request with InvalidReceivedRawData
        // and gives no data.
        bike.badChecksum = true
        assertEquals(RequestError.InvalidReceivedRawData, onMain { device.read(Console.ModuleId).await() }.error)
    }

    @Test
    fun withoutAReplyTheReadIsRetriedThenTimesOut() {
        bike.silent = true
        var error: HupError? = null
        // The builder sets a 1.5 s timeout and a failure callback; nothing is awaited, so the
        // error is collected from the callback.
        device.read(Console.ModuleId) {
            setTimeOutMilliSeconds(1_500)
            onFailure { error = it }
        }
        waitUntil { error != null }
        assertEquals(RequestError.Timeout, error)
        // More than one frame at the bike shows the request was sent again before it timed out.
        assertTrue(bike.frames.size > 1)
    }

    @Test
    fun aReplyOfMoreThan127DataBytesIsRead() {
        // An ad hoc read of 200 raw bytes from slave 1 with the read-parameter operation code;
        // convertResult hands the bytes back unchanged.
        val block = object : ReadableInfo<ByteArray> {
            override val readCommandInst = object : ParameterCommandReader<ByteArray>(0, 200) {
                override val operationCode = OperationCode.READ_PARAMETER.value
                override val slave: Byte = 1
                override val convertResult: (ByteArray) -> ByteArray = { it }
            }
        }
        // The reply must equal the first 200 bytes of slave 1's memory in the bike.
        assertArrayEquals(bike.memory(1).copyOf(200), read(block))
    }

    @Test
    fun aCanceledReadEndsItsAwaitAsCanceled() {
        bike.silent = true
        // Cancelled before it is awaited; with the bike silent, no reply could end the await
        // otherwise.
        val result = onMain { device.read(Console.ModuleId).apply { cancel() }.await() }
        // A canceled request is neither a success nor an error: isRequestSuccess is false and
        // error is null.
        assertEquals(false to null, result.isRequestSuccess to result.error)
    }

    @Test
    fun disconnectCancelsTheRequestsWaitingInTheQueue() {
        bike.silent = true
        // The first read occupies the silent bike, and the second waits behind it in the queue.
        device.read(Console.ModuleId)
        val waiting = device.read(Console.BikeId)
        // Waits until the first request has reached the bike before disconnecting.
        waitUntil { bike.frames.isNotEmpty() }
        device.disconnect()
        val result = onMain { waiting.await() }
        // The queued read ends as canceled, with no error, just as an explicit cancel does.
        assertEquals(false to null, result.isRequestSuccess to result.error)
    }
}
