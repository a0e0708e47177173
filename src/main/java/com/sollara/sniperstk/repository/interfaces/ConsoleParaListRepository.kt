/*
 * Declares suspending reads of console parameters, each with a nullable result. It covers identity
 * strings such as part number, Bluetooth name, bike, module and frame IDs and the manufacture
 * date. It also covers bootloader, hardware and software version strings, an error-code history
 * array, odometer and max-speed floats, total time as Long and wheel frame size as Int.
 */
package com.sollara.sniperstk.repository.interfaces

interface ConsoleParaListRepository {

    suspend fun getConsolePartNumber(): String?

    suspend fun getConsoleBluetoothName(): String?

    suspend fun getConsoleBikeId(): String?

    suspend fun getConsoleModuleId(): String?

    suspend fun getConsoleFrameNumber(): String?

    suspend fun getConsoleFactoryManufactureDate(): String?

    suspend fun getConsoleBootloaderVersion(): String?

    suspend fun getConsoleHardwareVersion(): String?

    suspend fun getConsoleSoftwareVersion(): String?

    /**
     * Like every getter here, this may return null: no device is connected or the read failed.
     */
    suspend fun getConsoleErrorCodesHistory(): Array<Int>?

    suspend fun getConsoleOdoFromUserResetOfDistanceMeter(): Float?

    suspend fun getConsoleOdoFromFactoryOfDistanceMeter(): Float?

    suspend fun getConsoleMaxSpeedFromUserResetOfDistanceKmPerHour(): Float?

    suspend fun getConsoleTotalTimeFromUserResetOfSeconds(): Long?

    suspend fun getConsoleWheelFrameSizeOfInch(): Int?

}
