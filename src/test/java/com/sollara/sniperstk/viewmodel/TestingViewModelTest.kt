/*
 * Runs the testing view model's BT check in demo mode, with no bike connected, and checks that all
 * four reads pass.
 */
package com.sollara.sniperstk.viewmodel

import com.sollara.hup.waitUntil
import com.sollara.sniperstk.App
import com.sollara.sniperstk.koinGet
import com.sollara.sniperstk.stopApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TestingViewModelTest {
    @After
    fun tearDown() = stopApp()

    @Test
    fun demoCheckPassesEveryRead() {
        // Set before the view model is fetched from Koin.
        App.isDemo = true
        val viewModel = koinGet<TestingViewModel>()
        // The arguments match the testing dialog's defaults except the first, 4 instead of 100,
        // which the pass count of 4 below matches.
        viewModel.saveSettings(4, 10, 500L, 0, 5000L)
        viewModel.startBtCheck()
        // The result stays null until the run ends; the wait is allowed up to 30 s.
        waitUntil(30_000) { viewModel.testingData.result.value != null }
        // The expected values are 4 passes at 100 %, no failures at 0 %, and a true result.
        assertEquals(listOf(4, 100, 0, 0, true), with(viewModel.testingData) {
            listOf(passCount.value, passPercent.value, failCount.value, failPercent.value, result.value)
        })
    }
}
