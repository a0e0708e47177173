/*
 * Keeps a rolling, per-second table of live ride readings and shows it in an adaptive table view,
 * with one deque of strings per header column. Each deque starts as 3600 empty strings. A
 * coroutine started by startRecord calls update once a second: it drops the oldest entry of every
 * column and pushes the current LiveData values on top, so the newest row sits at index 0. After
 * 3600 ticks exportData hands the map to the listener, clears and refills it, and starts recording
 * again. The view-holder callbacks read the deques by row index minus one, because row 0 is the
 * header.
 */
package com.sollara.sniperstk.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.cleveroad.adaptivetablelayout.LinkedAdaptiveTableAdapter
import com.cleveroad.adaptivetablelayout.ViewHolderImpl
import com.sollara.sniperstk.R
import com.sollara.sniperstk.data.livedata.RealtimeInfoData
import com.sollara.sniperstk.databinding.ItemStatisticBinding
import com.sollara.sniperstk.enumeration.StatisticHeader
import com.sollara.sniperstk.extension.runOnUIThread
import com.sollara.sniperstk.extension.runOnUIThreadImmediate
import com.sollara.sniperstk.ui.util.StatisticTableAdapterListener
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import timber.log.Timber
import java.text.SimpleDateFormat
import java.util.ArrayDeque
import java.util.Date
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap

/**
 * All cell types share one view holder and layout. The dataMap passed in is used as is; if its
 * time column already holds 3600 or more entries, init leaves it unfilled.
 */
