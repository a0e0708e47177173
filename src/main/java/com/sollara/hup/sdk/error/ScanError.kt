/*
 * Describes why a BLE scan could not run. There are three singletons with fixed messages, a
 * ScanFailure built from an Android ScanCallback error code, and a StartLeScanFailure that carries
 * a free-form reason. ScanFailure turns its numeric code into a readable message when it is
 * constructed, so the message depends only on the code passed in.
 */
package com.sollara.hup.sdk.error

import android.bluetooth.le.ScanCallback.SCAN_FAILED_ALREADY_STARTED
import android.bluetooth.le.ScanCallback.SCAN_FAILED_APPLICATION_REGISTRATION_FAILED
import android.bluetooth.le.ScanCallback.SCAN_FAILED_FEATURE_UNSUPPORTED
import android.bluetooth.le.ScanCallback.SCAN_FAILED_INTERNAL_ERROR
import android.bluetooth.le.ScanCallback.SCAN_FAILED_OUT_OF_HARDWARE_RESOURCES
import android.bluetooth.le.ScanCallback.SCAN_FAILED_SCANNING_TOO_FREQUENTLY

sealed class ScanError(errorMessage: String) : HupError(errorMessage) {
    object AnotherScanJobIsRunning : ScanError("Another scan job is running!")
    object UnknownScanError : ScanError("Unknown scan error!")
    object ScanServiceNotSet : ScanError("Bluetooth gatt service for scan should be set!")
    /**
     * The message is worked out from errorCode before the superclass is built, and equals and
     * hashCode use only errorCode.
     */
    data class ScanFailure(val errorCode: Int) : ScanError(generateMessageFromErrorCode(errorCode)) {
        companion object {
            /**
             * Maps each of the six imported SCAN_FAILED_* constants to a sentence; any other code,
             * such as 0, gives "unknown error!".
             */
            private fun generateMessageFromErrorCode(errorCode: Int): String {
                return when (errorCode) {
                    SCAN_FAILED_ALREADY_STARTED -> "Fails to start scan as BLE scan with the same settings is already started by the app!"
                    SCAN_FAILED_APPLICATION_REGISTRATION_FAILED -> "Fails to start scan as app cannot be registered!"
                    SCAN_FAILED_INTERNAL_ERROR -> "Fails to start scan due an internal error!"
                    SCAN_FAILED_FEATURE_UNSUPPORTED -> "Fails to start power optimized scan as this feature is not supported!"
                    SCAN_FAILED_OUT_OF_HARDWARE_RESOURCES -> "Fails to start scan as it is out of hardware resources!"
                    SCAN_FAILED_SCANNING_TOO_FREQUENTLY -> "Fails to start scan as application tries to scan too frequently!"
                    else -> "unknown error!"
                }
            }
        }
    }

    /**
     * The reason string is passed through unchanged as the error message.
     */
    data class StartLeScanFailure(val reason: String) : ScanError(reason)
}
