package com.sollara.sniperstk.extension

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.provider.MediaStore

import timber.log.Timber

/**
 * Suppresses the lint check on getColumnIndex possibly returning -1.
 */
@SuppressLint("Range")
fun Uri.fileName(context: Context): String? {
    // A null projection queries every column; only DISPLAY_NAME is read.
    val cursor = context.contentResolver.query(this, null, null, null, null)
    var fileName: String? = null

    // A null cursor, no row or no name column leaves fileName null; use closes the cursor.
    cursor?.use { c ->
        val columnIndex = c.getColumnIndex(MediaStore.MediaColumns.DISPLAY_NAME)

        if (columnIndex >= 0 && c.moveToFirst()) {
            fileName = c.getString(columnIndex)
        }
    }

    Timber.d("Uri.fileName: $fileName")
    return fileName
}
