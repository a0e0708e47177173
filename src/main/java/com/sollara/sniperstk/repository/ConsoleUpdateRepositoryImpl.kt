/*
 * Starts a console firmware update through the ConsoleUpdate builder. Each overload targets either
 * a connected Device or a DFU address, and the given callback receives the outcome.
 */
package com.sollara.sniperstk.repository

import android.content.Context
import android.net.Uri

import com.sollara.hup.ota.console.ConsoleUpdate
import com.sollara.hup.ota.console.callback.ConsoleUpdateCallback
import com.sollara.sniperstk.data.Device
import com.sollara.sniperstk.repository.interfaces.ConsoleUpdateRepository

class ConsoleUpdateRepositoryImpl(private val context: Context) : ConsoleUpdateRepository {

    override fun startUpdate(
        connectedDevice: Device,
        uri: Uri,
        consoleUpdateCallback: ConsoleUpdateCallback
    ) {
        // The update targets the Device object that is already connected.
        ConsoleUpdate.Builder(context)
            .setConnectedDevice(connectedDevice)
            .setFileUri(uri)
            .build()
            .start(consoleUpdateCallback)
    }

    override fun startUpdate(
        dfuAddress: String,
        uri: Uri,
        consoleUpdateCallback: ConsoleUpdateCallback
    ) {
        // The same flow as above, but the target is named by its DFU address instead of a Device.
        ConsoleUpdate.Builder(context)
            .setDfuAddress(dfuAddress)
            .setFileUri(uri)
            .build()
            .start(consoleUpdateCallback)
    }
}
