/*
 * Sends one instruction to the device as unacknowledged characteristic writes and suspends the
 * caller until the writes finish, fail or time out. getExecuteResult stores the continuation and
 * splits the instruction bytes into chunks sized by mtu. It then launches a job that writes each
 * chunk in order, retrying writes that fail. When that job ends, it resumes the stored
 * continuation through the success or failure callback, which wrap the outcome with the generate
 * methods.
 */
package com.sollara.hup.sdk.request

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import com.sollara.hup.sdk.enumeration.OperationCode
import com.sollara.hup.sdk.error.HupError
import com.sollara.hup.sdk.error.RequestError
import com.sollara.hup.sdk.extension.runOnDefaultThread
import com.sollara.hup.sdk.extension.safeResume
import com.sollara.hup.sdk.extension.toHexString
import com.sollara.hup.sdk.extension.unsignedBytesToInt
import com.sollara.hup.sdk.instruction.BaseInst
import com.sollara.hup.sdk.request.result.ReadRequestResult
import com.sollara.hup.sdk.request.result.RequestResult
import com.sollara.hup.sdk.request.util.CommandUtil
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withTimeoutOrNull
import timber.log.Timber
import java.util.UUID
import kotlinx.coroutines.suspendCancellableCoroutine

class CommandNoResponseRequest(
    internal val bluetoothGatt: BluetoothGatt?,
    serviceUUIDForVerify: UUID,
    writeCharacteristicUUID: UUID,
    private val baseInst: BaseInst,
    private val mtu: Int
) : InstRequest<Unit, RequestResult<Unit>>(
    bluetoothGatt,
    serviceUUIDForVerify,
    writeCharacteristicUUID
) {
    /**
     * Set at the start of getExecuteResult and resumed by the success or failure callbacks; while
     * it is still null, those callbacks do nothing.
     */
    private var requestResultContinuation: CancellableContinuation<RequestResult<Unit>>? = null
    /**
     * Handle of the background write loop, kept so that cancel can stop chunks still being
     * written.
     */
    private var sendSubCommandsJob: Job? = null

    override var getRequestResultContinuation: CancellableContinuation<RequestResult<Unit>>?
        get() = requestResultContinuation
        set(value) {
            requestResultContinuation = value
        }

    /**
     * Built from the instruction's class name and its bytes in hex, so requests with the same
     * class and bytes share a key; it also prefixes every log line here.
     */
    override val requestKey: String =
        "${baseInst::class.java.simpleName}(${(baseInst.byteArray.toHexString())})"

    /**
     * Only write-parameter instructions opt out of repeated-request filtering; any other operation
     * code opts in.
     */
    override var isNeedFilterRepeatedRequest: Boolean =
        baseInst.operationCode != OperationCode.WRITE_PARAMETER.value

    override suspend fun getExecuteResult(): RequestResult<Unit> {
        return suspendCancellableCoroutine { continuation ->
            getRequestResultContinuation = continuation
            // 拆分命令
            val subCommandList = CommandUtil.splitCommand(baseInst.byteArray, mtu, requestKey)
            // 循环写入在独立线程中进行
            sendSubCommandsJob = runOnDefaultThread {
                // Holds the outcome of the latest write attempt only, so after the loop it
                // reflects the last chunk.
                var isWrite = false
                // The whole chunk loop, retries included, is bounded by
                // internalTimeoutMilliSeconds; on timeout this yields null, which is reported as
                // InternalTimeout.
                val result = withTimeoutOrNull(internalTimeoutMilliSeconds) {
                    subCommandList.forEachIndexed { index, subCommand ->
                        bluetoothGattCharacteristic!!.value = subCommand
                        Timber.d("${requestKey} subCommand[${index}]: ${subCommand.toHexString()}")
                        bluetoothGattCharacteristic!!.writeType =
                            BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE
                        // Chunks go out strictly one after another; while the job is active, the
                        // next chunk is not started until this one's write call returns true.
                        isWrite = bluetoothGatt!!.writeCharacteristic(bluetoothGattCharacteristic)
                        // 写入失败时每 50ms 重试，直到成功或协程被取消
                        while (!isWrite && isActive) {
                            delay(50)
                            isWrite =
                                bluetoothGatt.writeCharacteristic(bluetoothGattCharacteristic)
                        }
                    }
                }
                // A non-null result means the loop reached its end in time; isWrite can still be
                // false if a retry loop ended because the job stopped being active.
                if (result != null) {
                    if (isWrite) {
                        onGetRequestResultSuccess(Unit)
                    } else {
                        Timber.w("${requestKey} writeCharacteristic failure.")
                        onGetRequestResultFailure(RequestError.SendCommandFailure)
                    }
                } else {
                    Timber.w("${requestKey} writeCharacteristic timeout.")
                    onGetRequestResultFailure(RequestError.InternalTimeout)
                }
            }
        }
    }

    /**
     * The write job is cancelled first, so no further chunks are written once the base class
     * cancels the request.
     */
    override fun cancel() {
        sendSubCommandsJob?.cancel()
        super.cancel()
    }

    override fun clearListeners() {

    }

    override fun onGetRequestResultSuccess(result: Unit) {
        getRequestResultContinuation?.safeResume(generateSuccessResult(result))
    }

    override fun onGetRequestResultFailure(error: HupError) {
        Timber.w("${requestKey} onReadCharacteristicFailure: $error")
        getRequestResultContinuation?.safeResume(generateFailureResult(error))
    }

    override fun generateSuccessResult(result: Unit): ReadRequestResult<Unit> {
        return ReadRequestResult(true, result = result)
    }

    override fun generateFailureResult(error: HupError): RequestResult<Unit> {
        return ReadRequestResult(false, error)
    }

    /**
     * A cancellation gives a failed result with no error attached, unlike generateFailureResult.
     */
    override fun generateCanceledResult(): ReadRequestResult<Unit> {
        return ReadRequestResult(false)
    }

    /**
     * Derived from the instruction bytes, so requests that equals treats as equal, by comparing
     * byte contents, also get equal hash codes.
     */
    override fun hashCode(): Int {
        return baseInst.byteArray.unsignedBytesToInt()
    }

    override fun equals(other: Any?): Boolean {
        return if (other is CommandNoResponseRequest) {
            other.baseInst.byteArray.contentEquals(baseInst.byteArray)
        } else {
            false
        }
    }
}
