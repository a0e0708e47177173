/*
 * Declares mutable check settings (two timeouts, retry count, failure threshold, check count) and
 * a clear operation.
 */
package com.sollara.sniperstk.repository.interfaces

interface BTCheckPrefsRepository {

    var internalTimeout: Long

    var timeout: Long

    var retryCount: Int

    var failureThreshold: Int

    var checkCount: Int

    fun clear()

}
