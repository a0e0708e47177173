/*
 * Sealed hierarchy of connection failures, each fixing its message when constructed. Singleton
 * objects cover fixed cases, and three of them also carry the InterruptError marker. Data classes
 * put variable details into the message: a GATT status code, a reason string, or an attempt count.
 */
package com.sollara.hup.sdk.error

import android.bluetooth.BluetoothGatt

sealed class ConnectionError(message: String) : HupError(message) {

    object AnotherConnectionIsRunning : ConnectionError("Another connection is running"), InterruptError

    object DeviceDoNotPassFilter : ConnectionError("Device do not pass filter"), InterruptError

    object CreateDeviceInstanceError : ConnectionError("Create device instance error!"), InterruptError

    /**
     * The message must be ready before the superclass constructor runs, so the mapping lives in
     * the companion object rather than on the instance.
     */
    data class BluetoothGattError(private val errorCode: Int) : ConnectionError(generateBluetoothErrorMessageFromErrorCode(errorCode)) {
        companion object {
            // Maps GATT status codes to readable messages
            private fun generateBluetoothErrorMessageFromErrorCode(errorCode: Int): String {
                // Unlisted codes fall back to a generic text, for example 8 gives the timeout
                // message while 62 gives Unknown Gatt error.
                return when (errorCode) {
                    8 -> "Gatt connect timeout!"
                    22 -> "Gatt connect LMP timeout!"
                    133 -> "Gatt error!"
                    BluetoothGatt.GATT_FAILURE -> "A GATT operation failed!"
                    else -> "Unknown Gatt error"
                }
            }
        }
    }

    /**
     * errorCode is kept but only reason becomes the message; two instances are equal only when
     * both code and reason match.
     */
    data class GattError(private val errorCode: Int, private val reason: String) : ConnectionError(reason)

    object Timeout : ConnectionError("Connection timeout!")

    object ExceededTheMaxNumberOfConnections : ConnectionError("Exceeded the maximum number of connections!")

    object DiscoverServicesFailure : ConnectionError("Discover services failure!")

    /**
     * For example, 3 gives "Connect 3 times failure!".
     */
    data class ConnectFailure(private val executeCount: Int) : ConnectionError("Connect $executeCount times failure!")

}
