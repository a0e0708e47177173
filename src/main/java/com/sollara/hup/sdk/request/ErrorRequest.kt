/*
 * Represents a request that fails before it runs: verification, execution and every result factory
 * produce a failure carrying the HupError passed to the constructor. It never suspends or stores a
 * continuation, and its result callbacks do nothing. The failure is reported only through enqueue,
 * which passes it to the inherited onRequestFailure and returns the same object.
 */
package com.sollara.hup.sdk.request

import com.sollara.hup.sdk.enumeration.Priority
import com.sollara.hup.sdk.error.HupError
import com.sollara.hup.sdk.request.interfaces.RunningRequest
import com.sollara.hup.sdk.request.result.RequestResult
import com.sollara.hup.sdk.request.result.VerifyRequestResult
import kotlinx.coroutines.CancellableContinuation

/**
 * 错误请求。调用 enqueue 方法后会衰减成一个失败请求。
 */
class ErrorRequest<SuccessResultType, RequestResultType>(private val hupError: HupError) :
    BaseCanBeQueuedRequest<SuccessResultType, RequestResultType>() {
    /**
     * Never assigned here, because getExecuteResult returns at once without suspending.
     */
    override var getRequestResultContinuation: CancellableContinuation<RequestResultType>? = null
    /**
     * Both timeouts are zero since nothing here waits.
     */
    override var internalTimeoutMilliSeconds: Long = 0
    override var timeoutMilliSeconds: Long = 0
    override val requestKey = "ErrorRequest"
    override val defaultPriority = Priority.LOW
    override var currentPriorityValue: Int = defaultPriority.value

    /**
     * Verification always fails with the constructor's error.
     */
    override fun verifyRequest(): VerifyRequestResult {
        return VerifyRequestResult(false, hupError)
    }

    override suspend fun getExecuteResult(): RequestResult<SuccessResultType> {
        return generateFailureResult(hupError)
    }

    /**
     * Even a success is turned into the failure, and the passed result is discarded.
     */
    override fun generateSuccessResult(result: SuccessResultType): RequestResult<SuccessResultType> {
        return generateFailureResult(hupError)
    }

    override fun generateFailureResult(error: HupError): RequestResult<SuccessResultType> {
        // 无论传入何种错误，结果始终携带构造时的 hupError
        return object : RequestResult<SuccessResultType> {
            override val isRequestSuccess: Boolean = false
            override val error: HupError? = hupError
            override val result: SuccessResultType? = null
        }
    }

    override fun generateCanceledResult(): RequestResult<SuccessResultType> {
        return generateFailureResult(hupError)
    }

    /**
     * Both callbacks are no-ops; with no continuation stored, there is nothing to resume.
     */
    override fun onGetRequestResultSuccess(result: SuccessResultType) {

    }

    override fun onGetRequestResultFailure(error: HupError) {

    }

    /**
     * Returns the failure directly, with no verification or queueing step.
     */
    override suspend fun execute(): RequestResult<*> {
        return generateFailureResult(hupError)
    }

    override fun enqueue(): RunningRequest<SuccessResultType> {
        onRequestFailure(hupError)
        return this
    }

    override fun clearListeners() {
        
    }

}
