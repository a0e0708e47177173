/*
 * Adapts ConsoleUpdateCallback to lambdas: each overload that takes a function stores it in a
 * nullable field, and the matching interface method invokes that field or does nothing when none
 * was set.
 */
package com.sollara.hup.ota.console.callback

import com.sollara.hup.sdk.error.HupError

class ConsoleUpdateCallbackImpl : ConsoleUpdateCallback {
    /**
     * Stays null until onSuccess(func) runs; calling it again replaces the earlier lambda, so only
     * one handler is kept per event.
     */
    private var _onSuccess: (() -> Unit)? = null
    private var _onProgress: ((percent: Int) -> Unit)? = null
    private var _onError: ((error: HupError) -> Unit)? = null

    override fun onSuccess() {
        _onSuccess?.invoke()
    }

    fun onSuccess(func: () -> Unit) {
        _onSuccess = func
    }

    override fun onProgress(percent: Int) {
        _onProgress?.invoke(percent)
    }

    fun onProgress(func: (percent: Int) -> Unit) {
        _onProgress = func
    }

    override fun onError(error: HupError) {
        _onError?.invoke(error)
    }

    fun onError(func: (error: HupError) -> Unit) {
        _onError = func
    }
}
