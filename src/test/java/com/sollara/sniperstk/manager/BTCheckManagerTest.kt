package com.sollara.sniperstk.manager

import com.sollara.sniperstk.koinGet
import com.sollara.sniperstk.stopApp
import com.sollara.sniperstk.viewmodel.TestingViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BTCheckManagerTest {
    @After
    fun tearDown() = stopApp()

    @Test
    fun settingsStartAtTheDefaultsAndReadBackWhatTheDialogSaved() {
        val manager = koinGet<BTCheckManager>()
        fun settings() = listOf<Any>(manager.checkCount, manager.failureThreshold, manager.internalTimeout, manager.retryCount, manager.timeout)
        assertEquals(listOf<Any>(100, 10, 500L, 0, 5000L), settings())

        koinGet<TestingViewModel>().saveSettings(7, 3, 250L, 2, 1500L)
        assertEquals(listOf<Any>(7, 3, 250L, 2, 1500L), settings())
    }
}
