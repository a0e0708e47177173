package com.sollara.sniperstk.manager

import com.sollara.sniperstk.repository.interfaces.BTCheckPrefsRepository
import com.sollara.sniperstk.repository.interfaces.ConnectedDeviceRepository

/**
 * Check settings persist through BTCheckPrefsRepository; only the error check goes to the
 * connected device.
 */
class BTCheckManager(
    private val btCheckPrefsRepository: BTCheckPrefsRepository,
    private val connectedDeviceRepository: ConnectedDeviceRepository
) {
    fun saveCheckCount(count: Int) = btCheckPrefsRepository.setCheckCount(count)

    fun getCheckCount(): Int = btCheckPrefsRepository.getCheckCount()

    fun saveFailureThreshold(threshold: Int) = btCheckPrefsRepository.setFailureThreshold(threshold)

    fun getFailureThreshold(): Int = btCheckPrefsRepository.getFailureThreshold()

    fun saveTimeout(timeout: Long) = btCheckPrefsRepository.setTimeout(timeout)

    fun getTimeout(): Long = btCheckPrefsRepository.getTimeout()

    fun saveInternalTimeout(timeout: Long) = btCheckPrefsRepository.setInternalTimeout(timeout)

    fun getInternalTimeout(): Long = btCheckPrefsRepository.getInternalTimeout()

    fun saveRetryCount(count: Int) = btCheckPrefsRepository.setRetryCount(count)

    fun getRetryCount(): Int = btCheckPrefsRepository.getRetryCount()

    /**
     * Despite its name this returns a Boolean, given the inner timeout, retry count and overall
     * timeout.
     */
    suspend fun getErrorMessage(internalTimeout: Long, retryCount: Int, timeout: Long): Boolean =
        connectedDeviceRepository.getErrorMessage(internalTimeout, retryCount, timeout)
}
