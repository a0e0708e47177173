/*
 * Uses the same double-checked locking as SingletonHolder with two arguments. Only the first
 * creating call's arg1 and arg2 reach the creator, and every later call returns that instance
 * whatever it passes.
 */
package com.sollara.hup.sdk.util

/**
 * Lazily creates a single instance with a creator that takes two arguments.
 */
open class SingletonHolderWithTwoParams<out T, in A, in B>(creator: (A, B) -> T) {
    private var creator: ((A, B) -> T)? = creator

    @Volatile
    private var instance: T? = null

    fun getInstance(arg1: A, arg2: B): T {
        val i = instance
        if (i != null) {
            return i
        }

        return synchronized(this) {
            val i2 = instance
            if (i2 != null) {
                i2
            } else {
                val created = creator!!(arg1, arg2)
                instance = created
                // Clearing the creator releases what it captured.
                creator = null
                created
            }
        }
    }
}
