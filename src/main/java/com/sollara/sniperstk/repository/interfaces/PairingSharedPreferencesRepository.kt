package com.sollara.sniperstk.repository.interfaces

interface PairingSharedPreferencesRepository {

    /**
     * Elements may be null, and savePairedSet takes a set of the same shape.
     */
    fun readPairedSet(): MutableSet<String?>

    fun savePairedSet(set: MutableSet<String?>)
}
