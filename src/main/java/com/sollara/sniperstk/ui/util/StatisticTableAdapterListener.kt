/*
 * Callback that gives implementers a concurrent map from each StatisticHeader to a deque of string
 * values.
 */
package com.sollara.sniperstk.ui.util

import com.sollara.sniperstk.enumeration.StatisticHeader

import java.util.ArrayDeque
import java.util.concurrent.ConcurrentHashMap

interface StatisticTableAdapterListener {
    fun onAutoExportData(dataMap: ConcurrentHashMap<StatisticHeader, ArrayDeque<String>>)
}
