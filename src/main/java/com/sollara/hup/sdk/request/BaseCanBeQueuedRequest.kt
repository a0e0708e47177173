/*
 * Base for requests that are checked, put in a per-address queue, and finished through success,
 * failure or cancel callbacks. enqueue validates the request and hands it to the queue found for
 * address, so address must be set first. The queue orders requests with compareTo, and retry
 * lowers the priority that this ordering uses.
 */
package com.sollara.hup.sdk.request

import com.sollara.hup.sdk.enumeration.Priority
import com.sollara.hup.sdk.enumeration.RequestState
import com.sollara.hup.sdk.error.RequestError
import com.sollara.hup.sdk.request.interfaces.CanBeQueuedRequest
import com.sollara.hup.sdk.request.interfaces.RequestCallback
import com.sollara.hup.sdk.request.interfaces.RunningRequest
import com.sollara.hup.sdk.request.result.RequestResult

import timber.log.Timber

abstract class BaseCanBeQueuedRequest<SuccessResultType, RequestResultType>: BaseRequest<SuccessResultType, RequestResultType>(), CanBeQueuedRequest {

    override var isNeedFilterRepeatedRequest: Boolean = true

    override lateinit var address: String

    private var cacheRequestResult: RequestResult<SuccessResultType>? = null

    /**
     * Always returns this, and a failed check or a missing queue is reported through
     * onRequestFailure instead of being thrown.
     */
    open fun enqueue(): RunningRequest<SuccessResultType> {
        // Checking treeCount skips building the log string when no Timber tree is planted.
        if (Timber.treeCount() > 0) {
            Timber.d("enqueue()")
        }
        val verifyRequestResult = verifyRequest()
        if (Timber.treeCount() > 0) {
            Timber.d("verifyRequestResult: $verifyRequestResult")
        }

        if (verifyRequestResult.isValid) {
            val requestQueue = RequestQueueManager.getQueue(address)
            if (requestQueue == null) {
                onRequestFailure(RequestError.DeviceIsNotConnected)
            } else {
                requestQueue.add(this)
            }
        } else {
            onRequestFailure(verifyRequestResult.error!!)
        }

        return this
    }

    /**
     * Stops any pending wait and any running enqueueJob before it clears the listeners, then
     * reports the cancel.
     */
    override fun cancel() {
        if (Timber.treeCount() > 0) {
            Timber.d("cancel $this")
        }
        getRequestResultContinuation?.cancel()
        enqueueJob?.let {
            if (it.isActive) {
                if (Timber.treeCount() > 0) {
                    Timber.d("cancel enqueueJob")
                }
                it.cancel()
            }
        }
        clearListeners()
        onExecuteCanceled()
    }

    /**
     * Never returns 0 and sorts a higher currentPriorityValue first, so this at 3 against other at
     * 1 gives -2, while equal values give 1 and place this after other.
     */
    override fun compareTo(other: CanBeQueuedRequest): Int {
        val returnValue = other.currentPriorityValue - this.currentPriorityValue
        // prevent returnValue to be 0 (equals)
        return if (returnValue >= 0) {
                returnValue + 1
            } else {
                returnValue
            }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onExecuteFinished(requestResult: RequestResult<*>) {
        if (requestResult.isRequestSuccess) {
            // The !! assumes that a success always carries a result and a failure always carries
            // an error.
            onRequestSuccess(requestResult.result!! as SuccessResultType)
        } else {
            onRequestFailure(requestResult.error!!)
        }
    }

    override fun onExecuteCanceled() {
        // Also ends a waiting await() with the canceled result, as a connect's cancel does.
        onRequestCanceled()
    }

    /**
     * Marks the request RETRYING, counts the attempt and lowers the priority by one for each retry
     * until it reaches LOW.
     */
    override suspend fun retry() {
        getRequestResultContinuation?.cancel()
        requestState = RequestState.RETRYING
        executedCount++
        if (currentPriorityValue > Priority.LOW.value) {
            currentPriorityValue--
        }
    }

    protected abstract suspend fun getExecuteResult(): RequestResult<SuccessResultType>
}
