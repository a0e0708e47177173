/*
 * Forwards console update requests to the repository, identified either by a connected Device or
 * by a dfuAddress string, passing the caller's callback through unchanged.
 */
package com.sollara.sniperstk.manager

import android.net.Uri

import com.sollara.hup.ota.console.callback.ConsoleUpdateCallback
import com.sollara.sniperstk.data.Device
import com.sollara.sniperstk.repository.interfaces.ConsoleUpdateRepository

class OtaManager(
  private val consoleUpdateRepository: ConsoleUpdateRepository
) {
  fun startConsoleUpdate(
    connectedDevice: Device,
    uri: Uri,
    consoleUpdateCallback: ConsoleUpdateCallback
  ) =
    consoleUpdateRepository.startUpdate(connectedDevice, uri, consoleUpdateCallback)

  /**
   * Overload taking a plain address string instead of a Device, returning whatever the matching
   * repository startUpdate returns.
   */
  fun startConsoleUpdate(
    dfuAddress: String,
    uri: Uri,
    consoleUpdateCallback: ConsoleUpdateCallback
  ) = consoleUpdateRepository.startUpdate(dfuAddress, uri, consoleUpdateCallback)
}
