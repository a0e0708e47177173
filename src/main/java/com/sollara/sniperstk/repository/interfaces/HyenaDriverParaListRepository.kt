/*
 * Declares suspending reads of the driver module's identity and version strings: part number, bike
 * and module IDs, manufacture date, frame number, bootloader, hardware and software versions, each
 * nullable.
 */
package com.sollara.sniperstk.repository.interfaces

interface HyenaDriverParaListRepository {

    suspend fun getHyenaDriverPartNumber(): String?

    suspend fun getHyenaDriverBikeId(): String?

    suspend fun getHyenaDriverModuleId(): String?

    suspend fun getHyenaDriverFactoryManufactureDate(): String?

    suspend fun getHyenaDriverFrameNumber(): String?

    suspend fun getHyenaDriverBootloaderVersion(): String?

    suspend fun getHyenaDriverHardwareVersion(): String?

    suspend fun getHyenaDriverSoftwareVersion(): String?

}
