package com.sollara.sniperstk.viewmodel

import com.sollara.hup.BikeRule
import com.sollara.hup.waitUntil
import com.sollara.sniperstk.App
import com.sollara.sniperstk.connectAsTheApp
import com.sollara.sniperstk.koinGet
import com.sollara.sniperstk.stopApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TestingViewModelTest {
    @get:Rule
    val rule = BikeRule()

    @After
    fun tearDown() = stopApp()

    /** Runs the check to its verdict: pass count, pass %, fail count, fail %, verdict. */
    private fun TestingViewModel.check(): List<Any?> {
        startBtCheck()
        waitUntil(30_000) { testingData.result.value != null }
        return with(testingData) { listOf(passCount.value, passPercent.value, failCount.value, failPercent.value, result.value) }
    }

    @Test
    fun demoCheckPassesEveryRead() {
        App.isDemo = true
        val viewModel = koinGet<TestingViewModel>()
        viewModel.saveSettings(4, 10, 500L, 0, 5000L)
        assertEquals(listOf(4, 100, 0, 0, true), viewModel.check())
    }

    @Test
    fun bikeCheckCountsAnswersAndFailsPastTheThresholdWhenTheBikeIsSilent() {
        val viewModel = koinGet<TestingViewModel>()
        connectAsTheApp(rule.bike)
        viewModel.saveSettings(3, 10, 500L, 0, 5000L)
        assertEquals(listOf(3, 100, 0, 0, true), viewModel.check())

        rule.bike.silent = true
        viewModel.saveSettings(2, 99, 200L, 0, 1000L)
        assertEquals(listOf(0, 0, 2, 100, false), viewModel.check())
        // A fail percentage equal to the threshold still passes.
        viewModel.saveSettings(2, 100, 200L, 0, 1000L)
        assertEquals(listOf(0, 0, 2, 100, true), viewModel.check())
    }
}
