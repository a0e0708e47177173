package com.sollara.sniperstk.manager

import com.sollara.sniperstk.enumeration.InfoConfigIndex
import com.sollara.sniperstk.enumeration.InfoDisplayType.AVERAGE_SPEED
import com.sollara.sniperstk.enumeration.InfoDisplayType.EMPTY
import com.sollara.sniperstk.enumeration.InfoDisplayType.MAX_SPEED
import com.sollara.sniperstk.enumeration.InfoDisplayType.ODO
import com.sollara.sniperstk.enumeration.InfoDisplayType.REMAIN_DISTANCE
import com.sollara.sniperstk.enumeration.InfoDisplayType.RPM
import com.sollara.hup.waitUntil
import com.sollara.sniperstk.koinGet
import com.sollara.sniperstk.repository.interfaces.DashboardSharedPreferencesRepository
import com.sollara.sniperstk.stopApp
import com.sollara.sniperstk.viewmodel.DashboardViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DashboardManagerTest {
    @After
    fun tearDown() = stopApp()

    @Test
    fun infoGridKeepsThreePagesOfSixAndReadsBackWhatWasSaved() {
        val manager = koinGet<DashboardManager>()
        val viewModel = koinGet<DashboardViewModel>()
        val default = listOf(ODO, REMAIN_DISTANCE, RPM, AVERAGE_SPEED, MAX_SPEED, EMPTY)
        viewModel.readInfoConfig()
        InfoConfigIndex.values().forEach { assertEquals(default, manager.getInfoConfig(it).toList()) }

        val two = listOf(RPM, ODO, EMPTY, EMPTY, EMPTY, EMPTY)
        val three = listOf(MAX_SPEED, RPM, ODO, AVERAGE_SPEED, REMAIN_DISTANCE, ODO)
        viewModel.changeInfoConfig(InfoConfigIndex.TWO, arrayOf(RPM, ODO))
        viewModel.changeInfoConfig(InfoConfigIndex.THREE, (three + RPM).toTypedArray())
        viewModel.getInfoConfig(InfoConfigIndex.TWO)
        waitUntil { viewModel.infoDisplay.value?.size == 6 }
        assertEquals(two, viewModel.infoDisplay.value)
        assertEquals(default, manager.getInfoConfig(InfoConfigIndex.ONE).toList())
        assertEquals(three, manager.getInfoConfig(InfoConfigIndex.THREE).toList())

        viewModel.saveInfoConfig()
        assertEquals(default + two + three, koinGet<DashboardSharedPreferencesRepository>().readInfoConfig().toList())
    }
}
