/*
 * Holds one observable battery voltage that starts null; initData sets it back to null.
 */
package com.sollara.sniperstk.data.livedata

import androidx.lifecycle.MutableLiveData

class BatteryInfoData {

    val batteryVoltage = MutableLiveData<Int?>(null)

    fun initData() {
        batteryVoltage.value = null
    }
}
