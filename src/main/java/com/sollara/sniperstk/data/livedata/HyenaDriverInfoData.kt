/*
 * Holds eight identity strings as nullable LiveData, all starting null so observers can tell a
 * missing value from a received one. initData clears them by setting value, which must happen on
 * the main thread and notifies active observers once per field.
 */
package com.sollara.sniperstk.data.livedata

import androidx.lifecycle.MutableLiveData

class HyenaDriverInfoData {

    val moduleId = MutableLiveData<String?>(null)
    val bikeId = MutableLiveData<String?>(null)
    val factoryManufactureDate = MutableLiveData<String?>(null)
    val softwareVersion = MutableLiveData<String?>(null)
    val hardwareVersion = MutableLiveData<String?>(null)
    val partNumber = MutableLiveData<String?>(null)
    val frameNumber = MutableLiveData<String?>(null)
    val bootloaderVersion = MutableLiveData<String?>(null)

    /**
     * Resets the same eight fields in declaration order; a field left out here would keep its
     * previous value after a reset.
     */
    fun initData() {
        this.moduleId.value = null
        this.bikeId.value = null
        this.factoryManufactureDate.value = null
        this.softwareVersion.value = null
        this.hardwareVersion.value = null
        this.partNumber.value = null
        this.frameNumber.value = null
        this.bootloaderVersion.value = null
    }
}
