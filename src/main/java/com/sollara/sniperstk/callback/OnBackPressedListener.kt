package com.sollara.sniperstk.callback

/**
 * Single back-press callback that returns a Boolean to its caller.
 */
interface OnBackPressedListener {
    fun onBackPressed(): Boolean
}
