/*
 * Exposes check settings as pairs of save functions and read-only properties, each passing
 * straight through to BTCheckPrefsRepository, so a value read back is whatever that repository
 * stores. The one suspend call hands an internal timeout, retry count and timeout to
 * ConnectedDeviceRepository.getErrorMessage and returns its Boolean.
 */
package com.sollara.sniperstk.manager

import com.sollara.sniperstk.repository.interfaces.BTCheckPrefsRepository
import com.sollara.sniperstk.repository.interfaces.ConnectedDeviceRepository

class BTCheckManager(
    private val btCheckPrefsRepository: BTCheckPrefsRepository,
    private val connectedDeviceRepository: ConnectedDeviceRepository
) {
    fun saveCheckCount(count: Int) {
        btCheckPrefsRepository.checkCount = count
    }

    val checkCount: Int get() = btCheckPrefsRepository.checkCount

    fun saveFailureThreshold(threshold: Int) {
        btCheckPrefsRepository.failureThreshold = threshold
    }

    val failureThreshold: Int get() = btCheckPrefsRepository.failureThreshold

    fun saveTimeout(timeout: Long) {
        btCheckPrefsRepository.timeout = timeout
    }

    val timeout: Long get() = btCheckPrefsRepository.timeout

    fun saveInternalTimeout(timeout: Long) {
        btCheckPrefsRepository.internalTimeout = timeout
    }

    val internalTimeout: Long get() = btCheckPrefsRepository.internalTimeout

    fun saveRetryCount(count: Int) {
        btCheckPrefsRepository.retryCount = count
    }

    val retryCount: Int get() = btCheckPrefsRepository.retryCount

    /**
     * Takes the three values as arguments instead of reading the stored ones, so nothing here ties
     * them to the saved settings.
     */
    suspend fun getErrorMessage(internalTimeout: Long, retryCount: Int, timeout: Long): Boolean =
        connectedDeviceRepository.getErrorMessage(internalTimeout, retryCount, timeout)
}
