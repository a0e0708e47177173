package com.sollara.sniperstk.manager

import com.sollara.sniperstk.koinGet
import com.sollara.sniperstk.repository.interfaces.PairingSharedPreferencesRepository
import com.sollara.sniperstk.stopApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PairingManagerTest {
    @After
    fun tearDown() = stopApp()

    @Test
    fun pairedSetIsReadMatchedChangedAndSavedBack() {
        val stored = koinGet<PairingSharedPreferencesRepository>()
        stored.savePairedSet(mutableSetOf(FIRST, SECOND))
        val manager = koinGet<PairingManager>()

        manager.readPairedDevices()
        assertTrue(manager.isMatchPairedDevice(FIRST))
        assertFalse(manager.isMatchPairedDevice(THIRD))

        manager.savePairedDeviceAddress(THIRD)
        manager.removePairedDevice(FIRST)
        assertTrue(manager.isMatchPairedDevice(THIRD))
        assertFalse(manager.isMatchPairedDevice(FIRST))
        assertEquals(setOf(FIRST, SECOND), stored.readPairedSet())

        manager.savePairedDevices()
        assertEquals(setOf(SECOND, THIRD), stored.readPairedSet())
    }

    private companion object {
        const val FIRST = "C0:00:00:00:00:0A"
        const val SECOND = "C0:00:00:00:00:0B"
        const val THIRD = "C0:00:00:00:00:0C"
    }
}
