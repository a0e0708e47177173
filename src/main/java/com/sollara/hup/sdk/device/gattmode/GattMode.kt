/*
 * Builds and enqueues GATT notification requests against the BluetoothGatt held at call time. Each
 * call wraps a new GattNotifyRequest in a RequestApiImpl and lets the caller configure it before
 * it is queued.
 */
package com.sollara.hup.sdk.device.gattmode

import android.bluetooth.BluetoothGatt
import com.sollara.hup.sdk.request.GattNotifyRequest
import com.sollara.hup.sdk.request.interfaces.RunningRequest
import com.sollara.hup.sdk.request.util.RequestApiImpl
import java.util.UUID

class GattMode {

    /**
     * Volatile so a gatt set on one thread is seen when another thread builds requests; it may
     * still be null when passed on.
     */
    @Volatile
    internal var bluetoothGatt: BluetoothGatt? = null

    fun enableNotify(
        serviceUUID: UUID,
        characteristicUUID: UUID,
        enable: Boolean,
        func: ((RequestApiImpl<Unit>) -> Unit)? = null
    ): RunningRequest<Unit> {
        val request = GattNotifyRequest(bluetoothGatt, serviceUUID, characteristicUUID, enable)
        val requestApiImpl = RequestApiImpl<Unit>(request)
        request.setRequestCallback(requestApiImpl)
        // The caller's block runs before enqueue, so anything it registers is in place before the
        // request is queued.
        func?.invoke(requestApiImpl)
        return request.enqueue()
    }

}
