/*
 * Shows a dialog in the full-screen dialog theme whose only content is the connecting-progress
 * layout, inflated when the dialog is created.
 */
package com.sollara.sniperstk.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle

import com.sollara.sniperstk.R

class ConnectingProgressFullScreenDialog(context: Context) : Dialog(context, R.style.FullscreenDialogTheme) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_connecting_progress_full_screen)
    }
}
