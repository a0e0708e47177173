/*
 * Receives a console update's success, integer progress percent, or HupError failure.
 */
package com.sollara.hup.ota.console.callback

import com.sollara.hup.sdk.error.HupError

interface ConsoleUpdateCallback {
    fun onSuccess()
    fun onProgress(percent: Int)
    fun onError(error: HupError)
}
