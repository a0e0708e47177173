/*
 * hideKeyboard passes the focused view, or a new View when nothing has focus, to the View-taking
 * overload; keepScreenOn sets or clears FLAG_KEEP_SCREEN_ON on the window.
 */
package com.sollara.sniperstk.extension

import android.app.Activity
import android.view.View
import android.view.WindowManager

fun Activity.hideKeyboard() = hideKeyboard(currentFocus ?: View(this))

fun Activity.keepScreenOn(isKeepScreenOn: Boolean) {
    if (isKeepScreenOn) {
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    } else {
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }
}
