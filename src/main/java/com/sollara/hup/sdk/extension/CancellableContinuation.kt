/*
 * Resumes a coroutine only while it is still active, and logs instead of throwing if the resume
 * fails, for example after a concurrent resume.
 */
package com.sollara.hup.sdk.extension

import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import timber.log.Timber

fun <T> CancellableContinuation<T>.safeResume(value: T) {
    if (isActive) {
        try {
            resume(value)
        } catch (exception: Exception) {
            Timber.e(exception)
        }
    }
}
