/*
 * Runs a chained pre-check before BLE scanning: fine-location permission, then the GPS provider,
 * then the Bluetooth adapter. It ends in onBlePermissionGranted or in onBlePermissionDenied with a
 * reason. startCheckBlePermissions begins the chain, and each failing step opens a system request
 * and stops. That request is the EasyPermissions prompt, a dialog leading to location settings, or
 * the enable-Bluetooth intent. The chain resumes from the matching callback: onPermissionsGranted,
 * or onActivityResult for the GPS and Bluetooth request codes. locationManager is assigned in
 * onCreate, so the chain must not start before then.
 */
package com.sollara.sniperstk.ui.activity

import android.Manifest
import android.app.AlertDialog
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.location.LocationManager
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.sollara.sniperstk.R
import pub.devrel.easypermissions.EasyPermissions
import pub.devrel.easypermissions.PermissionRequest
import timber.log.Timber

abstract class AbstractCheckBleScanPermissionActivity : AppCompatActivity(), EasyPermissions.PermissionCallbacks {
    companion object {
        /**
         * The permission code goes to EasyPermissions; the GPS and Bluetooth codes are matched in
         * onActivityResult to decide which step to resume.
         */
        private const val REQUEST_CODE_PERMISSIONS = 999
        private const val REQUEST_CODE_GPS = 998
        private const val REQUEST_CODE_BLUETOOTH = 1000
        private val accessFineLocationPermission = Manifest.permission.ACCESS_FINE_LOCATION
    }

    /**
     * Tells the subclass which step stopped the chain.
     */
    enum class DeniedReason {
        HAS_NO_ACCESS_FINE_LOCATION_PERMISSION,
        GPS_NOT_ENABLED,
        BLUETOOTH_NOT_ENABLED
    }

    /**
     * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var locationManager: LocationManager
    /**
     * Fetched once, when the activity object is constructed.
     */
    private val bluetoothAdapter: BluetoothAdapter = BluetoothAdapter.getDefaultAdapter()

    /**
     * Called with the failing step. It is not called when the user presses cancel in the GPS
     * dialog, which only shows a toast and leaves the chain stopped.
     */
    abstract fun onBlePermissionDenied(reason: DeniedReason)

    /**
     * Reached only after all three checks pass, either directly from checkIsBluetoothEnabled or
     * from the Bluetooth request result.
     */
    abstract fun onBlePermissionGranted()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
    }

    /**
     * Any denial ends the chain with the location reason; requestCode and perms are not inspected.
     */
    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
        if (Timber.treeCount() > 0) {
            Timber.d("onPermissionsDenied")
        }
        onBlePermissionDenied(DeniedReason.HAS_NO_ACCESS_FINE_LOCATION_PERMISSION)
    }

    /**
     * The permission has just been granted, so the chain resumes at the GPS step without
     * re-checking the permission.
     */
    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {
        if (Timber.treeCount() > 0) {
            Timber.d("onPermissionsGranted")
        }
        checkIsGpsEnabled()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (Timber.treeCount() > 0) {
            Timber.d("onActivityResult requestCode: $requestCode, resultCode: $resultCode")
        }
        // resultCode is ignored; the actual provider or adapter state is read again instead. Other
        // request codes fall through with no action.
        when (requestCode) {
            REQUEST_CODE_GPS -> {
                // Reads the provider directly rather than calling isGpsEnable, so GPS still being
                // off reports a denial instead of showing the dialog again.
                if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                    checkIsBluetoothEnabled()
                } else {
                    onBlePermissionDenied(DeniedReason.GPS_NOT_ENABLED)
                }
            }

            REQUEST_CODE_BLUETOOTH -> {
                // Same pattern: a still-disabled adapter becomes a denial rather than a second
                // enable prompt.
                if (bluetoothAdapter.isEnabled) {
                    onBlePermissionGranted()
                } else {
                    onBlePermissionDenied(DeniedReason.BLUETOOTH_NOT_ENABLED)
                }
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (Timber.treeCount() > 0) {
            Timber.d("requestCode: $requestCode, permissions: $permissions, grantResults: $grantResults")
        }
        // Hands the result to EasyPermissions, which calls back onPermissionsGranted or
        // onPermissionsDenied on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    /**
     * Entry point for subclasses; call it after onCreate. With all three conditions already met,
     * onBlePermissionGranted runs synchronously inside this call.
     */
    fun startCheckBlePermissions() {
        checkHasFineLocationPermission()
    }

    private fun checkHasFineLocationPermission() {
        if (hasAccessFineLocationPermission()) {
            checkIsGpsEnabled()
        }
    }

    /**
     * Returns false and starts the permission request as a side effect; the chain then continues
     * only from onPermissionsGranted or onPermissionsDenied.
     */
    private fun hasAccessFineLocationPermission(): Boolean {
        var has = true
        if (EasyPermissions.hasPermissions(this, accessFineLocationPermission).not()) {
            showRequestLocationPermissionDialog()
            has = false
        }
        return has
    }

    private fun checkIsGpsEnabled() {
        if (isGpsEnable()) {
            checkIsBluetoothEnabled()
        }
    }

    /**
     * Returns false after showing the GPS dialog. The chain resumes from onActivityResult only if
     * the user chooses the positive button.
     */
    private fun isGpsEnable(): Boolean {
        var isEnabled = true
        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            requestEnableGps()
            isEnabled = false
        }
        return isEnabled
    }

    private fun checkIsBluetoothEnabled() {
        if (isBluetoothEnabled()) {
            onBlePermissionGranted()
        }
    }

    /**
     * Returns false after launching the system enable-Bluetooth prompt, whose answer arrives in
     * onActivityResult under REQUEST_CODE_BLUETOOTH.
     */
    private fun isBluetoothEnabled(): Boolean {
        var isEnabled = true
        if (!bluetoothAdapter.isEnabled) {
            val intent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
            startActivityForResult(intent, REQUEST_CODE_BLUETOOTH)
            isEnabled = false
        }
        return isEnabled
    }

    private fun showRequestLocationPermissionDialog() {
        val request = PermissionRequest
            .Builder(this, REQUEST_CODE_PERMISSIONS, accessFineLocationPermission)
            .build()
        EasyPermissions.requestPermissions(request)
    }

    /**
     * The positive button opens location settings for a result. The negative button only toasts
     * and cancels, so no outcome callback fires for that path.
     */
    private fun requestEnableGps() {
        val builder = AlertDialog.Builder(this)
        builder.setMessage(getString(R.string.gps_dialog_title))
            .setPositiveButton(getString(R.string.gps_dialog_positive))
            { dialog: DialogInterface?, _: Int ->
                val intent = Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                startActivityForResult(intent, REQUEST_CODE_GPS)
                dialog!!.dismiss()
            }
            .setNegativeButton(getString(R.string.gps_dialog_cancel))
            { dialog: DialogInterface?, _: Int ->
                Toast.makeText(this, getString(R.string.gps_dialog_open_fail), Toast.LENGTH_LONG)
                    .show()
                dialog!!.cancel()
            }
        builder.create().show()
    }
}
