/*
 * Simulates a console firmware update without using the device, address or file: each startUpdate
 * overload logs the call, then inside a runOnUIThread block reports progress 0 through 100 to the
 * callback and finishes with onSuccess.
 */
package com.sollara.sniperstk.repository.fake

import android.net.Uri
import com.sollara.hup.ota.console.callback.ConsoleUpdateCallback
import com.sollara.sniperstk.data.Device
import com.sollara.sniperstk.extension.runOnUIThread
import com.sollara.sniperstk.repository.interfaces.ConsoleUpdateRepository
import kotlinx.coroutines.delay
import timber.log.Timber

class FakeConsoleUpdateRepositoryImpl : ConsoleUpdateRepository {
    override fun startUpdate(
        connectedDevice: Device,
        uri: Uri,
        consoleUpdateCallback: ConsoleUpdateCallback
    ) {
        Timber.i("startUpdate")
        runOnUIThread {
            // There are 101 progress calls with a 5 ms pause after each, so onSuccess arrives
            // after roughly half a second.
            for (i in 0..100) {
                consoleUpdateCallback.onProgress(i)
                delay(5)
            }
            consoleUpdateCallback.onSuccess()
        }
    }

    override fun startUpdate(
        dfuAddress: String,
        uri: Uri,
        consoleUpdateCallback: ConsoleUpdateCallback
    ) {
        Timber.i("startUpdate")
        runOnUIThread {
            // This uses the same timing as the Device overload, and the DFU address is not read.
            for (i in 0..100) {
                consoleUpdateCallback.onProgress(i)
                delay(5)
            }
            consoleUpdateCallback.onSuccess()
        }
    }
}
