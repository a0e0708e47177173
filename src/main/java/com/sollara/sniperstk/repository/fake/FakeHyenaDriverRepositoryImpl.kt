/*
 * Returns fixed text for every Hyena driver parameter without talking to any device. Each suspend
 * getter logs its own name with Timber and returns that name without the get prefix. No state is
 * kept, so the getters can be called in any order and each one returns the same string on every
 * call.
 */
package com.sollara.sniperstk.repository.fake

import com.sollara.sniperstk.repository.interfaces.HyenaDriverParaListRepository
import timber.log.Timber

class FakeHyenaDriverRepositoryImpl : HyenaDriverParaListRepository {
    /**
     * Although these functions are declared suspend, none of their bodies suspends, so each one
     * returns immediately.
     */
    override suspend fun getHyenaDriverModuleId(): String {
        Timber.i("getHyenaDriverModuleId")
        return "HyenaDriverModuleId"
    }

    override suspend fun getHyenaDriverBikeId(): String {
        Timber.i("getHyenaDriverBikeId")
        return "HyenaDriverBikeId"
    }

    override suspend fun getHyenaDriverFactoryManufactureDate(): String {
        Timber.i("getHyenaDriverFactoryManufactureDate")
        return "HyenaDriverFactoryManufactureDate"
    }

    override suspend fun getHyenaDriverSoftwareVersion(): String {
        Timber.i("getHyenaDriverSoftwareVersion")
        return "HyenaDriverSoftwareVersion"
    }

    override suspend fun getHyenaDriverHardwareVersion(): String {
        Timber.i("getHyenaDriverHardwareVersion")
        return "HyenaDriverHardwareVersion"
    }

    override suspend fun getHyenaDriverPartNumber(): String {
        Timber.i("getHyenaDriverPartNumber")
        return "HyenaDriverPartNumber"
    }

    override suspend fun getHyenaDriverFrameNumber(): String {
        Timber.i("getHyenaDriverFrameNumber")
        return "HyenaDriverFrameNumber"
    }

    override suspend fun getHyenaDriverBootloaderVersion(): String {
        Timber.i("getHyenaDriverBootloaderVersion")
        return "HyenaDriverBootloaderVersion"
    }
}
