/*
 * Loads status details from a connected device into observable data holders for the screen, and
 * forwards realtime-listening start and stop requests to the device manager. Each get method
 * resets its holder, cancels whatever load is running, and starts a new job through
 * runOnDefaultThread. That job asks the manager for one field at a time and posts each result as
 * soon as it arrives. All three loads share one job slot, so starting any load stops the one
 * before it, even when that one fills a different holder.
 */
package com.sollara.sniperstk.viewmodel

import androidx.lifecycle.ViewModel
import com.sollara.sniperstk.data.livedata.BatteryInfoData
import com.sollara.sniperstk.data.livedata.ConsoleInfoData
import com.sollara.sniperstk.data.livedata.HyenaDriverInfoData
import com.sollara.sniperstk.data.livedata.RealtimeInfoData
import com.sollara.sniperstk.extension.runOnDefaultThread
import com.sollara.sniperstk.manager.ConnectedDeviceManager
import kotlinx.coroutines.Job
import timber.log.Timber

/**
 * The data holders are public so the view can observe them, while the manager stays private and is
 * reached only through this class's methods.
 */
class StatusViewModel(private val connectedDeviceManager: ConnectedDeviceManager,
                      val realtimeInfoData: RealtimeInfoData,
                      val consoleInfoData: ConsoleInfoData,
                      val hyenaDriverInfoData: HyenaDriverInfoData,
                      val batteryInfoData: BatteryInfoData
                      ): ViewModel() {
    /**
     * The load most recently started by any get method; each get method cancels it before storing
     * its own, so only the newest load is tracked.
     */
    private var getInfoJob: Job? = null

    /**
     * Both realtime calls pass true to the manager and return nothing.
     */
    fun startListenCommandModeRealtimeInfo() {
        connectedDeviceManager.startListenCommandModeRealtimeInfo(true)
    }

    fun stopListenCommandModeRealtimeInfo() {
        connectedDeviceManager.stopListenCommandModeRealtimeInfo(true)
    }

    fun getConsoleInfo() {
        Timber.d("getConsoleInfo")
        // The holder is reset on the calling thread before the new job exists, so the reset cannot
        // wipe a value that the new job has already posted.
        consoleInfoData.initData()
        // Cancelling here covers loads of any kind: calling getBatteryInfo during a console load
        // stops it, and console fields it had not reached keep their reset values.
        getInfoJob?.cancel()
        getInfoJob = runOnDefaultThread {
            // Fields are fetched in sequence and posted one at a time, so the view fills field by
            // field; if a manager call throws, the block stops and later fields stay at their
            // reset values.
            val consoleModuleId = connectedDeviceManager.getConsoleModuleId()
            // postValue hands the value to the main thread, which lets this write come from the
            // job's thread.
            consoleInfoData.moduleId.postValue(consoleModuleId)

            val consoleBikeId = connectedDeviceManager.getConsoleBikeId()
            consoleInfoData.bikeId.postValue(consoleBikeId)

            val factoryManufactureDate = connectedDeviceManager.getConsoleFactoryManufactureDate()
            consoleInfoData.factoryManufactureDate.postValue(factoryManufactureDate)

            val softwareVersion = connectedDeviceManager.getConsoleSoftwareVersion()
            consoleInfoData.softwareVersion.postValue(softwareVersion)

            val hardwareVersion = connectedDeviceManager.getConsoleHardwareVersion()
            consoleInfoData.hardwareVersion.postValue(hardwareVersion)

            val partNumber = connectedDeviceManager.getConsolePartNumber()
            consoleInfoData.partNumber.postValue(partNumber)

            val frameNumber = connectedDeviceManager.getConsoleFrameNumber()
            consoleInfoData.frameNumber.postValue(frameNumber)

            val bluetoothName = connectedDeviceManager.getConsoleBluetoothName()
            consoleInfoData.bluetoothName.postValue(bluetoothName)

            val bootloaderVersion = connectedDeviceManager.getConsoleBootloaderVersion()
            consoleInfoData.bootloaderVersion.postValue(bootloaderVersion)

            val odoFromFactory = connectedDeviceManager.getConsoleOdoFromFactoryOfDistanceMeter()
            consoleInfoData.odoFromFactoryOfDistanceMeter.postValue(odoFromFactory)

            val odoFromUserReset = connectedDeviceManager.getConsoleOdoFromUserResetOfDistanceMeter()
            consoleInfoData.odoFromUserResetOfDistanceMeter.postValue(odoFromUserReset)

            val totalTimeFromUserReset = connectedDeviceManager.getConsoleTotalTimeFromUserResetOfSeconds()
            consoleInfoData.totalTimeFromUserResetOfSeconds.postValue(totalTimeFromUserReset)

            val maxSpeedFromUserReset = connectedDeviceManager.getConsoleMaxSpeedFromUserResetOfDistanceKmPerHour()
            consoleInfoData.maxSpeedFromUserResetOfDistanceKmPerHour.postValue(maxSpeedFromUserReset)

            val wheelFrameSizeOfInch = connectedDeviceManager.getConsoleWheelFrameSizeOfInch()
            consoleInfoData.wheelFrameSizeOfInch.postValue(wheelFrameSizeOfInch)
        }
    }

    fun getHyenaDriverInfo() {
        Timber.d("getHyenaDriverInfo")
        hyenaDriverInfoData.initData()
        getInfoJob?.cancel()
        getInfoJob = runOnDefaultThread {
            // Same sequence as the console load, with fewer fields: no Bluetooth name, odometer,
            // ride time, top speed or wheel size.
            val moduleId = connectedDeviceManager.getHyenaDriverModuleId()
            hyenaDriverInfoData.moduleId.postValue(moduleId)

            val bikeId = connectedDeviceManager.getHyenaDriverBikeId()
            hyenaDriverInfoData.bikeId.postValue(bikeId)

            val factoryManufactureDate = connectedDeviceManager.getHyenaDriverFactoryManufactureDate()
            hyenaDriverInfoData.factoryManufactureDate.postValue(factoryManufactureDate)

            val softwareVersion = connectedDeviceManager.getHyenaDriverSoftwareVersion()
            hyenaDriverInfoData.softwareVersion.postValue(softwareVersion)

            val hardwareVersion = connectedDeviceManager.getHyenaDriverHardwareVersion()
            hyenaDriverInfoData.hardwareVersion.postValue(hardwareVersion)

            val partNumber = connectedDeviceManager.getHyenaDriverPartNumber()
            hyenaDriverInfoData.partNumber.postValue(partNumber)

            val frameNumber = connectedDeviceManager.getHyenaDriverFrameNumber()
            hyenaDriverInfoData.frameNumber.postValue(frameNumber)

            val bootloaderVersion = connectedDeviceManager.getHyenaDriverBootloaderVersion()
            hyenaDriverInfoData.bootloaderVersion.postValue(bootloaderVersion)
        }
    }

    fun getBatteryInfo() {
        Timber.d("getBatteryInfo")
        batteryInfoData.initData()
        getInfoJob?.cancel()
        getInfoJob = runOnDefaultThread {
            // The battery load reads a single value, so it posts once.
            val batteryVoltage = connectedDeviceManager.getBatteryVoltage()
            batteryInfoData.batteryVoltage.postValue(batteryVoltage)
        }
    }
}
