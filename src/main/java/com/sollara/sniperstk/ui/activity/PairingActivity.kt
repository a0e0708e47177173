/*
 * Lists nearby Bluetooth LE devices in two lists: those whose address the view model matches as
 * paired, and the rest. It connects to whichever device is tapped. Scanning starts only once the
 * base activity's permission check reports a grant, and each advertisement is stored by address in
 * one of two maps whose whole contents are pushed to the matching adapter. Tapping a DFU device
 * hands a DfuDevice to the view model and routes on without connecting. Any other device stops the
 * scan, shows a cancellable progress dialog and connects; success saves the address and routes on,
 * while failure or cancel restarts the scan. Pausing stops the scan and saves paired devices, and
 * resuming clears both lists, rereads paired devices and checks permissions again.
 */
package com.sollara.sniperstk.ui.activity

import android.Manifest
import android.app.Dialog
import android.bluetooth.BluetoothDevice
import android.content.DialogInterface
import android.os.Bundle
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import com.github.ajalt.timberkt.Timber
import com.sollara.hup.device.ScanService
import com.sollara.hup.sdk.error.HupError
import com.sollara.hup.sdk.error.ScanError
import com.sollara.hup.sdk.scan.BleScanCallBackAdapter
import com.sollara.hup.sdk.scan.ScannedDevice
import com.sollara.hup.sdk.request.interfaces.RequestCallbackAdapter
import com.sollara.sniperstk.App
import com.sollara.sniperstk.R
import com.sollara.sniperstk.callback.OnClickScannedDeviceListener
import com.sollara.sniperstk.data.Device
import com.sollara.sniperstk.data.DfuDevice
import com.sollara.sniperstk.data.ScannedDeviceData
import com.sollara.sniperstk.ui.adapter.PairedRecycleViewAdapter
import com.sollara.sniperstk.ui.adapter.UnpairedRecycleViewAdapter
import com.sollara.sniperstk.ui.dialog.ConnectingProgressFullScreenDialog
import com.sollara.sniperstk.ui.router.DeviceRouter
import com.sollara.sniperstk.viewmodel.PairingViewModel

import java.util.concurrent.ConcurrentHashMap

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

import pub.devrel.easypermissions.EasyPermissions

class PairingActivity : AbstractCheckBleScanPermissionActivity() {

    private val pairingViewModel by viewModel<PairingViewModel>()
    private val deviceRouter by inject<DeviceRouter>()

    /**
     * Kept so that a back press can dismiss an open unpair confirmation.
     */
    private var checkUnpairedDialog: Dialog? = null
    /**
     * Assigned on each non-DFU tap before connect is called; the connection callbacks dereference
     * it with !!, so they rely on that order.
     */
    private var connectingProgressFullScreenDialog: ConnectingProgressFullScreenDialog? = null
    /**
     * Set by a declined Bluetooth prompt or a location permission denied for good: the check then
     * waits for a resume that follows a pause.
     */
    private var isBlePermissionRefused = false

    private val unpairedRecycleViewAdapter = UnpairedRecycleViewAdapter()
    private val pairedRecycleViewAdapter = PairedRecycleViewAdapter()

    /**
     * Keyed by device address, so a repeated advertisement from the same device replaces its
     * earlier entry, for example with a new rssi, instead of adding a row.
     */
    private val scannedPairedDevices = ConcurrentHashMap<String, ScannedDeviceData>()
    private val scannedUnpairedDevices = ConcurrentHashMap<String, ScannedDeviceData>()

