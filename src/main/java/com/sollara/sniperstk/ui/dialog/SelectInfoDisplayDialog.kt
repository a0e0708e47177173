/*
 * Presents the given info display types as a vertical list in a dialog, handing both the list and
 * the check-change listener to SelectInfoDisplayAdapter when the dialog is created. The dialog
 * keeps no selection state of its own, so every check change reaches the caller only through that
 * listener.
 */
package com.sollara.sniperstk.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.sollara.sniperstk.R
import com.sollara.sniperstk.callback.OnCheckedChangeListener
import com.sollara.sniperstk.enumeration.InfoDisplayType
import com.sollara.sniperstk.ui.adapter.SelectInfoDisplayAdapter

class SelectInfoDisplayDialog(
    context: Context,
    private val infoDisplayTypes: List<InfoDisplayType>,
    private val onCheckedChangeListener: OnCheckedChangeListener
) :
    Dialog(context, R.style.SelectInfoDisplayDialogTheme) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_select_info_display)
        val selectInfoDisplayAdapter = SelectInfoDisplayAdapter(
            infoDisplayTypes,
            onCheckedChangeListener
        )
        findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(context)
        findViewById<RecyclerView>(R.id.recyclerView).adapter = selectInfoDisplayAdapter
    }
}
