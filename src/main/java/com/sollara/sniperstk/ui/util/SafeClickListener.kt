/*
 * Passes a click to onSafeClick only if defaultInterval ms have passed since the last click it
 * passed on. Dropped clicks don't restart the wait.
 */
package com.sollara.sniperstk.ui.util

import android.os.SystemClock
import android.view.View

class SafeClickListener (
    private var defaultInterval: Int = 1500,
    private val onSafeClick: (View) -> Unit
) : View.OnClickListener {
    private var lastTimeClicked: Long = 0

    override fun onClick(v: View) {
        if (SystemClock.elapsedRealtime() - lastTimeClicked < defaultInterval) {
            return
        }
        lastTimeClicked = SystemClock.elapsedRealtime()
        onSafeClick(v)
    }
}
