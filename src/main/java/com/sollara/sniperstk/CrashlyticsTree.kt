/*
 * Timber tree that sends log lines to Crashlytics: each line is appended to the Crashlytics log,
 * and any line with a throwable is also recorded as a non-fatal exception.
 */
package com.sollara.sniperstk

import android.util.Log
import com.crashlytics.android.Crashlytics
import timber.log.Timber

class CrashlyticsTree : Timber.DebugTree() {
    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        var throwable: Throwable? = t
        // Above INFO, report the message as an exception even without a throwable
        if (throwable == null) {
            if (priority <= Log.INFO) {
                throwable = null
            } else {
                throwable = Exception(message)
            }
        }
        if (throwable != null) {
            Crashlytics.logException(throwable)
        }
        Crashlytics.log(priority, tag, message)
    }

    /**
     * Timber checks this before calling log, so only INFO and above get through; e.g. Timber.i
     * reaches Crashlytics.log only, while Timber.w("x") also records Exception("x").
     */
    override fun isLoggable(tag: String?, priority: Int): Boolean {
        return priority > Log.DEBUG
    }
}
