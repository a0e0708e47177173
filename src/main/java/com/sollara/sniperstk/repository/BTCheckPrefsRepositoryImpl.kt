/*
 * Stores five Bluetooth check settings in SharedPreferences. Each property reads its key on every
 * access and falls back to its companion default when the key is absent. Each setter and clear()
 * writes at once with a blocking commit.
 */
package com.sollara.sniperstk.repository

import android.content.SharedPreferences

import com.sollara.sniperstk.repository.interfaces.BTCheckPrefsRepository

class BTCheckPrefsRepositoryImpl(private val sharedPreferences: SharedPreferences) :
    BTCheckPrefsRepository {

    override fun clear() {
        // clear() removes every entry in this SharedPreferences instance, including keys this
        // class does not define, so all five properties return their defaults afterwards.
        sharedPreferences.edit().clear().commit()
    }

    override var checkCount: Int
        get() = sharedPreferences.getInt(CHECK_COUNT_KEY, DEFAULT_CHECK_COUNT)
        set(value) {
            // commit() writes synchronously on the calling thread, so a read right after a set
            // returns the new value.
            sharedPreferences.edit().putInt(CHECK_COUNT_KEY, value).commit()
        }

    override var failureThreshold: Int
        get() = sharedPreferences.getInt(FAILURE_THRESHOLD_KEY, DEFAULT_FAILURE_THRESHOLD)
        set(value) {
            sharedPreferences.edit().putInt(FAILURE_THRESHOLD_KEY, value).commit()
        }

    /**
     * The Long properties must stay with getLong and putLong, because SharedPreferences throws
     * ClassCastException when a key is read as a type other than the one it was stored as.
     */
    override var internalTimeout: Long
        get() = sharedPreferences.getLong(INTERNAL_TIMEOUT_KEY, DEFAULT_INTERNAL_TIMEOUT)
        set(value) {
            sharedPreferences.edit().putLong(INTERNAL_TIMEOUT_KEY, value).commit()
        }

    override var retryCount: Int
        get() = sharedPreferences.getInt(RETRY_COUNT_KEY, DEFAULT_RETRY_COUNT)
        set(value) {
            sharedPreferences.edit().putInt(RETRY_COUNT_KEY, value).commit()
        }

    override var timeout: Long
        get() = sharedPreferences.getLong(TIMEOUT_KEY, DEFAULT_TIMEOUT)
        set(value) {
            sharedPreferences.edit().putLong(TIMEOUT_KEY, value).commit()
        }

    companion object {
        /**
         * Each default is returned when its key has never been written or after clear(). The key
         * strings are private, so values can only be changed through these properties.
         */
        const val DEFAULT_CHECK_COUNT = 100
        private const val CHECK_COUNT_KEY = "CHECK_COUNT_KEY"

        const val DEFAULT_FAILURE_THRESHOLD = 10
        private const val FAILURE_THRESHOLD_KEY = "FAILURE_THRESHOLD_KEY"

        const val DEFAULT_INTERNAL_TIMEOUT = 500L
        private const val INTERNAL_TIMEOUT_KEY = "INTERNAL_TIMEOUT_KEY"

        const val DEFAULT_RETRY_COUNT = 0
        private const val RETRY_COUNT_KEY = "RETRY_COUNT_KEY"

        const val DEFAULT_TIMEOUT = 5000L
        private const val TIMEOUT_KEY = "TIMEOUT_KEY"
    }
}
