/*
 * Forwards notification toggling to the GattMode given through setupGattOperation. Until that
 * setup happens, enableNotify returns the result of ErrorHandler.requestOnError with
 * GattOperationConfigNotSet instead of building a request.
 */
package com.sollara.hup.sdk.device.gattmode

import com.sollara.hup.sdk.error.FeaturesError
import com.sollara.hup.sdk.request.interfaces.RunningRequest
import com.sollara.hup.sdk.request.util.ErrorHandler
import com.sollara.hup.sdk.request.util.RequestApiImpl
import java.util.UUID

class GattOperationImpl : GattOperation {

    private lateinit var gattMode: GattMode

    override fun enableNotify(
        serviceUUID: UUID,
        characteristicUUID: UUID,
        enable: Boolean,
        func: ((RequestApiImpl<Unit>) -> Unit)?
    ): RunningRequest<Unit> {
        // Checking isInitialized avoids UninitializedPropertyAccessException on the lateinit
        // field; a later setup call replaces the mode.
        return if (::gattMode.isInitialized) {
            gattMode.enableNotify(serviceUUID, characteristicUUID, enable, func)
        } else {
            ErrorHandler.requestOnError(FeaturesError.GattOperationConfigNotSet, func)
        }
    }

    override fun setupGattOperation(gattMode: GattMode) {
        this.gattMode = gattMode
    }

}
