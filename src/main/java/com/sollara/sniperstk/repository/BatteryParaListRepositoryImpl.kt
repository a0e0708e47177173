/*
 * Reads the battery voltage from whichever device the shared connected-device LiveData currently
 * holds, suspending until the read finishes.
 */
package com.sollara.sniperstk.repository

import androidx.lifecycle.MutableLiveData

import com.sollara.hup.commandhelper.Battery
import com.sollara.sniperstk.data.Device
import com.sollara.sniperstk.data.livedata.ConnectedDeviceData
import com.sollara.sniperstk.repository.interfaces.BatteryParaListRepository

import timber.log.Timber

class BatteryParaListRepositoryImpl(connectedDeviceData: ConnectedDeviceData) :
    BatteryParaListRepository {

    private val connectedDevice: MutableLiveData<Device> = connectedDeviceData.connectedDevice

    override suspend fun getBatteryVoltage(): Int? {
        if (Timber.treeCount() > 0) Timber.i("getBatteryVoltage")
        // Returns null when no device is set, or when the request, its result or the voltage is
        // null. The caller cannot tell these cases apart.
        return connectedDevice.value?.read(Battery.BatteryStatus)
            ?.await()
            ?.result
            ?.batteryVoltage
    }
}
