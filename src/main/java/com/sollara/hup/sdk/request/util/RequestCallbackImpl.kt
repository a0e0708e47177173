/*
 * Stores one optional handler each for success, failure and cancellation, and passes each matching
 * RequestCallback event to it. Registering a handler through a lambda overload replaces any
 * earlier one. An event that arrives before its handler is set is dropped without effect.
 */
package com.sollara.hup.sdk.request.util

import com.sollara.hup.sdk.error.HupError
import com.sollara.hup.sdk.request.interfaces.RequestCallback

/**
 * Request 성공, 실패, 중단 시 외부에서 구현할 콜백을 제공하기 위한 RequestCallback 의 구현체
 *
 * @see com.sollara.hup.sdk.request.interfaces.RequestCallback
 */
open class RequestCallbackImpl<SuccessResultType> : RequestCallback<SuccessResultType> {
    protected var _onSuccess: ((result: SuccessResultType) -> Unit)? = null
    protected var _onFailure: ((error: HupError) -> Unit)? = null
    protected var _onCanceled: (() -> Unit)? = null

    /**
     * This is the event side, called for the request; the null-safe call turns it into a no-op
     * when onSuccess(func) was never called.
     */
    override fun onSuccess(result: SuccessResultType) {
        _onSuccess?.invoke(result)
    }

    open fun onSuccess(func: (result: SuccessResultType) -> Unit) {
        _onSuccess = func
    }

    override fun onFailure(error: HupError) {
        _onFailure?.invoke(error)
    }

    open fun onFailure(func: (error: HupError) -> Unit) {
        _onFailure = func
    }

    override fun onCanceled() {
        _onCanceled?.invoke()
    }

    open fun onCanceled(func: () -> Unit) {
        _onCanceled = func
    }
}
