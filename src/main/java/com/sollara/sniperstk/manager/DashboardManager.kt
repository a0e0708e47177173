/*
 * Keeps the dashboard info layout in an 18-slot bounded queue. readInfoConfig appends the stored
 * array, getInfoConfig returns one page's six slots, changeInfoConfig overwrites a page, and
 * saveInfoConfig writes the whole queue back. Until the queue holds 18 entries, sliceArray throws
 * when a page reaches past its end.
 */
package com.sollara.sniperstk.manager

import com.sollara.sniperstk.enumeration.InfoConfigIndex
import com.sollara.sniperstk.enumeration.InfoDisplayType
import com.sollara.sniperstk.repository.interfaces.DashboardSharedPreferencesRepository

import java.util.concurrent.ArrayBlockingQueue

import timber.log.Timber

class DashboardManager(
    private val dashboardSharedPreferencesRepository: DashboardSharedPreferencesRepository
) {
    // Three pages of six info slots each
    private val infoConfigQueue = ArrayBlockingQueue<InfoDisplayType>(18)

    fun readInfoConfig() {
        val infoConfig = dashboardSharedPreferencesRepository.readInfoConfig()
        synchronized(infoConfigQueue) {
            // offer drops entries once 18 are held, so a second call keeps the first load, and a
            // longer stored array is cut to its first 18.
            infoConfig.forEach {
                infoConfigQueue.offer(it)
            }
        }

        Timber.d("readInfoConfig: $infoConfigQueue")
    }

    fun saveInfoConfig() {
        Timber.i("saveInfo: $infoConfigQueue")
        val infoConfig = infoConfigQueue.toTypedArray()
        dashboardSharedPreferencesRepository.saveInfoConfig(infoConfig)
    }

    fun getInfoConfig(index: InfoConfigIndex): Array<InfoDisplayType> {
        return when (index) {
            InfoConfigIndex.ONE -> infoConfigQueue.toTypedArray().sliceArray(0..5)
            InfoConfigIndex.TWO -> infoConfigQueue.toTypedArray().sliceArray(6..11)
            InfoConfigIndex.THREE -> infoConfigQueue.toTypedArray().sliceArray(12..17)
        }
    }

    fun changeInfoConfig(index: InfoConfigIndex, array: Array<InfoDisplayType>) {
        // Short input is padded with EMPTY and long input is cut to six; for example, four types
        // become those four plus two EMPTY.
        val tempArray = if (array.size < 6) {
            Array(6) { InfoDisplayType.EMPTY }.also { array.copyInto(it) }
        } else if (array.size > 6) {
            array.sliceArray(0..5)
        } else array

        // THREE has value 3, so start is 12 and slots 12 to 17 change.
        val start = (index.value - 1) * 6

        synchronized(infoConfigQueue) {
            // copyInto throws if the queue holds fewer than start plus six entries; for page
            // THREE, that means fewer than 18.
            val currentArray = infoConfigQueue.toTypedArray().apply {
                tempArray.copyInto(this, start)
            }

            infoConfigQueue.run {
                clear()
                currentArray.forEach {
                    offer(it)
                }
            }

            Timber.d("changeInfoConfig: $infoConfigQueue")
        }
    }
}
