/*
 * Holds the connected Device as LiveData, created without an initial value and with no reset
 * method.
 */
package com.sollara.sniperstk.data.livedata

import androidx.lifecycle.MutableLiveData
import com.sollara.sniperstk.data.Device

class ConnectedDeviceData {
    val connectedDevice = MutableLiveData<Device>()
}
