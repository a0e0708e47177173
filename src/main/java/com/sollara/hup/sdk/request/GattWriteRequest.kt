/*
 * Writes a byte array to one GATT characteristic and suspends the caller until the write callback,
 * an immediate rejection or a timeout yields a WriteRequestResult. getExecuteResult stores the
 * continuation, registers a write listener on the shared BluetoothGattCallbackImpl, sets the
 * characteristic value, issues the write and starts a timer on the IO thread. Success and failure
 * paths both resume that continuation through safeResume, and clearListeners removes the listener
 * from the shared callback.
 */
package com.sollara.hup.sdk.request

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import com.sollara.hup.sdk.BluetoothGattCallbackImpl
import com.sollara.hup.sdk.callback.bluetoothgatt.OnCharacteristicWriteListener
import com.sollara.hup.sdk.error.HupError
import com.sollara.hup.sdk.error.RequestError
import com.sollara.hup.sdk.extension.runOnIOThread
import com.sollara.hup.sdk.extension.safeResume
import com.sollara.hup.sdk.request.result.WriteRequestResult
import java.util.UUID
import java.util.concurrent.TimeoutException
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import timber.log.Timber

/**
 * 写特征请求。
 *
 * @param bluetoothGatt HUP Ble Gatt
 * @param serviceUUIDForVerify 特征父级服务的UUID（用于校验）
 * @param characteristicUUIDForVerify 特征的UUID（用于校验）
 * @param writtenContent 待写入的内容。
 */
internal class GattWriteRequest(
    private val bluetoothGatt: BluetoothGatt?,
    serviceUUIDForVerify: UUID,
    private val characteristicUUIDForVerify: UUID,
    private val writtenContent: ByteArray
) : InstRequest<Unit, WriteRequestResult>(bluetoothGatt, serviceUUIDForVerify, characteristicUUIDForVerify) {

    /**
     * 获取请求结果所使用的continuation
     */
    override var getRequestResultContinuation: CancellableContinuation<WriteRequestResult>? = null

    private val onCharacteristicWriteListener = object : OnCharacteristicWriteListener {
        override fun onCharacteristicWrite(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, status: Int) {
            // The listener sits on a shared callback, so events from other connections or
            // characteristics are ignored by matching both the gatt instance and the
            // characteristic UUID.
            if (gatt == bluetoothGatt && characteristic.uuid == bluetoothGattCharacteristic!!.uuid) {
                if (Timber.treeCount() > 0) {
                    Timber.d("$this onCharacteristicWrite gatt: $gatt, value: ${characteristic.value.toUByteArray().contentToString()}, status: $status")
                }

                // Only GATT_SUCCESS counts as success; any other status becomes
                // WriteCharacteristicFailure.
                if (BluetoothGatt.GATT_SUCCESS == status) {
                    onGetRequestResultSuccess(Unit)
                } else {
                    onGetRequestResultFailure(RequestError.WriteCharacteristicFailure)
                }
            }
        }
    }

    override suspend fun getExecuteResult(): WriteRequestResult {
        return suspendCancellableCoroutine { cont ->

            if (Timber.treeCount() > 0) {
                Timber.d("$this writeRealtimeCharacteristic: ${bluetoothGattCharacteristic!!.uuid}")
            }
            // The continuation is stored before the write is issued so that a callback arriving
            // quickly still finds something to resume.
            getRequestResultContinuation = cont

            // The listener is registered before writeCharacteristic so the confirmation cannot
            // arrive unheard.
            BluetoothGattCallbackImpl.addOnCharacteristicWriteListener(onCharacteristicWriteListener)

            // writeCharacteristic sends the value held on the characteristic object, so the
            // content has to be assigned to it first.
            bluetoothGattCharacteristic!!.value = writtenContent
            val writeSuccess = bluetoothGatt!!.writeCharacteristic(bluetoothGattCharacteristic)
            // When startTimer throws TimeoutException, the request fails with InternalTimeout.
            timerJob = runOnIOThread {
                try {
                    startTimer()
                } catch (e: TimeoutException) {
                    onGetRequestResultFailure(RequestError.InternalTimeout)
                }
            }

            // A false return means the write was not started, so the request fails at once with
            // GattWriteFailure.
            if (!writeSuccess) {
                if (Timber.treeCount() > 0) {
                    Timber.w("writeRealtimeCharacteristic failure.")
                }
                onGetRequestResultFailure(RequestError.GattWriteFailure)
            }
        }
    }

    override fun onGetRequestResultSuccess(result: Unit) {
        getRequestResultContinuation?.safeResume(generateSuccessResult(result))
    }

    override fun onGetRequestResultFailure(error: HupError) {
        if (Timber.treeCount() > 0) {
            Timber.w("$this onGetRequestResultFailure: $error")
        }
        // The ?. call does nothing when no continuation has been stored yet.
        getRequestResultContinuation?.safeResume(generateFailureResult(error))
    }

    override fun generateSuccessResult(result: Unit): WriteRequestResult {
        return WriteRequestResult(true, result = result)
    }

    override fun generateFailureResult(error: HupError): WriteRequestResult {
        return WriteRequestResult(false, error, Unit)
    }

    /**
     * A canceled result has success false and no error, which sets it apart from failure results,
     * which always carry one.
     */
    override fun generateCanceledResult(): WriteRequestResult {
        return WriteRequestResult(false, result = Unit)
    }

    override fun clearListeners() {
        BluetoothGattCallbackImpl.removeOnCharacteristicWriteListener(onCharacteristicWriteListener)
    }

    /**
     * 是否要过滤重复的请求。
     */
    override var isNeedFilterRepeatedRequest = false

    /**
     * The key holds only the characteristic UUID, so writes of different bytes to one
     * characteristic share a key.
     */
    override val requestKey = "${javaClass.simpleName}($characteristicUUIDForVerify)"

    /**
     * Hashing only the UUID stays consistent with equals, because equal requests always share a
     * UUID.
     */
    override fun hashCode(): Int {
        return characteristicUUIDForVerify.toString().hashCode()
    }

    /**
     * Requests are equal only when both the UUID and the written bytes match; the same UUID with
     * content 01 and with 02 gives equal hashes but unequal requests.
     */
    override fun equals(other: Any?): Boolean {
        return other is GattWriteRequest
                && other.characteristicUUIDForVerify == characteristicUUIDForVerify
                && other.writtenContent contentEquals writtenContent
    }
}
