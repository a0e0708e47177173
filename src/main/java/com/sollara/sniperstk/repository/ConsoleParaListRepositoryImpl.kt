/*
 * Reads console parameters from whichever device is currently held in the shared connected-device
 * LiveData. Each getter takes that value at call time, issues a read for one Console key, suspends
 * on await and returns the result, so no device or no result gives null. The error-code history is
 * the exception: it flattens the returned entries into their error codes and returns an empty
 * array rather than null. The getters share no state beyond that LiveData and need no call order.
 */
package com.sollara.sniperstk.repository

import androidx.lifecycle.MutableLiveData
import com.sollara.hup.commandhelper.Console
import com.sollara.hup.sdk.enumeration.Priority
import com.sollara.sniperstk.data.Device
import com.sollara.sniperstk.data.livedata.ConnectedDeviceData
import com.sollara.sniperstk.repository.interfaces.ConsoleParaListRepository
import timber.log.Timber

class ConsoleParaListRepositoryImpl(connectedDeviceData: ConnectedDeviceData) :
    ConsoleParaListRepository {
    /**
     * Keeps a reference to the LiveData itself rather than its value, so a device connected or
     * swapped after construction is picked up by the next call.
     */
    private val connectedDevice: MutableLiveData<Device> = connectedDeviceData.connectedDevice

    override suspend fun getConsoleModuleId(): String? {
        Timber.i("getConsoleModuleId")
        // Each safe call short-circuits: with no connected device, or when read or await yields
        // null, the method returns null instead of throwing. The other nullable getters follow the
        // same chain.
        return connectedDevice.value?.read(Console.ModuleId)?.await()?.result
    }


    override suspend fun getConsoleBikeId(): String? {
        Timber.i("getConsoleBikeId")
        return connectedDevice.value?.read(Console.BikeId)?.await()?.result
    }


    override suspend fun getConsoleFactoryManufactureDate(): String? {
        Timber.i("getConsoleFactoryManufactureDate")
        return connectedDevice.value?.read(Console.FactoryManufactureDate)?.await()?.result
    }


    override suspend fun getConsoleSoftwareVersion(): String? {
        Timber.i("getConsoleSoftwareVersion")
        return connectedDevice.value?.read(Console.SoftwareVersion)?.await()?.result
    }

    override suspend fun getConsoleHardwareVersion(): String? {
        Timber.i("getConsoleHardwareVersion")
        return connectedDevice.value?.read(Console.HardwareVersion)?.await()?.result
    }

    override suspend fun getConsolePartNumber(): String? {
        Timber.i("getConsolePartNumber")
        return connectedDevice.value?.read(Console.PartNumber)?.await()?.result
    }

    override suspend fun getConsoleFrameNumber(): String? {
        Timber.i("getConsoleFrameNumber")
        return connectedDevice.value?.read(Console.FrameNumber)?.await()?.result
    }

    override suspend fun getConsoleBluetoothName(): String? {
        Timber.i("getConsoleBluetoothName")
        return connectedDevice.value?.read(Console.BluetoothName)?.await()?.result
    }

    override suspend fun getConsoleBootloaderVersion(): String? {
        Timber.i("getConsoleBootloaderVersion")
        return connectedDevice.value?.read(Console.BootloaderVersion)?.await()?.result
    }

    override suspend fun getConsoleOdoFromFactoryOfDistanceMeter(): Float? {
        Timber.i("getConsoleOdoFromFactoryOfDistanceMeter")
        return connectedDevice.value?.read(Console.OdoFromFactoryOfDistanceMeter)?.await()?.result
    }

    override suspend fun getConsoleOdoFromUserResetOfDistanceMeter(): Float? {
        Timber.i("getConsoleOdoFromUserResetOfDistanceMeter")
        return connectedDevice.value?.read(Console.OdoFromUserResetOfDistanceMeter)?.await()?.result
    }

    override suspend fun getConsoleTotalTimeFromUserResetOfSeconds(): Long? {
        Timber.i("getConsoleTotalTimeFromUserResetOfSeconds")
        return connectedDevice.value?.read(Console.TotalTimeFromUserResetOfSeconds)?.await()?.result
    }

    override suspend fun getConsoleMaxSpeedFromUserResetOfDistanceKmPerHour(): Float? {
        Timber.i("getConsoleMaxSpeedFromUserResetOfDistanceKmPerHour")
        // Only this read passes Priority.HIGH; every other getter here uses read's default
        // priority.
        return connectedDevice.value?.read(Console.MaxSpeedFromUserResetOfDistanceKmPerHour, Priority.HIGH)?.await()?.result
    }

    override suspend fun getConsoleErrorCodesHistory(): Array<Int> {
        Timber.i("getErrorCodesHistory")
        // orEmpty turns a null anywhere in the chain into an empty list, so with no device this
        // returns an empty array instead of null. Three returned entries yield their three error
        // codes in the same order.
        val errorCodes = connectedDevice.value?.read(Console.LatestErrorCode)?.await()?.result?.map { it.errorCode }.orEmpty()
        Timber.d("getErrorCodesHistory result: $errorCodes")
        return errorCodes.toTypedArray()
    }

    override suspend fun getConsoleWheelFrameSizeOfInch(): Int? {
        Timber.i("getConsoleWheelFrameSizeOfInch")
        return connectedDevice.value?.read(Console.WheelFrameSizeOfInch)?.await()?.result
    }
}
