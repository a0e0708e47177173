package com.sollara.hup.sdk.request.interfaces

import com.sollara.hup.sdk.enumeration.Priority
import com.sollara.hup.sdk.request.result.RequestResult

/**
 * Request instance has execute method, can be queued.
 */
interface CanBeQueuedRequest : Comparable<CanBeQueuedRequest> {
    /**
     * Mutable, so the repeated-request filter can be switched on or off after the request is
     * created.
     */
    var isNeedFilterRepeatedRequest: Boolean

    /**
     * Request unique key.
     */
    val requestKey: String

    /**
     * Default priority of the request.
     */
    val defaultPriority: Priority

    /**
     * Current priority value of the request.
     */
    var currentPriorityValue: Int

    /**
     * The star-projected result lets one queue hold and run requests of any result type.
     */
    suspend fun execute(): RequestResult<*>?

    fun onExecuteFinished(requestResult: RequestResult<*>)

    fun onExecuteCanceled()
}
