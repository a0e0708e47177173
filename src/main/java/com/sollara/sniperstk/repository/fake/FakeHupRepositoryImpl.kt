/*
 * Stands in for the Bluetooth hub repository with one demo device whose address comes from a
 * string resource. Scanning turns that address into a BluetoothDevice and reports it repeatedly
 * until stopped. Connecting ignores the device it is given, publishes a FakeDevice to the shared
 * connectedDevice LiveData and passes it to the callback as success. Disconnecting stops that
 * device's realtime listening and clears the LiveData. scanJob is the only mutable field, and
 * disconnect listeners are never stored.
 */
package com.sollara.sniperstk.repository.fake

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.sollara.hup.sdk.callback.OnDisconnectListener
import com.sollara.hup.sdk.request.interfaces.RequestCallbackAdapter
import com.sollara.hup.sdk.scan.BleScanCallback
import com.sollara.hup.sdk.scan.ScannedDevice
import com.sollara.sniperstk.R
import com.sollara.sniperstk.data.Device
import com.sollara.sniperstk.data.fake.FakeDevice
import com.sollara.sniperstk.data.livedata.ConnectedDeviceData
import com.sollara.sniperstk.extension.runOnUIThread
import com.sollara.sniperstk.repository.interfaces.HupRepository
import java.util.UUID
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import timber.log.Timber

class FakeHupRepositoryImpl(
    private val context: Context,
    connectedDeviceData: ConnectedDeviceData
) : HupRepository {
    private val fakeAddress: String = context.getString(R.string.demo_device_address)
    private var scanJob: Job? = null
    /**
     * This is the MutableLiveData held by ConnectedDeviceData, so values written here reach
     * whatever observes that holder.
     */
    private val connectedDevice: MutableLiveData<Device> = connectedDeviceData.connectedDevice

    override fun startScan(uuids: Set<UUID>, bleScanCallback: BleScanCallback) {
        Timber.i("startScan")
        val bluetoothManager =
            context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
        val bluetoothDevice = bluetoothManager.adapter.getRemoteDevice(fakeAddress)
        // A running scan is cancelled first so that calling startScan twice does not leave two
        // loops reporting; the uuids filter is ignored.
        scanJob?.cancel()
        scanJob = runOnUIThread {
            // The loop runs until stopScan cancels the job, sending a new ScannedDevice for the
            // same device every 2 seconds.
            while (isActive) {
                val scannedDevice = ScannedDevice(bluetoothDevice, 0)
                bleScanCallback.onScanning(scannedDevice)
                delay(2000)
            }
        }
    }

    override fun stopScan() {
        Timber.i("stopScan")
        scanJob?.cancel()
    }

    override fun connect(
        bluetoothDevice: BluetoothDevice,
        callback: RequestCallbackAdapter<Device>
    ) {
        Timber.i("connect")
        val fakeDevice = FakeDevice(context, fakeAddress)
        // LiveData.setValue must be called on the main thread, so connect has to be called from
        // it.
        connectedDevice.value = fakeDevice
        callback.onSuccess(fakeDevice)
    }

    override fun disconnect(device: Device) {
        Timber.i("disconnect")
        disconnect(device.address)
    }

    override fun disconnect(address: String) {
        Timber.i("disconnect")
        // When nothing is connected the call is skipped and the value stays null; the given
        // address is never compared.
        connectedDevice.value?.stopListenCommandModeRealtimeInfo()
        connectedDevice.value = null
    }

    override fun addOnDisconnectListener(onDisconnectListener: OnDisconnectListener<Device>) {
        // Do nothing.
    }

    override fun removeOnDisconnectListener(onDisconnectListener: OnDisconnectListener<Device>) {
        // Do nothing.
    }
}
