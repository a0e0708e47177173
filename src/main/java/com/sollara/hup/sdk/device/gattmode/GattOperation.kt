/*
 * Contract for toggling characteristic notifications, with setupGattOperation supplying the
 * GattMode that calls are forwarded to.
 */
package com.sollara.hup.sdk.device.gattmode

import com.sollara.hup.sdk.request.interfaces.RunningRequest
import com.sollara.hup.sdk.request.util.RequestApiImpl
import java.util.UUID

interface GattOperation {
    fun setupGattOperation(gattMode: GattMode)

    fun enableNotify(
        serviceUUID: UUID,
        characteristicUUID: UUID,
        enable: Boolean,
        func: ((RequestApiImpl<Unit>) -> Unit)? = null
    ): RunningRequest<Unit>
}