    private val scanCallback = object : BleScanCallBackAdapter() {
        override fun onScanning(scannedDevice: ScannedDevice) {
            Timber.d { "onScanning: $scannedDevice" }
            val device = scannedDevice.device
            // True only when the advertisement's service UUID list contains the DFU service UUID;
            // a missing list gives false.
            val isDfuDevice = scannedDevice.scanRecord.serviceUUIDs?.map {
                it.uuid
            }?.contains(ScanService.DFU.uuid) ?: false
            val scannedDeviceData = ScannedDeviceData(device, scannedDevice.rssi, isDfuDevice)

            // Each advertisement lands in exactly one map, chosen by whether its address matches a
            // paired device.
            if (pairingViewModel.isMatchPairedDevice(device.address)) {
                scannedPairedDevices[scannedDevice.device.address] =
                    scannedDeviceData
                // The adapter gets a fresh snapshot of every value in the map; row order follows
                // the map's iteration order, not the order the devices were seen.
                pairedRecycleViewAdapter.update(
                    scannedPairedDevices.values.toList()
                )
            } else {
                scannedUnpairedDevices[scannedDevice.device.address] =
                    scannedDeviceData
                unpairedRecycleViewAdapter.update(
                    scannedUnpairedDevices.values.toList()
                )
            }
        }

        // The device is removed from both maps and both adapters are refreshed, since this
        // callback does not say which list held it.
        override fun onAdvertisingNotReceiving(bluetoothDevice: BluetoothDevice) {
            super.onAdvertisingNotReceiving(bluetoothDevice)
            scannedPairedDevices.remove(bluetoothDevice.address)
            pairedRecycleViewAdapter.update(
                scannedPairedDevices.values.toList()
            )
            scannedUnpairedDevices.remove(bluetoothDevice.address)
            unpairedRecycleViewAdapter.update(
                scannedUnpairedDevices.values.toList()
            )
        }

        override fun onScanFailure(error: HupError) {
            super.onScanFailure(error)
            // A scan refused because another scan job is running is only logged; every other error
            // is also shown to the user.
            if (error !is ScanError.AnotherScanJobIsRunning) {
                Toast.makeText(
                    this@PairingActivity,
                    getString(R.string.pairing_activity_scan_failure, error.toString()),
                    Toast.LENGTH_LONG
                )
                    .show()
            }
            Timber.e(error) { "onScanFailure: $error" }
        }
    }

    private val connectionCallback = object : RequestCallbackAdapter<Device>() {
        override fun onSuccess(result: Device) {
            connectingProgressFullScreenDialog!!.dismiss()
            // The connected device leaves the unpaired list before routing on.
            scannedUnpairedDevices.remove(result.address)
            unpairedRecycleViewAdapter.update(scannedUnpairedDevices.values.toList())
            pairingViewModel.setConnectedDevice(result)
            // The address is saved only when it is not already a paired one, so repeat connections
            // add no duplicates.
            if (!pairingViewModel.isMatchPairedDevice(result.address)) {
                pairingViewModel.savePairedDeviceAddress(result.address)
            }
            deviceRouter.open(this@PairingActivity)
        }

        override fun onFailure(error: HupError) {
            Timber.e(error) { "onFailure: $error" }
            connectingProgressFullScreenDialog!!.dismiss()
            // startScan clears both lists and rereads paired devices before scanning again,
            // because the scan was stopped when the device was tapped.
            startScan()
            Toast.makeText(
                this@PairingActivity,
                getString(R.string.pairing_activity_connect_failure, error.toString()),
                Toast.LENGTH_LONG
            )
                .show()
        }

        override fun onCanceled() {
            connectingProgressFullScreenDialog!!.dismiss()
            startScan()
        }
    }

    private val onItemClickListener = object : OnClickScannedDeviceListener {
        override fun onClickScannedDevice(scannedDeviceData: ScannedDeviceData) {
            // DFU devices skip the connection entirely; the router opens with a DfuDevice built
            // from the address alone.
            if (scannedDeviceData.isDfu) {
                pairingViewModel.setConnectedDevice(
                    DfuDevice(
                        scannedDeviceData.bluetoothDevice.address
                    )
                )
                deviceRouter.open(this@PairingActivity)
            } else {
                // The scan is stopped before the connection attempt and stays stopped until
                // failure, cancel or the next resume restarts it.
                pairingViewModel.stopScan()
                connectingProgressFullScreenDialog =
                    ConnectingProgressFullScreenDialog(this@PairingActivity).also {
                        // Cancelling the dialog, including through onBackPressed, asks the view
                        // model to disconnect from the device being connected.
                        it.setOnCancelListener {
                            pairingViewModel.disconnect(
                                scannedDeviceData.bluetoothDevice.address
                            )
                        }
                        it.show()
                    }
                // App.isDemo is written only when it would change. Tapping the demo address while
                // it is false sets it to true; tapping any other address while it is true sets it
                // to false.
                if (scannedDeviceData.bluetoothDevice.address == getString(R.string.demo_device_address) && !App.isDemo) {
                    App.isDemo = true
                    Timber.d { "isDemo = true" }
                } else if (scannedDeviceData.bluetoothDevice.address != getString(R.string.demo_device_address) && App.isDemo) {
                    App.isDemo = false
                    Timber.d { "isDemo = false" }
                }
                pairingViewModel.connect(
                    scannedDeviceData.bluetoothDevice,
                    connectionCallback
                )
            }
        }

        override fun onClickUnpairDevice(scannedDeviceData: ScannedDeviceData) {
            // The prompt names the device by the demo device name when the address is the demo
            // address, and otherwise by the Bluetooth device name.
            checkUnpairedDialog = AlertDialog.Builder(this@PairingActivity)
                .setMessage(
                    getString(
                        R.string.pairing_activity_check_unpaired,
                        if (scannedDeviceData.bluetoothDevice.address == getString(R.string.demo_device_address)) {
                            getString(R.string.demo_device_name)
                        } else {
                            scannedDeviceData.bluetoothDevice.name
                        }
                    )
                )
                .setPositiveButton(R.string.pairing_activity_yes,
                    DialogInterface.OnClickListener { dialog, which ->
                        pairingViewModel.removePairedDevice(scannedDeviceData.bluetoothDevice.address)
                        // Confirming removes the device from the view model's paired set and from
                        // the paired list only; the unpaired map is not touched here.
                        scannedPairedDevices.remove(scannedDeviceData.bluetoothDevice.address)
                        pairedRecycleViewAdapter.update(scannedPairedDevices.values.toList())
                    })
                .setNegativeButton(R.string.pairing_activity_no,
                    DialogInterface.OnClickListener { dialog, which ->
                        checkUnpairedDialog!!.dismiss()
                    })
                .create()
            checkUnpairedDialog!!.show()
        }
    }

