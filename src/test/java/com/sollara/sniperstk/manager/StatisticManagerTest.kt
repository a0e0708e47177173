package com.sollara.sniperstk.manager

import com.sollara.sniperstk.enumeration.StatisticHeader
import com.sollara.sniperstk.koinGet
import com.sollara.sniperstk.stopApp
import java.io.File
import java.util.ArrayDeque
import java.util.concurrent.ConcurrentHashMap
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class StatisticManagerTest {
    @After
    fun tearDown() = stopApp()

    @Test
    fun csvHasTheHeaderRowThenOneRowPerTimeEntry() {
        val manager = koinGet<StatisticManager>()
        val headers = StatisticHeader.values().map { it.name }
        // As the statistic table keeps it: newest first, blanks behind the recorded seconds.
        val table = ConcurrentHashMap(StatisticHeader.values().associateWith { ArrayDeque(listOf("${it}2", "${it}1", "", "")) })
        val dir = RuntimeEnvironment.getApplication().cacheDir
        val file = File(dir, "record.csv")

        assertTrue(manager.exportCsvFile(file, table))
        assertEquals(
            listOf(headers, headers.map { "${it}2" }, headers.map { "${it}1" }).map { it.joinToString(",") },
            file.readLines()
        )
        assertFalse(manager.exportCsvFile(dir, table))
    }
}
