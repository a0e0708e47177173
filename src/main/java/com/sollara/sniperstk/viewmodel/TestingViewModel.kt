/*
 * Runs a BT check repeatedly in the background and publishes the running pass and fail counts and
 * percentages to shared observable data, then a final pass or fail verdict. startBtCheck resets
 * that data, cancels any earlier run and loads the settings through readSettings. It then loops
 * checkCount times on a default-thread job, switching to the main thread for each update.
 * saveSettings only writes values through the manager, and they take effect at the next
 * startBtCheck.
 */
package com.sollara.sniperstk.viewmodel

import androidx.lifecycle.ViewModel
import com.sollara.sniperstk.data.livedata.TestingData
import com.sollara.sniperstk.extension.runOnDefaultThread
import com.sollara.sniperstk.manager.BTCheckManager
import com.sollara.sniperstk.repository.BTCheckPrefsRepositoryImpl.Companion.DEFAULT_CHECK_COUNT
import com.sollara.sniperstk.repository.BTCheckPrefsRepositoryImpl.Companion.DEFAULT_FAILURE_THRESHOLD
import com.sollara.sniperstk.repository.BTCheckPrefsRepositoryImpl.Companion.DEFAULT_INTERNAL_TIMEOUT
import com.sollara.sniperstk.repository.BTCheckPrefsRepositoryImpl.Companion.DEFAULT_RETRY_COUNT
import com.sollara.sniperstk.repository.BTCheckPrefsRepositoryImpl.Companion.DEFAULT_TIMEOUT
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import timber.log.Timber

class TestingViewModel(val testingData: TestingData, val btCheckManager: BTCheckManager) : ViewModel() {

    /**
     * Holds the running check loop so that a later start can cancel it; it stays null until the
     * first start.
     */
    var btCheckJob: Job? = null
    private var retryCount: Int = DEFAULT_RETRY_COUNT
    private var checkCount: Int = DEFAULT_CHECK_COUNT
    private var failureThreshold: Int = DEFAULT_FAILURE_THRESHOLD
    private var internalTimeout: Long = DEFAULT_INTERNAL_TIMEOUT
    private var timeout: Long = DEFAULT_TIMEOUT

    fun startBtCheck() {
        testingData.initData()
        btCheckJob?.cancel()

        // 讀取設定
        readSettings()
        // 開始測試
        btCheckJob = runOnDefaultThread {
            for (i in 1..checkCount) {
                // Each iteration waits for one check before starting the next, and a true result
                // counts as a pass.
                val isPass = btCheckManager.getErrorMessage(internalTimeout, retryCount, timeout)
                withContext(Dispatchers.Main) {
                    if (isPass) {
                        // The non-null assertion relies on initData having given the counters
                        // values before the loop starts.
                        val count = testingData.passCount.value!! + 1
                        var percent = 0
                        try {
                            // The percentage is of all planned checks, not of those done so far:
                            // 37 passes with checkCount 200 gives 18.5, truncated to 18. Float
                            // division means a checkCount of 0 cannot throw here.
                            percent = (count.toFloat() / checkCount * 100).toInt()
                        } catch (e: Exception) {
                            Timber.e(e, "Execute passPercent failure!")
                        }
                        testingData.passCount.value = count
                        testingData.passPercent.value = percent
                    } else {
                        // This mirrors the pass branch, with the fail counters.
                        val count = testingData.failCount.value!! + 1
                        var percent = 0
                        try {
                            percent = (count.toFloat() / checkCount * 100).toInt()
                        } catch (e: Exception) {
                            Timber.e(e, "Execute passPercent failure!")
                        }
                        testingData.failCount.value = count
                        testingData.failPercent.value = percent
                    }
                }
            }

            // Runs only after every iteration has finished, so the verdict uses the complete fail
            // count.
            withContext(Dispatchers.Main) {
                // Passes when the fail rate, untruncated, is at most the threshold percent, with null
                // read as 0: 109 fails of 1000 fail a threshold of 10.
                testingData.result.value = (testingData.failCount.value ?: 0) * 100 <= failureThreshold * checkCount
            }
        }
    }

    /**
     * Only stores the values. The copies held in this view model stay unchanged until readSettings
     * runs on the next start.
     */
    fun saveSettings(checkCount: Int, failureThreshold: Int, internalTimeout: Long, retryCount: Int, timeout: Long) {
        btCheckManager.saveCheckCount(checkCount)
        btCheckManager.saveFailureThreshold(failureThreshold)
        btCheckManager.saveInternalTimeout(internalTimeout)
        btCheckManager.saveRetryCount(retryCount)
        btCheckManager.saveTimeout(timeout)
    }

    private fun readSettings() {
        // The settings are reloaded on every start, so each run uses the latest saved values.
        this.checkCount = btCheckManager.checkCount
        this.failureThreshold = btCheckManager.failureThreshold
        this.internalTimeout = btCheckManager.internalTimeout
        this.retryCount = btCheckManager.retryCount
        this.timeout = btCheckManager.timeout
        Timber.i("readSettings[checkCount: $checkCount, failureThreshold: $failureThreshold, internalTimeout: $internalTimeout, retryCount: $retryCount, timeout: $timeout]")
    }
}
