/*
 * Binding adapters for the recording controls: the control button swaps between pause and play
 * artwork, and the clear and export buttons are hidden while recording.
 */
package com.sollara.sniperstk.ui.databinding

import androidx.appcompat.widget.AppCompatImageButton
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.databinding.BindingAdapter
import com.sollara.sniperstk.R
import kotlin.jvm.JvmStatic

object StatisticBindingAdapter {

    @BindingAdapter("setControlButtonImage")
    @JvmStatic
    fun setControlButtonImage(view: AppCompatImageButton, isRecording: Boolean) {
        // The drawable goes into the background rather than the image, so it stretches to the
        // button's bounds; recording shows pause.
        view.background = if (isRecording) {
            ContextCompat.getDrawable(view.context, R.mipmap.pause_96px)
        } else {
            ContextCompat.getDrawable(view.context, R.mipmap.play_96px)
        }
    }

    @BindingAdapter("setIsShowClearButton")
    @JvmStatic
    fun setIsShowClearButton(view: AppCompatImageButton, isRecording: Boolean) {
        // Setting isVisible to false makes the view GONE, so the hidden buttons take no layout
        // space while recording.
        view.isVisible = !isRecording
    }

    @BindingAdapter("setIsShowExportButton")
    @JvmStatic
    fun setIsShowExportButton(view: AppCompatImageButton, isRecording: Boolean) {
        view.isVisible = !isRecording
    }
}
