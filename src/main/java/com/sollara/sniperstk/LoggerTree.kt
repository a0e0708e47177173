/*
 * Timber tree that hands every call, tag and throwable included, to Logger.
 */
package com.sollara.sniperstk

import com.orhanobut.logger.Logger
import timber.log.Timber

class LoggerTree : Timber.DebugTree() {
    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        Logger.log(priority, tag, message, t)
    }
}
