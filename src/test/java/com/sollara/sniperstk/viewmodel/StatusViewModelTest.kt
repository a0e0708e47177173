package com.sollara.sniperstk.viewmodel

import com.sollara.sniperstk.App
import com.sollara.sniperstk.idleUntil
import com.sollara.sniperstk.koinGet
import com.sollara.sniperstk.stopApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StatusViewModelTest {
    @After
    fun tearDown() = stopApp()

    /** Reads console, drive unit and battery one after another, as the status pages do. */
    private fun StatusViewModel.readAll(): Triple<List<Any?>, List<Any?>, Int?> {
        getConsoleInfo()
        idleUntil(30_000) { consoleInfoData.wheelFrameSizeOfInch.value != null }
        getHyenaDriverInfo()
        idleUntil(30_000) { hyenaDriverInfoData.bootloaderVersion.value != null }
        getBatteryInfo()
        idleUntil(30_000) { batteryInfoData.batteryVoltage.value != null }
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
}
