/*
 * Tracks a progress value starting at 0 and a Uri starting null; initData restores both starting
 * values.
 */
package com.sollara.sniperstk.data.livedata

import android.net.Uri
import androidx.lifecycle.MutableLiveData

class ConsoleUpdateData {
    val progress = MutableLiveData<Int?>(0)
    val uri = MutableLiveData<Uri?>(null)

    fun initData() {
        progress.value = 0
        uri.value = null
    }
}
