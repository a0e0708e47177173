/*
 * Gives screens one entry point for a connected device. Disconnect listeners go to the real or
 * fake repository by App.isDemo, while device selection, realtime info listening, the bike light
 * and disconnect go to ConnectedDeviceRepository. The suspend getters each forward to one
 * parameter-list repository, grouped as console, driver and battery, and return whatever it
 * returns. No state is kept here, so each result depends only on the repositories at call time.
 */
package com.sollara.sniperstk.manager

import com.sollara.hup.device.features.bikelight.BaseLightState
import com.sollara.hup.sdk.callback.OnDisconnectListener
import com.sollara.hup.sdk.request.util.RequestApiImpl
import com.sollara.sniperstk.App
import com.sollara.sniperstk.data.Device
import com.sollara.sniperstk.repository.HupRepositoryImpl
import com.sollara.sniperstk.repository.fake.FakeHupRepositoryImpl
import com.sollara.sniperstk.repository.interfaces.BatteryParaListRepository
import com.sollara.sniperstk.repository.interfaces.ConnectedDeviceRepository
import com.sollara.sniperstk.repository.interfaces.ConsoleParaListRepository
import com.sollara.sniperstk.repository.interfaces.HyenaDriverParaListRepository

/**
 * Real and fake repositories are injected side by side so the demo switch can pick one per call.
 */
class ConnectedDeviceManager(
    private val hupRepositoryImpl: HupRepositoryImpl,
    private val fakeHupRepositoryImpl: FakeHupRepositoryImpl,
    private val connectedDeviceRepository: ConnectedDeviceRepository,
    private val consoleParaListRepository: ConsoleParaListRepository,
    private val hyenaDriverParaListRepository: HyenaDriverParaListRepository,
    private val batteryParaListRepository: BatteryParaListRepository
) {
    /**
     * The repository is chosen by App.isDemo at call time.
     */
    fun addOnDisconnectListener(onDisconnectListener: OnDisconnectListener<Device>) {
        if (App.isDemo) {
            fakeHupRepositoryImpl.addOnDisconnectListener(onDisconnectListener)
        } else {
            hupRepositoryImpl.addOnDisconnectListener(onDisconnectListener)
        }
    }

    /**
     * Needs the same App.isDemo result as the matching add, or the listener stays on the other
     * repository.
     */
    fun removeOnDisconnectListener(onDisconnectListener: OnDisconnectListener<Device>) {
        if (App.isDemo) {
            fakeHupRepositoryImpl.removeOnDisconnectListener(onDisconnectListener)
        } else {
            hupRepositoryImpl.removeOnDisconnectListener(onDisconnectListener)
        }
    }

    /**
     * Forwards the device unchanged and returns whatever the repository call returns.
     */
    fun setConnectedDevice(device: Device) = connectedDeviceRepository.setConnectedDevice(device)

    /**
     * Start and stop both forward isInitData as given; this class keeps no record of whether
     * listening is active, so calls are not paired or counted here.
     */
    fun startListenCommandModeRealtimeInfo(isInitData: Boolean) =
        connectedDeviceRepository.startListenCommandModeRealtimeInfo(isInitData)

    fun stopListenCommandModeRealtimeInfo(isInitData: Boolean) =
        connectedDeviceRepository.stopListenCommandModeRealtimeInfo(isInitData)

    /**
     * func defaults to null and is forwarded as is; the repository decides what a null callback
     * means.
     */
    fun setBikeLight(on: Boolean, func: ((RequestApiImpl<Unit>) -> Unit)? = null) {
        // true gives BaseLightState.ON and false gives OFF.
        val baseLightState = if (on) BaseLightState.ON else BaseLightState.OFF
        connectedDeviceRepository.setBikeLight(baseLightState, func)
    }

    /**
     * Goes to ConnectedDeviceRepository even in demo mode; only the disconnect listeners follow
     * App.isDemo.
     */
    fun disconnect(device: Device) = connectedDeviceRepository.disconnect(device)

    /**
     * The console reads, down to the wheel size, forward to ConsoleParaListRepository with no
     * caching, mapping or error handling. Each call suspends for as long as the repository does,
     * and any exception reaches the caller.
     */
    suspend fun getConsoleModuleId() = consoleParaListRepository.getConsoleModuleId()

    suspend fun getConsoleBikeId() = consoleParaListRepository.getConsoleBikeId()

    suspend fun getConsoleFactoryManufactureDate() = consoleParaListRepository.getConsoleFactoryManufactureDate()

    suspend fun getConsoleSoftwareVersion() = consoleParaListRepository.getConsoleSoftwareVersion()

    suspend fun getConsoleHardwareVersion() = consoleParaListRepository.getConsoleHardwareVersion()

    suspend fun getConsolePartNumber() = consoleParaListRepository.getConsolePartNumber()

    suspend fun getConsoleFrameNumber() = consoleParaListRepository.getConsoleFrameNumber()

    suspend fun getConsoleBluetoothName() = consoleParaListRepository.getConsoleBluetoothName()

    suspend fun getConsoleBootloaderVersion() = consoleParaListRepository.getConsoleBootloaderVersion()

    /**
     * The units in these names (meter, seconds, km per hour, inch) come from the repository
     * methods; no conversion happens here.
     */
    suspend fun getConsoleOdoFromFactoryOfDistanceMeter() =
        consoleParaListRepository.getConsoleOdoFromFactoryOfDistanceMeter()

    suspend fun getConsoleOdoFromUserResetOfDistanceMeter() =
        consoleParaListRepository.getConsoleOdoFromUserResetOfDistanceMeter()

    suspend fun getConsoleTotalTimeFromUserResetOfSeconds() =
        consoleParaListRepository.getConsoleTotalTimeFromUserResetOfSeconds()

    suspend fun getConsoleMaxSpeedFromUserResetOfDistanceKmPerHour() =
        consoleParaListRepository.getConsoleMaxSpeedFromUserResetOfDistanceKmPerHour()

    suspend fun getConsoleErrorCodesHistory() = consoleParaListRepository.getConsoleErrorCodesHistory()

    suspend fun getConsoleWheelFrameSizeOfInch() = consoleParaListRepository.getConsoleWheelFrameSizeOfInch()

    /**
     * The driver reads forward to HyenaDriverParaListRepository. They mirror the console set,
     * minus the Bluetooth name, odometer, time, speed, error history and wheel size.
     */
    suspend fun getHyenaDriverModuleId() = hyenaDriverParaListRepository.getHyenaDriverModuleId()

    suspend fun getHyenaDriverBikeId() = hyenaDriverParaListRepository.getHyenaDriverBikeId()

    suspend fun getHyenaDriverFactoryManufactureDate() =
        hyenaDriverParaListRepository.getHyenaDriverFactoryManufactureDate()

    suspend fun getHyenaDriverSoftwareVersion() = hyenaDriverParaListRepository.getHyenaDriverSoftwareVersion()

    suspend fun getHyenaDriverHardwareVersion() = hyenaDriverParaListRepository.getHyenaDriverHardwareVersion()

    suspend fun getHyenaDriverPartNumber() = hyenaDriverParaListRepository.getHyenaDriverPartNumber()

    suspend fun getHyenaDriverFrameNumber() = hyenaDriverParaListRepository.getHyenaDriverFrameNumber()

    suspend fun getHyenaDriverBootloaderVersion() = hyenaDriverParaListRepository.getHyenaDriverBootloaderVersion()

    /**
     * The only battery read; like the others, it returns the repository's result unchanged.
     */
    suspend fun getBatteryVoltage() = batteryParaListRepository.getBatteryVoltage()
}
