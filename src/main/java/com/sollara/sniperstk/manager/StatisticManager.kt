package com.sollara.sniperstk.manager

import com.sollara.sniperstk.enumeration.StatisticHeader
import com.sollara.sniperstk.repository.interfaces.CsvFileRepository

import java.io.File
import java.util.ArrayDeque
import java.util.concurrent.ConcurrentHashMap

class StatisticManager(
  private val csvFileRepository: CsvFileRepository
) {

  fun createStatisticRecordFile() =
    csvFileRepository.createStatisticRecordFile()

  /**
   * All eight headers read here must be keys in dataMap, or !! throws NullPointerException. The
   * row count is the number of non-empty TIME entries. Row i takes element i of every deque, so a
   * deque shorter than that count throws IndexOutOfBoundsException.
   */
  fun exportCsvFile(file: File, dataMap: ConcurrentHashMap<StatisticHeader, ArrayDeque<String>>) =
    csvFileRepository.exportCsvFile(
      file,
      // the header names in the same fixed order as the columns of each row below
      StatisticHeader.values().map { it.name }.toTypedArray(),
      // one row per non-empty time entry, columns in fixed header order
      Array(dataMap[StatisticHeader.TIME]!!.filter { it.isNotEmpty() }.size) { index ->
        arrayOf(
          dataMap[StatisticHeader.TIME]!!.elementAt(index),
          dataMap[StatisticHeader.SPEED]!!.elementAt(index),
          dataMap[StatisticHeader.CURRENT]!!.elementAt(index),
          dataMap[StatisticHeader.TORQUE]!!.elementAt(index),
          dataMap[StatisticHeader.CADENCE]!!.elementAt(index),
          dataMap[StatisticHeader.DRIVER]!!.elementAt(index),
          dataMap[StatisticHeader.MOTOR]!!.elementAt(index),
          dataMap[StatisticHeader.BATTERY]!!.elementAt(index)
        )
      }
    )
}
