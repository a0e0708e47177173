/*
 * Errors for features used before their configuration is set, or for thrown operations.
 */
package com.sollara.hup.sdk.error

sealed class FeaturesError(message: String) : HupError(message) {

    object CommandModeConfigNotSet : FeaturesError("Command mode config not set!"), InterruptError

    object GattOperationConfigNotSet : FeaturesError("Gatt operation config not set!"), InterruptError

    /**
     * Uses a fixed message when the exception has none, and exposes it as cause so
     * HupError.toString appends it.
     */
    data class OperationError(private val exception: Exception) : FeaturesError(exception.message ?: "Unknown error, please check cause!") {
        override val cause: Throwable = exception
    }

}
