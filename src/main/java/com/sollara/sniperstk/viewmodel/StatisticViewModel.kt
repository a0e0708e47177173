/*
 * Serves the statistics screen. It starts and stops the realtime-info listener with isInitData
 * false, exposes a recording flag, and hands record-file creation and CSV export to
 * StatisticManager.
 */
package com.sollara.sniperstk.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.sollara.sniperstk.data.livedata.RealtimeInfoData
import com.sollara.sniperstk.enumeration.StatisticHeader
import com.sollara.sniperstk.manager.ConnectedDeviceManager
import com.sollara.sniperstk.manager.StatisticManager

import java.io.File
import java.util.ArrayDeque
import java.util.concurrent.ConcurrentHashMap

class StatisticViewModel(
    private val connectedDeviceManager: ConnectedDeviceManager,
    val realtimeInfoData: RealtimeInfoData,
    private val statisticManager: StatisticManager
) : ViewModel() {
    private val isRecording = MutableLiveData(false)

    /**
     * Returns the mutable holder itself, so callers can both observe and set the flag.
     */
    fun isRecording() = isRecording

    fun startListenCommandModeRealtimeInfo() {
        // Passes isInitData = false, unlike the dashboard's true. Stop uses the same flag.
        connectedDeviceManager.startListenCommandModeRealtimeInfo(isInitData = false)
    }

    fun stopListenCommandModeRealtimeInfo() {
        connectedDeviceManager.stopListenCommandModeRealtimeInfo(isInitData = false)
    }

    fun createStatisticRecordFile() = statisticManager.createStatisticRecordFile()

    /**
     * Each StatisticHeader maps to its queue of string values, and the Boolean comes straight from
     * StatisticManager.
     */
    fun exportCsvFile(file: File, data: ConcurrentHashMap<StatisticHeader, ArrayDeque<String>>): Boolean {
        return statisticManager.exportCsvFile(file, data)
    }

}
