/*
 * Reads one characteristic once and turns its bytes into a caller-chosen type through
 * convertResult. getExecuteResult suspends, stores the continuation, registers a read listener on
 * the shared BluetoothGattCallbackImpl, starts the GATT read and launches a timeout timer on the
 * IO thread. The caller is resumed from one of three places: the read callback for this gatt and
 * characteristic, a false return from readCharacteristic, or the timer's TimeoutException.
 * clearListeners unregisters the listener. Results carry the converted value on success and null
 * otherwise.
 */
package com.sollara.hup.sdk.request

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic

import com.sollara.hup.sdk.BluetoothGattCallbackImpl
import com.sollara.hup.sdk.callback.bluetoothgatt.OnCharacteristicReadListener
import com.sollara.hup.sdk.error.HupError
import com.sollara.hup.sdk.error.RequestError
import com.sollara.hup.sdk.extension.safeResume
import com.sollara.hup.sdk.extension.runOnIOThread
import com.sollara.hup.sdk.request.result.ReadRequestResult
import com.sollara.hup.sdk.request.result.RequestResult

import java.util.UUID
import java.util.concurrent.TimeoutException

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine

import timber.log.Timber

/**
 * 獲取藍牙特徵 (Characteristic) 的值。
 * 你可以傳遞一個 convertResult 來自訂義 GattReadRequest 的 SuccessResultType。
 *
 * @param SuccessResultType 成功結果的值類型。
 */
class GattReadRequest<SuccessResultType> (
    private val bluetoothGatt: BluetoothGatt?,
    serviceUUIDForVerify: UUID,
    private val characteristicUUIDForVerify: UUID,
    private val convertResult: (ByteArray) -> SuccessResultType,
) : InstRequest<SuccessResultType, RequestResult<SuccessResultType>>(bluetoothGatt, serviceUUIDForVerify, characteristicUUIDForVerify) {

    /**
     * The key holds only the characteristic UUID, as in "GattReadRequest(<uuid>)", so reads of one
     * characteristic with different converters share a key.
     */
    override val requestKey: String =
        "${javaClass.simpleName}($characteristicUUIDForVerify)"

    /**
     * This listener sits on a shared callback, so it also receives reads for other connections and
     * characteristics and must filter them out.
     */
    private val onCharacteristicReadListener = object : OnCharacteristicReadListener {
        override fun onCharacteristicRead(
            gatt: BluetoothGatt,
            characteristic: BluetoothGattCharacteristic,
            status: Int,
        ) {
            // Callbacks for another BluetoothGatt or another characteristic UUID are ignored and
            // leave this request waiting.
            if (gatt == bluetoothGatt && characteristic.uuid == bluetoothGattCharacteristic!!.uuid) {
                if (Timber.treeCount() > 0) {
                    Timber.d("$this onCharacteristicRead gatt: $gatt, " +
                            "value: ${characteristic.value.toUByteArray().contentToString()}, status: $status")
                }

                // There are three outcomes. GATT_SUCCESS with at least one byte is converted and
                // returned, so a 2-byte value hands both bytes to convertResult. GATT_SUCCESS with
                // zero bytes gives WrongCharacteristicValue, and any other status gives
                // ReadCharacteristicFailure.
                if (status == BluetoothGatt.GATT_SUCCESS && characteristic.value.isNotEmpty()) {
                    onGetRequestResultSuccess(convertResult(characteristic.value))
                } else if (status == BluetoothGatt.GATT_SUCCESS && characteristic.value.isEmpty()) {
                    onGetRequestResultFailure(
                        RequestError.WrongCharacteristicValue
                    )
                } else {
                    onGetRequestResultFailure(RequestError.ReadCharacteristicFailure)
                }
            }
        }
    }

    override var getRequestResultContinuation: CancellableContinuation<RequestResult<SuccessResultType>>? = null

    override suspend fun getExecuteResult(): RequestResult<SuccessResultType> =
        suspendCancellableCoroutine { continuation ->
            if (Timber.treeCount() > 0) {
                Timber.d("$this readRealtimeCharacteristic: ${bluetoothGattCharacteristic!!.uuid}")
            }

            // Set before the listener is added and the read starts, so a callback that arrives at
            // once can already resume the caller.
            getRequestResultContinuation = continuation

            BluetoothGattCallbackImpl.addOnCharacteristicReadListener(onCharacteristicReadListener)

            val isSuccess = bluetoothGatt!!.readCharacteristic(bluetoothGattCharacteristic)

            // A TimeoutException thrown by startTimer becomes an InternalTimeout failure. The job
            // is kept in timerJob and is launched whether or not readCharacteristic succeeded.
            timerJob = runOnIOThread {
                try {
                    startTimer()
                } catch (exception: TimeoutException) {
                    onGetRequestResultFailure(RequestError.InternalTimeout)
                }
            }

            // A false return means the read was not started, so the request fails with
            // GattReadFailure straight away.
            if (!isSuccess) {
                if (Timber.treeCount() > 0) {
                    Timber.w("$this readRealtimeCharacteristic failure.")
                }

                onGetRequestResultFailure(RequestError.GattReadFailure)
            }
        }

    override fun onGetRequestResultSuccess(result: SuccessResultType) {
        getRequestResultContinuation?.safeResume(generateSuccessResult(result))
    }

    /**
     * This is the shared failure path for the listener, the timer and the immediate
     * readCharacteristic check.
     */
    override fun onGetRequestResultFailure(error: HupError) {
        if (Timber.treeCount() > 0) {
            Timber.w("$this onGetRequestResultFailure: $error")
        }

        getRequestResultContinuation?.safeResume(generateFailureResult(error))
    }

    /**
     * Narrows the return type to ReadRequestResult while still meeting the RequestResult type the
     * base class expects.
     */
    override fun generateSuccessResult(result: SuccessResultType):
            ReadRequestResult<SuccessResultType> =
        ReadRequestResult(isRequestSuccess = true, error = null, result)

    override fun generateFailureResult(error: HupError):
            ReadRequestResult<SuccessResultType> =
        ReadRequestResult(isRequestSuccess = false, error = error, null)

    /**
     * Like a failure but with a null error, which is what separates cancellation from failure.
     */
    override fun generateCanceledResult(): ReadRequestResult<SuccessResultType> =
        ReadRequestResult(isRequestSuccess = false, error = null, null)

    /**
     * Unregisters the listener added in getExecuteResult; without this call the shared callback
     * keeps routing reads to this request.
     */
    override fun clearListeners() {
        BluetoothGattCallbackImpl.removeOnCharacteristicReadListener(onCharacteristicReadListener)
    }

    /**
     * The hash uses only the UUID, which stays consistent with equals because equal requests
     * always share that UUID.
     */
    override fun hashCode(): Int =
        characteristicUUIDForVerify.toString().hashCode()

    /**
     * Two reads match only when they target the same characteristic UUID and their convertResult
     * functions compare equal under ==.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is GattReadRequest<*>) {
            other.characteristicUUIDForVerify == characteristicUUIDForVerify &&
                    other.convertResult == convertResult
        } else {
            false
        }
    }
}
