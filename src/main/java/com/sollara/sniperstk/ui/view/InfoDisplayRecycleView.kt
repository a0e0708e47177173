/*
 * A RecyclerView that lays out its items in a three-column grid from the moment it is constructed.
 */
package com.sollara.sniperstk.ui.view

import android.content.Context
import android.util.AttributeSet

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class InfoDisplayRecycleView : RecyclerView {

    companion object {
        private const val SPAN_COUNT = 3
    }

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView()
    }

    private fun initView() {
        layoutManager = GridLayoutManager(context, SPAN_COUNT)
        // Tells RecyclerView that adapter changes do not alter this view's own size, so it can
        // skip relayouting itself.
        setHasFixedSize(true)
    }
}
