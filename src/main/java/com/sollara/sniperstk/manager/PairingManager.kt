/*
 * Sends connect and disconnect to the fake repository when App.isDemo is set and to the real one
 * otherwise, and keeps an in-memory set of paired addresses. The set touches preferences only
 * through readPairedDevices and savePairedDevices, so additions and removals are lost unless
 * savePairedDevices runs afterwards.
 */
package com.sollara.sniperstk.manager

import android.bluetooth.BluetoothDevice

import com.sollara.hup.sdk.request.interfaces.RequestCallbackAdapter
import com.sollara.sniperstk.App
import com.sollara.sniperstk.data.Device
import com.sollara.sniperstk.repository.HupRepositoryImpl
import com.sollara.sniperstk.repository.fake.FakeHupRepositoryImpl
import com.sollara.sniperstk.repository.interfaces.PairingSharedPreferencesRepository

import java.util.HashSet

import timber.log.Timber

class PairingManager(
  private val hupRepositoryImpl: HupRepositoryImpl,
  private val fakeHupRepositoryImpl: FakeHupRepositoryImpl,
  private val pairingSharedPreferencesRepository: PairingSharedPreferencesRepository
) {

  /**
   * Holds address strings; adding one twice keeps a single entry.
   */
  private val pairedDevices = HashSet<String>()

  fun connect(bluetoothDevice: BluetoothDevice, callback: RequestCallbackAdapter<Device>) =
    if (App.isDemo) fakeHupRepositoryImpl.connect(bluetoothDevice, callback)
    else hupRepositoryImpl.connect(bluetoothDevice, callback)

  fun disconnect(address: String) =
    if (App.isDemo)
      fakeHupRepositoryImpl.disconnect(address)
    else hupRepositoryImpl.disconnect(address)

  fun readPairedDevices() {
    // Clearing first makes the set mirror storage exactly, discarding unsaved additions.
    pairedDevices.clear()
    pairedDevices.addAll(pairingSharedPreferencesRepository.readPairedSet())
  }

  fun savePairedDevices() =
    pairingSharedPreferencesRepository.savePairedSet(pairedDevices)

  fun isMatchPairedDevice(deviceAddress: String) =
    pairedDevices.contains(deviceAddress)

  fun savePairedDeviceAddress(deviceAddress: String) {
    // Checking treeCount skips building the log string when no Timber tree is planted.
    if (Timber.treeCount() > 0) Timber.d("savePairedDeviceAddress: $deviceAddress")
    pairedDevices.add(deviceAddress)
  }

  fun removePairedDevice(deviceAddress: String) {
    if (Timber.treeCount() > 0) Timber.d("removePairedDevice: $deviceAddress")
    pairedDevices.remove(deviceAddress)
  }

}
