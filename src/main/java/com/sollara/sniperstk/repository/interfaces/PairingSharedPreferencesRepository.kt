/*
 * Declares reading and saving the set of paired entries as a mutable set of strings.
 */
package com.sollara.sniperstk.repository.interfaces

interface PairingSharedPreferencesRepository {

    fun readPairedSet(): MutableSet<String>

    fun savePairedSet(set: MutableSet<String>)
}
