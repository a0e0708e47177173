/*
 * Turns notifications for one characteristic on or off and reports the outcome as a
 * NotifyRequestResult. getExecuteResult suspends, stores the continuation, enables or disables
 * notification locally on the BluetoothGatt, then looks up the characteristic's descriptor and
 * writes the matching value to it. Each step that fails resumes the continuation with its own
 * RequestError. Success is reported as soon as writeDescriptor returns true, with no GATT callback
 * awaited, so no listeners are registered or cleared. Equality and the request key depend on the
 * characteristic UUID and the enable flag.
 */
package com.sollara.hup.sdk.request

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattDescriptor

import com.sollara.hup.sdk.enumeration.Characteristic
import com.sollara.hup.sdk.error.HupError
import com.sollara.hup.sdk.error.RequestError
import com.sollara.hup.sdk.extension.safeResume
import com.sollara.hup.sdk.request.result.NotifyRequestResult

import java.util.UUID

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine

import timber.log.Timber

/**
 * 啟用或禁用 subscribe/notify 功能。
 */
class GattNotifyRequest(
    private val bluetoothGatt: BluetoothGatt?,
    serviceUUIDForVerify: UUID,
    private val characteristicUUIDForVerify: UUID,
    private val enable: Boolean,
) : InstRequest<Unit, NotifyRequestResult>(bluetoothGatt, serviceUUIDForVerify, characteristicUUIDForVerify) {

    override var isNeedFilterRepeatedRequest: Boolean = false

    override var getRequestResultContinuation: CancellableContinuation<NotifyRequestResult>? = null

    override suspend fun getExecuteResult(): NotifyRequestResult =
        suspendCancellableCoroutine { continuation ->
            if (Timber.treeCount() > 0) {
                Timber.d("$this enableCharacteristicNotify: ${bluetoothGattCharacteristic!!.uuid}, $enable")
            }

            // Stored before any GATT call so that the success and failure helpers, which resume
            // through this field, can reach the suspended caller.
            getRequestResultContinuation = continuation

            // The local setCharacteristicNotification call must succeed before the descriptor is
            // touched; a false return ends the request with EnableNotifyFailure.
            if (bluetoothGatt!!.setCharacteristicNotification(bluetoothGattCharacteristic, enable)) {
                if (Timber.treeCount() > 0) {
                    Timber.d("$this enableCharacteristicNotify success.")
                }

                checkDescriptorAvailable()
            } else {
                if (Timber.treeCount() > 0) {
                    Timber.w("$this enableCharacteristicNotify failure.")
                }

                onGetRequestResultFailure(RequestError.EnableNotifyFailure)
            }
        }

    /**
     * Wraps Unit in a success result; writeDescriptor is the only caller.
     */
    override fun onGetRequestResultSuccess(result: Unit) {
        getRequestResultContinuation?.safeResume(generateSuccessResult(result))
    }

    override fun onGetRequestResultFailure(error: HupError) {
        if (Timber.treeCount() > 0) {
            Timber.w("$this onGetRequestResultFailure: $error")
        }

        getRequestResultContinuation?.safeResume(generateFailureResult(error))
    }

    /**
     * Nothing to remove, because this request never adds a GATT callback listener.
     */
    override fun clearListeners() {}

    override fun generateSuccessResult(result: Unit): NotifyRequestResult =
        NotifyRequestResult(isRequestSuccess = true, error = null, result)

    override fun generateFailureResult(error: HupError): NotifyRequestResult =
        NotifyRequestResult(isRequestSuccess = false, error = error, Unit)

    /**
     * A canceled result differs from a failure only in carrying a null error.
     */
    override fun generateCanceledResult(): NotifyRequestResult =
        NotifyRequestResult(isRequestSuccess = false, error = null, Unit)

    /**
     * For example, an enabling request yields "GattNotifyRequest(<uuid>, true)", so enable and
     * disable requests on one characteristic get distinct keys.
     */
    override val requestKey: String =
        "${javaClass.simpleName}($characteristicUUIDForVerify, $enable)"

    /**
     * Hashes only the UUID, so an enable and a disable request share a hash yet stay unequal,
     * which keeps equals and hashCode consistent.
     */
    override fun hashCode(): Int =
        characteristicUUIDForVerify.toString().hashCode()

    override fun equals(other: Any?): Boolean {
        return if (other is GattNotifyRequest) {
            other.characteristicUUIDForVerify == characteristicUUIDForVerify &&
                    other.enable == enable
        } else {
            false
        }
    }

    /**
     * enableCharacteristicNotify 只會讓手機端的 API 會收到 notify，還需要在 descriptor 寫入值到裝置端，
     * 裝置才會真正開啟 notify function
     */
    private fun checkDescriptorAvailable() {
        // Looks up the descriptor on the characteristic resolved by the base class, using the UUID
        // from the Characteristic enum; a null result leads to DescriptorNotFound.
        val descriptor = bluetoothGattCharacteristic!!.getDescriptor(Characteristic.DESCRIPTOR.uuid)

        if (descriptor != null) {
            writeDescriptor(descriptor)
        } else {
            onGetRequestResultFailure(RequestError.DescriptorNotFound)
        }
    }

    private fun writeDescriptor(descriptor: BluetoothGattDescriptor) {
        // Chooses the value from the same flag passed to setCharacteristicNotification, so the
        // local setting and the value written to the device agree.
        descriptor.value = if (enable)
            BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE
        else
            BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE

        // A true return reports success at once; a false return ends the request with
        // WriteDescriptorFailure.
        if (bluetoothGatt!!.writeDescriptor(descriptor)) {
            onGetRequestResultSuccess(Unit)
        } else {
            onGetRequestResultFailure(RequestError.WriteDescriptorFailure)
        }
    }
}
