/*
 * Binding adapters that push update progress into a ConsoleUpdateProgressView and its percentage
 * label, and show the selected file's name through a string format resource.
 */
package com.sollara.sniperstk.ui.databinding

import android.net.Uri
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.BindingAdapter
import com.sollara.sniperstk.R
import com.sollara.sniperstk.extension.fileName
import com.sollara.sniperstk.ui.view.ConsoleUpdateProgressView

@Suppress("unused")
object ConsoleUpdateViewBindingAdapter {
    @BindingAdapter("setConsoleUpdateViewProgress")
    @JvmStatic
    fun setConsoleUpdateViewProgress(view: ConsoleUpdateProgressView, progress: Int) {
        view.progress = progress
    }

    @BindingAdapter("setConsoleUpdateViewProgressText")
    @JvmStatic
    fun setConsoleUpdateViewProgressText(view: AppCompatTextView, progress: Int) {
        // The integer progress is the only argument passed to the format_progress resource.
        view.text = view.context.getString(R.string.format_progress, progress)
    }

    @BindingAdapter("setConsoleUpdateFileName")
    @JvmStatic
    fun setConsoleUpdateFileName(view: AppCompatTextView, uri: Uri?) {
        // A null Uri, or a null result from fileName, is formatted as an empty string, so the
        // label still shows the fixed text of the format.
        view.text = view.context.getString(
            R.string.console_update_view_file_format,
            (uri?.run { fileName(view.context) } ?: ""))
    }
}
