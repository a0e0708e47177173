/*
 * Exposes dashboard state to the UI and forwards its actions to ConnectedDeviceManager and
 * DashboardManager. Info-display choices flow out through infoDisplay, which getInfoConfig and
 * changeInfoConfig both fill. The error-code history is loaded on demand into errorCodesHistory,
 * and realtime values live in the RealtimeInfoData it was given.
 */
package com.sollara.sniperstk.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.sollara.hup.sdk.request.util.RequestApiImpl
import com.sollara.sniperstk.data.livedata.RealtimeInfoData
import com.sollara.sniperstk.enumeration.InfoConfigIndex
import com.sollara.sniperstk.enumeration.InfoDisplayType
import com.sollara.sniperstk.extension.runOnDefaultThread
import com.sollara.sniperstk.manager.ConnectedDeviceManager
import com.sollara.sniperstk.manager.DashboardManager

import timber.log.Timber

class DashboardViewModel(
    private val connectedDeviceManager: ConnectedDeviceManager,
    private val dashboardManager: DashboardManager,
    val realtimeInfoData: RealtimeInfoData
) : ViewModel() {
    val infoDisplay = MutableLiveData<List<InfoDisplayType>>()
    /**
     * Starts as an empty array, so observers get a value before any history is loaded.
     */
    val errorCodesHistory = MutableLiveData(arrayOf<Int>())

    fun startListenCommandModeRealtimeInfo() {
        // Passes isInitData = true, while StatisticViewModel passes false.
        connectedDeviceManager.startListenCommandModeRealtimeInfo(true)
    }

    fun stopListenCommandModeRealtimeInfo() {
        connectedDeviceManager.stopListenCommandModeRealtimeInfo(true)
    }

    fun readInfoConfig() {
        dashboardManager.readInfoConfig()
    }

    fun saveInfoConfig() {
        dashboardManager.saveInfoConfig()
    }

    fun getInfoConfig(index: InfoConfigIndex) {
        // postValue lets this run off the main thread; the manager's array is copied into a list
        // before it is posted.
        infoDisplay.postValue(dashboardManager.getInfoConfig(index).toList())
    }

    fun changeInfoConfig(index: InfoConfigIndex, types: Array<InfoDisplayType>) {
        dashboardManager.changeInfoConfig(index, types)
        // Posts the given types straight away instead of reading them back from the manager.
        infoDisplay.postValue(types.toList())
    }

    // Its JVM name keeps it apart from the getter of errorCodesHistory, which the binding reads.
    @JvmName("loadErrorCodesHistory")
    fun getErrorCodesHistory() {
        Timber.d("getErrorCodesHistory")
        // The history read happens inside runOnDefaultThread, and the result reaches observers
        // through postValue.
        runOnDefaultThread {
            errorCodesHistory.postValue(connectedDeviceManager.getConsoleErrorCodesHistory())
        }
    }

    fun setBikeLightState(isTurnOn: Boolean, callback: ((RequestApiImpl<Unit>) -> Unit)? = null) {
        connectedDeviceManager.setBikeLight(isTurnOn, callback)
    }

    fun setLockState(isLocked: Boolean) {
        realtimeInfoData.isLocked.value = isLocked
    }

}
