package com.sollara.sniperstk.viewmodel

import com.sollara.hup.BikeRule
import com.sollara.hup.waitUntil
import com.sollara.sniperstk.App
import com.sollara.sniperstk.connectAsTheApp
import com.sollara.sniperstk.koinGet
import com.sollara.sniperstk.stopApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StatusViewModelTest {
    @get:Rule
    val rule = BikeRule()

    @After
    fun tearDown() = stopApp()

    /** Reads console, drive unit and battery one after another, as the status pages do. */
    private fun StatusViewModel.readAll(): Triple<List<Any?>, List<Any?>, Int?> {
        getConsoleInfo()
        waitUntil(30_000) { consoleInfoData.wheelFrameSizeOfInch.value != null }
        getHyenaDriverInfo()
        waitUntil(30_000) { hyenaDriverInfoData.bootloaderVersion.value != null }
        getBatteryInfo()
        waitUntil(30_000) { batteryInfoData.batteryVoltage.value != null }
        val console = with(consoleInfoData) {
            listOf(moduleId, bikeId, factoryManufactureDate, softwareVersion, hardwareVersion, partNumber, frameNumber,
                bluetoothName, bootloaderVersion, odoFromFactoryOfDistanceMeter, odoFromUserResetOfDistanceMeter,
                totalTimeFromUserResetOfSeconds, maxSpeedFromUserResetOfDistanceKmPerHour, wheelFrameSizeOfInch).map { it.value }
        }
        val driver = with(hyenaDriverInfoData) {
            listOf(moduleId, bikeId, factoryManufactureDate, softwareVersion, hardwareVersion, partNumber, frameNumber,
                bootloaderVersion).map { it.value }
        }
        return Triple(console, driver, batteryInfoData.batteryVoltage.value)
    }

    @Test
    fun demoInfoComesFromTheFakes() {
        App.isDemo = true
        val (console, driver, voltage) = koinGet<StatusViewModel>().readAll()
        val names = listOf("ModuleId", "BikeId", "FactoryManufactureDate", "SoftwareVersion", "HardwareVersion", "PartNumber", "FrameNumber")
        assertEquals(names.map { "Console$it" } + listOf("ConsoleBluetoothName", "ConsoleBootloaderVersion", 1.23f, 1.23f, 123456L, 12.3f, 12), console)
        assertEquals(names.map { "HyenaDriver$it" } + "HyenaDriverBootloaderVersion", driver)
        assertEquals(1234567, voltage)
    }

    @Test
    fun bikeInfoFillsEveryField() {
        connectAsTheApp(rule.bike)
        val (console, driver, voltage) = koinGet<StatusViewModel>().readAll()
        // The stand-in's factory values for console (peripheral 1) and drive unit (peripheral 2).
        val identity = listOf("BIKE0001", "2023-11-14 22:13:20")
        assertEquals(listOf("CONSOLE1") + identity + listOf("A.03", "B.01", "PN-100-0001", "FRAME-0000000001", rule.bike.name,
            "L.02", 4321.5f, 1200.0f, 36000L, 32.5f, 28), console)
        assertEquals(listOf("DRIVER01") + identity + listOf("A.04", "B.01", "PN-200-0001", "FRAME-0000000001", "L.02"), driver)
        assertEquals(rule.bike.batteryVoltage, voltage)
    }
}
