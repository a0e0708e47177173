/*
 * Holds a test run's outcome and counters as LiveData: result starts null for "no outcome", while
 * the four counts and percentages start at 0. initData restores exactly these starting values.
 */
package com.sollara.sniperstk.data.livedata

import androidx.lifecycle.MutableLiveData

class TestingData {

    val result = MutableLiveData<Boolean?>(null)
    val passCount = MutableLiveData<Int?>(0)
    val passPercent = MutableLiveData<Int?>(0)
    val failCount = MutableLiveData<Int?>(0)
    val failPercent = MutableLiveData<Int?>(0)

    fun initData() {
        result.value = null
        passCount.value = 0
        passPercent.value = 0
        failCount.value = 0
        failPercent.value = 0
    }
}
