/*
 * Uses double-checked locking. The volatile read skips the lock once an instance exists, and the
 * re-check inside the lock stops two racing first calls from both running the creator.
 */
package com.sollara.hup.sdk.util

/**
 * Lazily creates a single instance with a creator that takes one argument.
 */
open class SingletonHolder<out T, in A>(creator: (A) -> T) {
    private var creator: ((A) -> T)? = creator

    @Volatile
    private var instance: T? = null

    fun getInstance(arg: A): T {
        val i = instance
        if (i != null) {
            return i
        }

        return synchronized(this) {
            val i2 = instance
            if (i2 != null) {
                i2
            } else {
                val created = creator!!(arg)
                instance = created
                // Clearing the creator releases what it captured. Arguments passed to later calls
                // are ignored.
                creator = null
                created
            }
        }
    }
}
