/*
 * Answers every console parameter query with a constant. Each string getter returns placeholder
 * text equal to its own name without the "get" prefix, and each numeric getter returns a fixed
 * number. Every call is logged through Timber and finishes without suspending or reading any
 * device, so callers get the same values on every call.
 */
package com.sollara.sniperstk.repository.fake

import com.sollara.sniperstk.repository.interfaces.ConsoleParaListRepository

import timber.log.Timber

class FakeConsoleParaListRepositoryImpl : ConsoleParaListRepository {

    override suspend fun getConsoleModuleId(): String {
        Timber.i("getConsoleModuleId")
        return "ConsoleModuleId"
    }

    override suspend fun getConsoleBikeId(): String {
        Timber.i("getConsoleBikeId")
        return "ConsoleBikeId"
    }

    override suspend fun getConsoleFactoryManufactureDate(): String {
        Timber.i("getConsoleFactoryManufactureDate")
        return "ConsoleFactoryManufactureDate"
    }

    override suspend fun getConsoleSoftwareVersion(): String {
        Timber.i("getConsoleSoftwareVersion")
        return "ConsoleSoftwareVersion"
    }

    override suspend fun getConsoleHardwareVersion(): String {
        Timber.i("getConsoleHardwareVersion")
        return "ConsoleHardwareVersion"
    }

    override suspend fun getConsolePartNumber(): String {
        Timber.i("getConsolePartNumber")
        return "ConsolePartNumber"
    }

    override suspend fun getConsoleFrameNumber(): String {
        Timber.i("getConsoleFrameNumber")
        return "ConsoleFrameNumber"
    }

    override suspend fun getConsoleBluetoothName(): String {
        Timber.i("getConsoleBluetoothName")
        return "ConsoleBluetoothName"
    }

    override suspend fun getConsoleBootloaderVersion(): String {
        Timber.i("getConsoleBootloaderVersion")
        return "ConsoleBootloaderVersion"
    }

    /**
     * The factory and user-reset odometer getters both return 1.23f, so any code comparing the two
     * always sees them as equal.
     */
    override suspend fun getConsoleOdoFromFactoryOfDistanceMeter(): Float {
        Timber.i("getConsoleOdoFromFactoryOfDistanceMeter")
        return 1.23f
    }

    override suspend fun getConsoleOdoFromUserResetOfDistanceMeter(): Float {
        Timber.i("getConsoleOdoFromUserResetOfDistanceMeter")
        return 1.23f
    }

    /**
     * 123456 seconds works out to 34 h 17 min 36 s when shown as elapsed time.
     */
    override suspend fun getConsoleTotalTimeFromUserResetOfSeconds(): Long {
        Timber.i("getConsoleTotalTimeFromUserResetOfSeconds")
        return 123456L
    }

    override suspend fun getConsoleMaxSpeedFromUserResetOfDistanceKmPerHour(): Float {
        Timber.i("getConsoleMaxSpeedFromUserResetOfDistanceKmPerHour")
        return 12.3f
    }

    /**
     * arrayOf builds a new six-element array on each call, so a caller that changes it does not
     * affect later results.
     */
    override suspend fun getConsoleErrorCodesHistory(): Array<Int> {
        Timber.i("getConsoleErrorCodesHistory")
        return arrayOf(1, 2, 3, 4, 5, 6)
    }

    override suspend fun getConsoleWheelFrameSizeOfInch(): Int {
        Timber.i("getConsoleWheelFrameSizeOfInch")
        return 12
    }

}
