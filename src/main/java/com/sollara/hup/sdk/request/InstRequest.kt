/*
 * Base for a queued request that acts on one GATT characteristic of a connected device.
 * verifyRequest finds the service and characteristic on the given connection, keeps the
 * characteristic for subclasses and records the device address when every check passes. execute
 * then runs the subclass's getExecuteResult on the default thread, and onExecuteResult chooses
 * between retrying and finishing. If the first call to execute is longer ago than
 * timeoutMilliSeconds, the request fails with Timeout and does not run.
 */
package com.sollara.hup.sdk.request

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic

import com.sollara.hup.sdk.ConnectedDevicesManager
import com.sollara.hup.sdk.enumeration.Priority
import com.sollara.hup.sdk.enumeration.RequestState
import com.sollara.hup.sdk.error.BluetoothError
import com.sollara.hup.sdk.error.InterruptError
import com.sollara.hup.sdk.error.RequestError
import com.sollara.hup.sdk.extension.runOnDefaultThread
import com.sollara.hup.sdk.request.result.RequestResult
import com.sollara.hup.sdk.request.result.VerifyRequestResult
import com.sollara.hup.sdk.util.BluetoothUtil

import java.util.Date
import java.util.UUID

import kotlinx.coroutines.cancelAndJoin

import timber.log.Timber

abstract class InstRequest<SuccessResultType, RequestResultType: RequestResult<out SuccessResultType>>(
    private val bluetoothGatt: BluetoothGatt?,
    private val serviceUUIDForVerify: UUID,
    private val characteristicUUIDForVerify: UUID
) : BaseCanBeQueuedRequest<SuccessResultType, RequestResultType>() {
    /**
     * Set by verifyRequest; it stays null until verification runs, or when the service or
     * characteristic is missing.
     */
    protected var bluetoothGattCharacteristic: BluetoothGattCharacteristic? = null
    override var timeoutMilliSeconds: Long = 5000L
    override var internalTimeoutMilliSeconds: Long = 500L
    /**
     * Fixed at HIGH for every subclass, and currentPriorityValue starts from its value.
     */
    final override val defaultPriority = Priority.HIGH
    override var currentPriorityValue: Int = defaultPriority.value

    override fun verifyRequest(): VerifyRequestResult {
        val service = bluetoothGatt?.getService(serviceUUIDForVerify)
        bluetoothGattCharacteristic = service?.getCharacteristic(characteristicUUIDForVerify)

        // Checks run in this order, so a disabled adapter wins over the others: a disabled adapter
        // with a running request gives BluetoothIsNotEnabled, not FailsToStartSameRequest, and it
        // also disconnects the device.
        return if (!BluetoothUtil.isBluetoothEnable()) {
            bluetoothGatt?.also {
                ConnectedDevicesManager.disconnect(it.device.address)
            }
            VerifyRequestResult(
                false, BluetoothError.BluetoothIsNotEnabled
            )
        } else if (requestState == RequestState.RUNNING) {
            VerifyRequestResult(
                false, RequestError.FailsToStartSameRequest
            )
        } else if (bluetoothGatt == null) {
            VerifyRequestResult(
                false, RequestError.DeviceIsNotConnected
            )
        } else if (service == null) {
            VerifyRequestResult(
                false, RequestError.ServiceNotFound
            )
        } else if (bluetoothGattCharacteristic == null) {
            VerifyRequestResult(
                false, RequestError.CharacteristicNotFound
            )
        } else {
            // The address is recorded only when verification passes.
            address = bluetoothGatt.device.address
            VerifyRequestResult(isValid = true, error = null)
        }
    }

    override suspend fun execute(): RequestResult<*>? {
        var executeResult: RequestResult<SuccessResultType>? = null

        // Cancels and waits for any earlier job before the timeout check.
        enqueueJob?.cancelAndJoin()

        // A request that waited longer than its timeout fails without running.
        startRequestTime?.also {
            val startExecuteTime = System.currentTimeMillis()
            if (startExecuteTime - it > timeoutMilliSeconds) {
                Timber.w("${this} execute timeout. startRequestTime: ${Date(it)}, startExecuteTime:${Date(startExecuteTime)}")
                executeResult = generateFailureResult(RequestError.Timeout)
                onExecuteResult(executeResult!!)
                return executeResult
            }
        } ?: kotlin.run {
            startRequestTime = System.currentTimeMillis()
        }

        enqueueJob = runOnDefaultThread {
            requestState = RequestState.RUNNING
            executeResult = getExecuteResult()
            onExecuteResult(executeResult!!)
        }
        // Joining ensures executeResult is assigned before listeners are cleared and the timer job
        // is cancelled.
        enqueueJob!!.join()
        clearListeners()
        timerJob?.cancelAndJoin()

        return executeResult
    }

    private suspend fun onExecuteResult(executeResult: RequestResult<SuccessResultType>) {
        // An InterruptError failure finishes with no retry, whatever the count. Otherwise a
        // failure retries only while the request is still RUNNING and executedCount is below
        // retryCount; with a retryCount of 2 and an executedCount of 1, it retries.
        if (!executeResult.isRequestSuccess && executeResult.error!! is InterruptError) {
            Timber.w("$this interrupt by error: ${executeResult.error}")
            requestState = RequestState.FINISHED
        } else if (!executeResult.isRequestSuccess && executedCount < retryCount && requestState == RequestState.RUNNING) {
            retry()
        } else {
            requestState = RequestState.FINISHED
        }
    }
}
