/*
 * Defines the closed set of update failures, each passing its message up to HupError.
 */
package com.sollara.hup.ota.error

import com.sollara.hup.sdk.error.HupError

/**
 * Sealed, so a when over OtaError can be exhaustive without an else branch.
 */
sealed class OtaError(errorMessage: String) : HupError(errorMessage) {
    object TargetDeviceNotSet : OtaError("Please set target device or dfu address!")
    data class EnterBootloaderFailure(private val reason: String) : OtaError(reason)
    /**
     * A null reason yields the message "Unknown error", but the reason itself stays null, so two
     * null-reason errors compare equal.
     */
    data class UpdateError(private val reason: String?) : OtaError(reason ?: "Unknown error")
    object DeviceIsDisconnect : OtaError("Device is disconnected, cannot enter dfu mode!")
    object FailsToStartUpdate : OtaError("Fails to start update with another updating job is running!")
    object ConnectDfuDeviceTimeout : OtaError("Connect dfu device timeout!")
    object TargetFileNotFound : OtaError("Please check set target file correctly!")
}
