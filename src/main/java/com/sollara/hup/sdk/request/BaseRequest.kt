/*
 * Base for a request whose outcome can be awaited from a coroutine or received through a
 * RequestCallback. await() returns the cached result if there is one; otherwise it suspends and
 * parks its continuation in futureContinuation. One of the onRequest* methods then caches the
 * result and, on the UI thread, resumes that continuation and notifies the callback. await() is
 * bounded by timeoutMilliSeconds, while startTimer() enforces internalTimeoutMilliSeconds by
 * throwing. The setters clamp negative values to 0 and return this so calls can be chained.
 */
package com.sollara.hup.sdk.request

import android.os.Looper
import com.sollara.hup.sdk.enumeration.RequestState
import com.sollara.hup.sdk.error.HupError
import com.sollara.hup.sdk.error.RequestError
import com.sollara.hup.sdk.extension.runOnUIThread
import com.sollara.hup.sdk.extension.safeResume
import com.sollara.hup.sdk.request.interfaces.Request
import com.sollara.hup.sdk.request.interfaces.RequestApi
import com.sollara.hup.sdk.request.interfaces.RequestCallback
import com.sollara.hup.sdk.request.interfaces.RunningRequest
import com.sollara.hup.sdk.request.result.RequestResult
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull
import timber.log.Timber
import java.util.concurrent.TimeoutException

abstract class BaseRequest<SuccessResultType, RequestResultType>
    : Request<SuccessResultType>,
    RunningRequest<SuccessResultType> {

    // region Protected Data Members
    @Volatile
    protected var enqueueJob: Job? = null

    /**
     * Continuation for the raw RequestResultType; each subclass declares and owns it.
     */
    abstract var getRequestResultContinuation: CancellableContinuation<RequestResultType>?

    protected var startRequestTime: Long? = null
    protected var timerJob: Job? = null
    // endregion

    // region Private Data Members
    private var requestCallback: RequestCallback<SuccessResultType>? = null
    // endregion

    // region Public Data Members
    override var requestState: RequestState = RequestState.WAIT_FOR_EXECUTE
    override var executedCount: Int = 0
    /**
     * Starts at Int.MAX_VALUE until setRetryCount changes it.
     */
    override var retryCount: Int = Int.MAX_VALUE
    override var futureContinuation: CancellableContinuation<RequestResult<SuccessResultType>>? = null
    /**
     * Set by each onRequest* method before it dispatches to the UI thread. An await() that begins
     * after completion therefore returns at once instead of suspending.
     */
    private var cacheRequestResult: RequestResult<SuccessResultType>? = null
    // endregion

    //region Public Function
    override suspend fun await(): RequestResult<SuccessResultType> {
        Timber.d("await start: ${Thread.currentThread().name}")
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Timber.w("Current thread is MainThread, await() will block MainThread until get result.")
        }

        // Returns the finished result, or suspends until one of the onRequest* callbacks resumes it
        suspend fun executeAsync(): RequestResult<SuccessResultType> =
            cacheRequestResult ?: suspendCancellableCoroutine { continuation ->
                futureContinuation = continuation
            }

        // If timeoutMilliSeconds passes before a result arrives, the block yields null and a
        // failure carrying RequestError.AwaitTimeout is returned. For example, with 5000 and no
        // completion after 5 s, the caller gets that failure.
        return withTimeoutOrNull(timeoutMilliSeconds) {
            executeAsync()
        } ?: generateFailureResult(RequestError.AwaitTimeout)
    }

    /**
     * A negative count is stored as 0 (-3 becomes 0); any other value is kept as given.
     */
    override fun setRetryCount(retryCount: Int): RequestApi<SuccessResultType> {
        if (retryCount < 0) {
            Timber.w("retryCount must be greater than or equal to 0!")
            this.retryCount = 0
            return this
        }

        this.retryCount = retryCount
        return this
    }

    /**
     * Same clamping as setRetryCount: a negative timeout such as -1 is stored as 0.
     */
    override fun setTimeOutMilliSeconds(timeoutMilliSeconds: Long): RequestApi<SuccessResultType> {
        if (timeoutMilliSeconds < 0) {
            Timber.w("timeoutMilliSeconds must be greater than or equal to 0!")
            this.timeoutMilliSeconds = 0
            return this
        }

        this.timeoutMilliSeconds = timeoutMilliSeconds
        return this
    }

    override fun setInternalTimeOutMilliSeconds(internalTimeoutMilliSeconds: Long): RequestApi<SuccessResultType> {
        if (internalTimeoutMilliSeconds < 0) {
            Timber.w("internalTimeoutMilliSeconds must be greater than or equal to 0!")
            this.internalTimeoutMilliSeconds = 0
            return this
        }

        this.internalTimeoutMilliSeconds = internalTimeoutMilliSeconds
        return this
    }

    override fun setRequestCallback(callback: RequestCallback<SuccessResultType>): RequestApi<SuccessResultType> {
        this.requestCallback = callback
        return this
    }
    // endregion

    // region Protected Support Function
    protected suspend fun startTimer() {
        // Waits internalTimeoutMilliSeconds and then throws. If the running coroutine is cancelled
        // during the delay, the throw never happens.
        delay(internalTimeoutMilliSeconds)
        throw TimeoutException("$this timeout!")
    }

    // region Override Function - RunningRequest
    override fun onRequestSuccess(result: SuccessResultType) {
        // The result is cached before dispatching, so the continuation and the callback receive
        // the same object. requestState becomes FINISHED right away, possibly before the UI-thread
        // block runs.
        cacheRequestResult = generateSuccessResult(result)
        runOnUIThread {
            futureContinuation?.safeResume(cacheRequestResult!!)
            requestCallback?.onSuccess(result)
        }
        requestState = RequestState.FINISHED
    }

    override fun onRequestFailure(error: HupError) {
        cacheRequestResult = generateFailureResult(error)
        runOnUIThread {
            futureContinuation?.safeResume(cacheRequestResult!!)
            requestCallback?.onFailure(error)
        }
        requestState = RequestState.FINISHED
    }

    override fun onRequestCanceled() {
        cacheRequestResult = generateCanceledResult()
        runOnUIThread {
            futureContinuation?.safeResume(cacheRequestResult!!)
            requestCallback?.onCanceled()
        }
        // A cancelled request ends in CANCELED, not FINISHED, so callers can tell it apart from
        // success or failure.
        requestState = RequestState.CANCELED
    }
    // endregion
    //endregion
}