class StatisticTableAdapter @JvmOverloads constructor(
    private val context: Context,
    private val realtimeInfoData: RealtimeInfoData,
    private val statisticTableAdapterListener: StatisticTableAdapterListener,
    var dataMap: ConcurrentHashMap<StatisticHeader, ArrayDeque<String>> = ConcurrentHashMap()
) : LinkedAdaptiveTableAdapter<StatisticTableAdapter.ViewHolder>() {

    /**
     * Fixed length of every column deque, and the number of ticks before an automatic export.
     */
    private val baseRowCount = 3600
    private var job: Job? = null
    /**
     * Ticks since the last clearData. stopRecord does not reset it, so a later startRecord resumes
     * the count instead of starting a new 3600-tick run.
     */
    private var secondCount = 0

    private val pattern = "HH:mm:ss"
    /**
     * Used only inside update, which runs on the recording coroutine.
     */
    private val format = SimpleDateFormat(pattern, Locale.getDefault())

    init {
        generateDefaultTable()
    }

    override fun onCreateLeftTopHeaderViewHolder(parent: ViewGroup): ViewHolder {
        return getViewHolder(parent)
    }

    override fun onBindLeftTopHeaderViewHolder(viewHolder: ViewHolder) {
        viewHolder.bind(context.getString(R.string.statistic_fragment_header_time))
    }

    override fun onCreateColumnHeaderViewHolder(parent: ViewGroup): ViewHolder {
        return getViewHolder(parent)
    }

    override fun onBindHeaderColumnViewHolder(viewHolder: ViewHolder, column: Int) {
        // Column numbers are matched against enum ordinals, so header order follows the enum
        // declaration order. Column 0 is left unbound, and an ordinal with no branch gets an empty
        // header.
        if (column > 0) {
            val header = when (column) {
                StatisticHeader.SPEED.ordinal -> context.getString(R.string.statistic_fragment_header_speed)
                StatisticHeader.CURRENT.ordinal -> context.getString(R.string.statistic_fragment_header_current)
                StatisticHeader.TORQUE.ordinal -> context.getString(R.string.statistic_fragment_header_torque)
                StatisticHeader.CADENCE.ordinal -> context.getString(R.string.statistic_fragment_header_cadence)
                StatisticHeader.DRIVER.ordinal -> context.getString(R.string.statistic_fragment_header_driver)
                StatisticHeader.MOTOR.ordinal -> context.getString(R.string.statistic_fragment_header_motor)
                StatisticHeader.BATTERY.ordinal -> context.getString(R.string.statistic_fragment_header_battery)
                else -> ""
            }

            viewHolder.bind(header)
        }
    }

    override fun onCreateRowHeaderViewHolder(parent: ViewGroup): ViewHolder {
        return getViewHolder(parent)
    }

    override fun onBindHeaderRowViewHolder(viewHolder: ViewHolder, row: Int) {
        if (row > 0) {
            // Row 0 is the column header row, so row n shows deque index n - 1, the newest second
            // on top; elementAt walks from the head, so cost grows with the row index.
            viewHolder.bind(dataMap[StatisticHeader.TIME]!!.elementAt(row - 1))
        }
    }

    override fun onCreateItemViewHolder(parent: ViewGroup): ViewHolder {
        return getViewHolder(parent)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, row: Int, column: Int) {
        if (row > 0) {
            // The column index picks the enum value by ordinal, the same mapping that
            // getColumnCount relies on.
            val header = StatisticHeader.values()[column]
            viewHolder.bind(dataMap[header]!!.elementAt(row - 1))
        }
    }

    override fun getRowCount(): Int {
        var count = 1

        try {
            // This is 3600 after generateDefaultTable, because update keeps every deque at that
            // length.
            count = dataMap[StatisticHeader.TIME]!!.size
        } catch (e: Exception) {
            // Falls back to a single row while the time column is missing
        }

        return count
    }

    override fun getColumnCount(): Int {
        return StatisticHeader.values().size
    }

    /**
     * Every column has the same width and every row the same height, so the index parameters are
     * ignored.
     */
    override fun getColumnWidth(column: Int): Int {
        return context.resources.getDimensionPixelOffset(R.dimen.column_width)
    }

    override fun getHeaderColumnHeight(): Int {
        return context.resources.getDimensionPixelOffset(R.dimen.column_header_height)
    }

    override fun getRowHeight(row: Int): Int {
        return context.resources.getDimensionPixelOffset(R.dimen.row_height)
    }

    override fun getHeaderRowWidth(): Int {
        return context.resources.getDimensionPixelOffset(R.dimen.row_header_width)
    }

    fun startRecord() {
        if (Timber.treeCount() > 0) {
            Timber.d("startRecord")
        }

        // A new loop starts only when there is no job yet or the last one has finished or been
        // cancelled, so repeated calls never run two loops at once.
        if (job?.isActive != true) {
            job = runOnUIThread {
                // There is one tick per delay of 1000 ms, so a full run of 3600 ticks covers about
                // an hour of readings.
                while (secondCount < baseRowCount && isActive) {
                    secondCount++
                    update()
                    delay(1000)
                }
                // This is reached only when the loop ends, and the loop ends only through isActive
                // or the count reaching its limit.
                exportData()
            }
        }
    }

    fun stopRecord() {
        if (Timber.treeCount() > 0) {
            Timber.d("stopRecord")
        }

        // cancelAndJoin waits for the loop to finish after cancelling it. The data and secondCount
        // are left unchanged.
        runOnUIThreadImmediate {
            job?.cancelAndJoin()
        }
    }

    fun clearData() {
        // After clear the time column is missing, so getRowCount catches the null failure and
        // returns 1. Because 1 is less than 3600, generateDefaultTable rebuilds all eight columns.
        synchronized(dataMap) {
            dataMap.clear()
            secondCount = 0

            generateDefaultTable()
        }
    }

    private fun generateDefaultTable() {
        // rowCount resolves to getRowCount, so the table is rebuilt only when the time column is
        // missing or shorter than baseRowCount.
        if (rowCount < baseRowCount) {
            // Each column is filled with blank strings so that elementAt works for every row
            // before any data exists.
            dataMap[StatisticHeader.TIME] =
                ArrayDeque((0 until baseRowCount).map { "" })
            dataMap[StatisticHeader.SPEED] =
                ArrayDeque((0 until baseRowCount).map { "" })
            dataMap[StatisticHeader.CURRENT] =
                ArrayDeque((0 until baseRowCount).map { "" })
            dataMap[StatisticHeader.TORQUE] =
                ArrayDeque((0 until baseRowCount).map { "" })
            dataMap[StatisticHeader.CADENCE] =
                ArrayDeque((0 until baseRowCount).map { "" })
            dataMap[StatisticHeader.DRIVER] =
                ArrayDeque((0 until baseRowCount).map { "" })
            dataMap[StatisticHeader.MOTOR] =
                ArrayDeque((0 until baseRowCount).map { "" })
            dataMap[StatisticHeader.BATTERY] =
                ArrayDeque((0 until baseRowCount).map { "" })

            notifyDataSetChanged()
        }
    }

    // Drops the oldest row of every column and puts the current values on top
    private fun update() {
        // Removing one entry and adding one keeps every deque at exactly baseRowCount entries. A
        // null LiveData value is stored as an empty string.
        dataMap[StatisticHeader.TIME]!!.removeLast()
        dataMap[StatisticHeader.TIME]!!.addFirst(format.format(Date()))

        dataMap[StatisticHeader.SPEED]!!.removeLast()
        dataMap[StatisticHeader.SPEED]!!.addFirst(realtimeInfoData.speedKmh.value?.toString() ?: "")

        dataMap[StatisticHeader.CURRENT]!!.removeLast()
        dataMap[StatisticHeader.CURRENT]!!.addFirst(
            realtimeInfoData.dischargeCurrentScale.value?.toString() ?: ""
        )

        dataMap[StatisticHeader.TORQUE]!!.removeLast()
        dataMap[StatisticHeader.TORQUE]!!.addFirst(
            realtimeInfoData.currentTorqueValue.value?.toString() ?: ""
        )

        dataMap[StatisticHeader.CADENCE]!!.removeLast()
        dataMap[StatisticHeader.CADENCE]!!.addFirst(
            realtimeInfoData.cadenceDirection.value?.toString() ?: ""
        )

        dataMap[StatisticHeader.DRIVER]!!.removeLast()
        dataMap[StatisticHeader.DRIVER]!!.addFirst(
            realtimeInfoData.temperature.value?.toString() ?: ""
        )

        dataMap[StatisticHeader.MOTOR]!!.removeLast()
        // The motor column always receives an empty string.
        dataMap[StatisticHeader.MOTOR]!!.addFirst("")

        dataMap[StatisticHeader.BATTERY]!!.removeLast()
        dataMap[StatisticHeader.BATTERY]!!.addFirst(
            realtimeInfoData.batterySoc.value?.toString() ?: ""
        )

        notifyDataSetChanged()
    }

    private fun exportData() {
        if (Timber.treeCount() > 0) {
            Timber.d("exportData")
        }

        stopRecord()
        // The listener gets the live map, not a copy. Anything it keeps after the call returns
        // will see the emptied and refilled table that clearData leaves.
        statisticTableAdapterListener.onAutoExportData(dataMap)
        clearData()
        startRecord()
    }

    private fun getViewHolder(parent: ViewGroup): ViewHolder {
        // The view is not attached here, because the table layout adds the holder's view itself.
        val itemStatisticBinding = DataBindingUtil.inflate<ItemStatisticBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_statistic,
            parent,
            false
        )
        return ViewHolder(itemStatisticBinding)
    }

    inner class ViewHolder(private val itemStatisticBinding: ItemStatisticBinding) :
        ViewHolderImpl(itemStatisticBinding.root) {

        fun bind(text: String) {
            // The cell text is set through the data binding variable.
            itemStatisticBinding.text = text
        }
    }
}