    // Event

    override fun onBlePermissionDenied(reason: DeniedReason) {
        // A denied permission triggers the check again, so the screen keeps asking until it is
        // granted, unless the user declined Bluetooth or denied the location for good.
        isBlePermissionRefused = reason == DeniedReason.BLUETOOTH_NOT_ENABLED ||
            (reason == DeniedReason.HAS_NO_ACCESS_FINE_LOCATION_PERMISSION &&
                EasyPermissions.somePermissionPermanentlyDenied(this, listOf(Manifest.permission.ACCESS_FINE_LOCATION)))
        // Unless the refusal counts as final, the check runs again at once, so the user is asked
        // repeatedly until access is granted.
        if (!isBlePermissionRefused) startCheckBlePermissions()
    }

    /**
     * A grant is the only path by which scanning starts from the permission check.
     */
    override fun onBlePermissionGranted() {
        startScan()
    }

    // LifeCycle

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pairing)
        // Views and adapters are wired once here, while the list contents are reset on every
        // resume.
        init()
    }

    override fun onResume() {
        super.onResume()
        // Both lists start empty on each resume, so devices seen before a pause only reappear once
        // they advertise again.
        initPairedList()
        initUnpairedList()
        if (!isBlePermissionRefused) startCheckBlePermissions()
    }

    override fun onPause() {
        super.onPause()
        // The scan is stopped before paired devices are saved, and the refusal flag is cleared
        // after both.
        pairingViewModel.stopScan()
        pairingViewModel.savePairedDevices()
        isBlePermissionRefused = false
    }

    override fun onBackPressed() {
        // Back first cancels a running connection, which through the cancel listener also
        // disconnects. Otherwise it closes the unpair prompt, and only then leaves the screen.
        if (connectingProgressFullScreenDialog?.isShowing == true) {
            connectingProgressFullScreenDialog?.cancel()
        } else if (checkUnpairedDialog?.isShowing == true) {
            checkUnpairedDialog?.dismiss()
        } else {
            super.onBackPressed()
        }
    }

    // Internal

    private fun init() {
        findViewById<AppCompatTextView>(R.id.textViewTitle).text =
            getString(R.string.pairing_activity_title)

        // Both lists share one click listener; change animations are turned off so rows rewritten
        // by every advertisement are not animated.
        findViewById<RecyclerView>(R.id.recyclerViewUnpaired).also {
            it.layoutManager = LinearLayoutManager(this@PairingActivity)
            unpairedRecycleViewAdapter.setOnItemClickListener(
                onItemClickListener
            )
            it.adapter = unpairedRecycleViewAdapter
            (it.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }

        findViewById<RecyclerView>(R.id.recyclerViewPaired).also {
            it.layoutManager = LinearLayoutManager(this@PairingActivity)
            pairedRecycleViewAdapter.setOnItemClickListener(
                onItemClickListener
            )
            it.adapter = pairedRecycleViewAdapter
            (it.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }
    }

    /**
     * Reading the paired devices again here refreshes the set that isMatchPairedDevice is checked
     * against in later scan results.
     */
    private fun initPairedList() {
        pairedRecycleViewAdapter.clear()
        scannedPairedDevices.clear()
        pairingViewModel.readPairedDevices()
    }

    private fun initUnpairedList() {
        scannedUnpairedDevices.clear()
        unpairedRecycleViewAdapter.clear()
    }

    /**
     * Lists are cleared before the scan starts, so every row shown comes from this scan's
     * callbacks.
     */
    private fun startScan() {
        initPairedList()
        initUnpairedList()
        pairingViewModel.startScan(scanCallback)
    }
}
