/*
 * Internal contract for a request that keeps its own mutable state, retry count, timeouts and
 * execution count. It checks itself through verifyRequest, builds success, failure or canceled
 * results, and reports outcomes to listeners. It can also resume a coroutine waiting on its result
 * through futureContinuation.
 */
package com.sollara.hup.sdk.request.interfaces

import com.sollara.hup.sdk.enumeration.RequestState
import com.sollara.hup.sdk.error.HupError
import com.sollara.hup.sdk.request.result.RequestResult
import com.sollara.hup.sdk.request.result.VerifyRequestResult
import kotlinx.coroutines.CancellableContinuation

internal interface Request<SuccessResultType> : RequestApi<SuccessResultType> {
    var requestState: RequestState

    var address: String

    /**
     * Read-only here even though executedCount is a var; the limit is changed through
     * setRetryCount from RequestApi.
     */
    val retryCount: Int

    var internalTimeoutMilliSeconds: Long

    var timeoutMilliSeconds: Long

    var executedCount: Int

    /**
     * Nullable, so a request can exist while no coroutine is waiting for its result.
     */
    var futureContinuation: CancellableContinuation<RequestResult<SuccessResultType>>?

    fun setRequestCallback(callback: RequestCallback<SuccessResultType>): RequestApi<SuccessResultType>

    fun clearListeners()

    fun verifyRequest(): VerifyRequestResult

    fun generateSuccessResult(result: SuccessResultType): RequestResult<SuccessResultType>

    fun generateFailureResult(error: HupError): RequestResult<SuccessResultType>

    fun generateCanceledResult(): RequestResult<SuccessResultType>

    fun onRequestSuccess(result: SuccessResultType)

    fun onRequestFailure(error: HupError)

    fun onRequestCanceled()

    fun onGetRequestResultSuccess(result: SuccessResultType)

    fun onGetRequestResultFailure(error: HupError)

    suspend fun retry()
}
