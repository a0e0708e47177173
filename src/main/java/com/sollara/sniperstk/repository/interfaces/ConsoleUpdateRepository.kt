/*
 * Declares two ways to start a console update from a content Uri, each reporting progress through
 * a ConsoleUpdateCallback. One targets an already connected Device; the other targets a DFU
 * address string.
 */
package com.sollara.sniperstk.repository.interfaces

import android.net.Uri
import com.sollara.hup.ota.console.callback.ConsoleUpdateCallback
import com.sollara.sniperstk.data.Device

interface ConsoleUpdateRepository {

    fun startUpdate(
        connectedDevice: Device,
        uri: Uri,
        consoleUpdateCallback: ConsoleUpdateCallback
    )

    fun startUpdate(
        dfuAddress: String,
        uri: Uri,
        consoleUpdateCallback: ConsoleUpdateCallback
    )

}
