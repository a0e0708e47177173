/*
 * Reads identification and version fields of the connected device's driver, with one suspend
 * getter per field. Each getter fetches the current device when it is called, issues a read for
 * one Driver key, suspends on await and returns the result string. Any missing step yields null.
 */
package com.sollara.sniperstk.repository

import com.sollara.hup.commandhelper.Driver
import com.sollara.sniperstk.data.livedata.ConnectedDeviceData
import com.sollara.sniperstk.repository.interfaces.HyenaDriverParaListRepository

import timber.log.Timber

class HyenaDriverParaListRepositoryImpl(
    connectedDeviceData: ConnectedDeviceData
) : HyenaDriverParaListRepository {

    /**
     * This keeps the holder, not the device, so each getter uses whichever device is current when
     * it runs rather than the one present at construction.
     */
    private val connectedDevice = connectedDeviceData.connectedDevice

    override suspend fun getHyenaDriverModuleId(): String? {
        Timber.i("getHyenaDriverModuleId")

        // The safe calls give three null exits. No device in value, read returning null, or await
        // returning null all make the getter return null instead of throwing.
        return connectedDevice.value?.read(Driver.ModuleId)?.run {
            await()?.result
        }
    }

    override suspend fun getHyenaDriverBikeId(): String? {
        Timber.i("getHyenaDriverBikeId")

        return connectedDevice.value?.read(Driver.BikeId)?.run {
            await()?.result
        }
    }

    override suspend fun getHyenaDriverFactoryManufactureDate(): String? {
        Timber.i("getHyenaDriverFactoryManufactureDate")

        return connectedDevice.value?.read(Driver.FactoryManufactureDate)?.run {
            await()?.result
        }
    }

    override suspend fun getHyenaDriverSoftwareVersion(): String? {
        Timber.i("getHyenaDriverSoftwareVersion")

        return connectedDevice.value?.read(Driver.SoftwareVersion)?.run {
            await()?.result
        }
    }

    override suspend fun getHyenaDriverHardwareVersion(): String? {
        Timber.i("getHyenaDriverHardwareVersion")

        return connectedDevice.value?.read(Driver.HardwareVersion)?.run {
            await()?.result
        }
    }

    override suspend fun getHyenaDriverPartNumber(): String? {
        Timber.i("getHyenaDriverPartNumber")

        return connectedDevice.value?.read(Driver.PartNumber)?.run {
            await()?.result
        }
    }

    override suspend fun getHyenaDriverFrameNumber(): String? {
        Timber.i("getHyenaDriverFrameNumber")

        return connectedDevice.value?.read(Driver.FrameNumber)?.run {
            await()?.result
        }
    }

    override suspend fun getHyenaDriverBootloaderVersion(): String? {
        Timber.i("getHyenaDriverBootloaderVersion")

        // This follows the same pattern as the other getters and returns the result string as
        // received, without parsing.
        return connectedDevice.value?.read(Driver.BootloaderVersion)?.run {
            await()?.result
        }
    }

}
