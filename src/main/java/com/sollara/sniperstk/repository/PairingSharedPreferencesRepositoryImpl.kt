/*
 * Stores the set of paired device strings in SharedPreferences under one key. It reads the set
 * back as a mutable copy and writes replacements with apply.
 */
package com.sollara.sniperstk.repository

import android.content.SharedPreferences

import com.sollara.sniperstk.repository.interfaces.PairingSharedPreferencesRepository

import timber.log.Timber

class PairingSharedPreferencesRepositoryImpl(private val sharedPreferences: SharedPreferences) :
    PairingSharedPreferencesRepository {
    companion object {
        private const val KEY_PAIRED_DEVICES = "pairedDevicesKey"
    }

    override fun readPairedSet(): MutableSet<String> {
        // The copy lets callers change the returned set without touching the stored one. An absent
        // key yields an empty set.
        val ret = sharedPreferences.getStringSet(KEY_PAIRED_DEVICES, emptySet())!!.toMutableSet()
        Timber.d("readPairedSet: $ret")

        return ret
    }

    override fun savePairedSet(set: MutableSet<String>) {
        Timber.d("savePairedList: $set")

        sharedPreferences.edit().putStringSet(KEY_PAIRED_DEVICES, set).apply()
    }
}
