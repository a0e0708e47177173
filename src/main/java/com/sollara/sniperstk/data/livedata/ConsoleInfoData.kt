/*
 * Holds console identity strings and usage counters as observable LiveData, each starting null so
 * observers can tell "not received yet" from a real value. initData writes each field's value
 * directly, so it must run on the main thread as LiveData requires, and every assignment notifies
 * active observers separately.
 */
package com.sollara.sniperstk.data.livedata

import androidx.lifecycle.MutableLiveData

class ConsoleInfoData {

    val moduleId = MutableLiveData<String?>(null)
    val bikeId = MutableLiveData<String?>(null)
    val factoryManufactureDate = MutableLiveData<String?>(null)
    val softwareVersion = MutableLiveData<String?>(null)
    val hardwareVersion = MutableLiveData<String?>(null)
    val partNumber = MutableLiveData<String?>(null)
    val frameNumber = MutableLiveData<String?>(null)
    val bluetoothName = MutableLiveData<String?>(null)
    val bootloaderVersion = MutableLiveData<String?>(null)
    /**
     * The numeric counters also start null rather than 0, so a 0 seen by observers is a real
     * reading and not a missing one.
     */
    val odoFromFactoryOfDistanceMeter = MutableLiveData<Float?>(null)
    val odoFromUserResetOfDistanceMeter = MutableLiveData<Float?>(null)
    val totalTimeFromUserResetOfSeconds = MutableLiveData<Long?>(null)
    val maxSpeedFromUserResetOfDistanceKmPerHour = MutableLiveData<Float?>(null)
    val wheelFrameSizeOfInch = MutableLiveData<Int?>(null)

    /**
     * Clears all fourteen fields; a field added to the class must also be added here, or it keeps
     * its old value across resets.
     */
    fun initData() {
        this.moduleId.value = null
        this.bikeId.value = null
        this.factoryManufactureDate.value = null
        this.softwareVersion.value = null
        this.hardwareVersion.value = null
        this.partNumber.value = null
        this.frameNumber.value = null
        this.bluetoothName.value = null
        this.bootloaderVersion.value = null
        this.odoFromFactoryOfDistanceMeter.value = null
        this.odoFromUserResetOfDistanceMeter.value = null
        this.totalTimeFromUserResetOfSeconds.value = null
        this.maxSpeedFromUserResetOfDistanceKmPerHour.value = null
        this.wheelFrameSizeOfInch.value = null
    }
}
