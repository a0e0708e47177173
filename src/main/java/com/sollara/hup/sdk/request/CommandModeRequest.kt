/*
 * Sends one instruction to a Bluetooth LE device in MTU-sized pieces and suspends until a matching
 * notification, a send failure or an internal timeout settles it. verifyRequest must run first: it
 * sets the shared CommandReceiver and the CommandKey that getExecuteResult registers its listener
 * under and clearListeners later removes. getExecuteResult stores the continuation, registers the
 * listener, writes each piece with retries inside the internal timeout, and only then starts the
 * response timer. Each outcome resumes the stored continuation through safeResume. Incoming frames
 * are checked by length and checksum and cut down to their parameter data before convertResult
 * turns them into the result.
 */
package com.sollara.hup.sdk.request

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import com.sollara.hup.sdk.commandreceiver.CommandKey
import com.sollara.hup.sdk.commandreceiver.CommandReceiver
import com.sollara.hup.sdk.commandreceiver.OnReceiveCommandListener
import com.sollara.hup.sdk.enumeration.OperationCode
import com.sollara.hup.sdk.error.HupError
import com.sollara.hup.sdk.error.RequestError
import com.sollara.hup.sdk.extension.runOnDefaultThread
import com.sollara.hup.sdk.extension.runOnIOThread
import com.sollara.hup.sdk.extension.safeResume
import com.sollara.hup.sdk.extension.toHexString
import com.sollara.hup.sdk.extension.unsignedBytesToInt
import com.sollara.hup.sdk.instruction.BaseInst
import com.sollara.hup.sdk.instruction.ParameterCommandReader
import com.sollara.hup.sdk.request.result.ReadRequestResult
import com.sollara.hup.sdk.request.result.RequestResult
import com.sollara.hup.sdk.request.result.VerifyRequestResult
import com.sollara.hup.sdk.request.util.CommandUtil
import java.util.UUID
import java.util.concurrent.TimeoutException
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull
import timber.log.Timber

/**
 * Request whose raw instruction bytes come from baseInst and whose parsed reply becomes
 * SuccessResultType through convertResult; mtu bounds the size of each written piece.
 */
class CommandModeRequest<SuccessResultType>(
    internal val bluetoothGatt: BluetoothGatt?,
    serviceUUIDForVerify: UUID,
    writeCharacteristicUUID: UUID,
    private val notifyCharacteristicUUID: UUID,
    private val baseInst: BaseInst,
    private val convertResult: (ByteArray) -> SuccessResultType,
    private val mtu: Int,
    override var currentPriorityValue: Int
) : InstRequest<SuccessResultType, RequestResult<SuccessResultType>>(
    bluetoothGatt,
    serviceUUIDForVerify,
    writeCharacteristicUUID
) {

    /**
     * Both are set only in verifyRequest when it passes; reaching them earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var commandReceiver: CommandReceiver
    private lateinit var commandKey: CommandKey
    /**
     * Kept so cancel can stop the writing loop while pieces are still being sent.
     */
    private var sendSubCommandsJob: Job? = null

    /**
     * The class simple name followed by the instruction bytes as hex in parentheses; it prefixes
     * every log line of this request.
     */
    override val requestKey: String =
        baseInst.javaClass.simpleName + "(" + baseInst.byteArray.toHexString() + ")"

    override var getRequestResultContinuation: CancellableContinuation<RequestResult<SuccessResultType>>? =
        null

    /**
     * Repeated-request filtering is turned off only when the operation code is WRITE_PARAMETER.
     */
    override var isNeedFilterRepeatedRequest =
        baseInst.operationCode != OperationCode.WRITE_PARAMETER.value

    private val onReceiveCommandListener: OnReceiveCommandListener =
        object : OnReceiveCommandListener {
            // A frame that passes checkCommandContent is converted; if convertResult throws, the
            // request fails with ConvertResultError, and a frame that fails the check fails with
            // InvalidReceivedRawData.
            override fun onReceiveCommand(command: ByteArray) {
                val checkResult = checkCommandContent(command)
                if (checkResult.first) {
                    try {
                        val result = convertResult(checkResult.second!!)
                        onGetRequestResultSuccess(result)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        onGetRequestResultFailure(RequestError.ConvertResultError)
                    }
                } else {
                    onGetRequestResultFailure(RequestError.InvalidReceivedRawData)
                }
            }
        }

    override fun verifyRequest(): VerifyRequestResult {
        val verifyRequestResult = super.verifyRequest()
        if (verifyRequestResult.isValid) {
            // 確定 Gatt, ServiceUUID, CharacteristicUUID 可以使用之後，取得接收回應的 receiver 與對應的 commandKey
            commandReceiver =
                CommandReceiver.getInstance(bluetoothGatt!!, notifyCharacteristicUUID)

            // Parameter readers add their start address to the key, so replies to reads of
            // different addresses under the same control and operation code go to different
            // listeners.
            commandKey = if (baseInst is ParameterCommandReader<*>) {
                CommandKey(baseInst.receiverCTL, baseInst.operationCode, baseInst.startAddress)
            } else {
                CommandKey(baseInst.receiverCTL, baseInst.operationCode, null)
            }
            if (Timber.treeCount() > 0) {
                Timber.d("$requestKey commandKey: $commandKey")
            }
        }
        return verifyRequestResult
    }

    override suspend fun getExecuteResult(): RequestResult<SuccessResultType> {
        return suspendCancellableCoroutine { continuation ->
            /*
            開始執行操作。
            1. 先保留 getRequestResultContinuation 的引用，Result 回調便會在該 Continuation 中。
            2. 在 receiver 註冊監聽，以便接收回應的指令
            3. 分割指令，並依序發送指令至儀器
            4. 內部計時器開始計時，如果超過特定時間，就判定為 Internal Timeout
            (Internal: 指，這是在 Android 軟體中設定的 Timeout，而非藍芽規範要求的 timeout)
            */
            getRequestResultContinuation = continuation
            // Registering before any piece is written means a reply that arrives right after the
            // last write can still reach this listener.
            commandReceiver.addReceiveCommandListener(commandKey, onReceiveCommandListener)
            // The instruction is split according to mtu so that each write fits in one
            // characteristic value.
            val subCommandList = CommandUtil.splitCommand(baseInst.byteArray, mtu, requestKey)
            sendSubCommandsJob = runOnDefaultThread {
                // The whole loop, retries included, is bounded by internalTimeoutMilliSeconds;
                // withTimeoutOrNull returns null if time runs out before every piece is written.
                val result = withTimeoutOrNull(internalTimeoutMilliSeconds) {
                    subCommandList.forEachIndexed { index, subCommand ->
                        bluetoothGattCharacteristic!!.value = subCommand
                        if (Timber.treeCount() > 0) {
                            Timber.d("$requestKey subCommand[$index]: ${subCommand.toHexString()}")
                        }
                        bluetoothGattCharacteristic!!.writeType =
                            BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT
                        var isWriteSuccess =
                            bluetoothGatt!!.writeCharacteristic(bluetoothGattCharacteristic)
                        // 寫入失敗時，每 50 ms 重試一次，直到成功或逾時
                        while (isWriteSuccess.not() && this@withTimeoutOrNull.isActive) {
                            delay(50)
                            isWriteSuccess =
                                bluetoothGatt!!.writeCharacteristic(bluetoothGattCharacteristic)
                        }
                    }
                }

                // The response timer starts only after all pieces are written, so time spent
                // writing does not count against waiting for the reply.
                if (result != null) {
                    timerJob = runOnIOThread {
                        try {
                            startTimer()
                        } catch (ignored: TimeoutException) {
                            if (Timber.treeCount() > 0) {
                                Timber.w("$requestKey internal timeout")
                            }
                            onGetRequestResultFailure(RequestError.InternalTimeout)
                        }
                    }
                } else {
                    // Reached when the writes did not finish within the internal timeout.
                    onGetRequestResultFailure(RequestError.SendCommandFailure)
                }

            }
        }
    }

    override fun cancel() {
        // The writing job is stopped first so it does not go on writing after the base cancel has
        // run.
        sendSubCommandsJob?.cancel()
        super.cancel()
    }

    override fun onGetRequestResultSuccess(result: SuccessResultType) {
        getRequestResultContinuation?.safeResume(generateSuccessResult(result))
    }

    override fun onGetRequestResultFailure(error: HupError) {
        if (Timber.treeCount() > 0) {
            Timber.w("$requestKey onReadCharacteristicFailure: $error")
        }
        getRequestResultContinuation?.safeResume(generateFailureResult(error))
    }

    /**
     * Success and failure are both wrapped as ReadRequestResult, failure carrying the HupError.
     */
    override fun generateSuccessResult(result: SuccessResultType): ReadRequestResult<SuccessResultType> {
        return ReadRequestResult(true, result = result)
    }

    override fun generateFailureResult(error: HupError): ReadRequestResult<SuccessResultType> {
        return ReadRequestResult(false, error)
    }

    /**
     * A canceled result is a failed ReadRequestResult with no error attached.
     */
    override fun generateCanceledResult(): ReadRequestResult<SuccessResultType> {
        return ReadRequestResult(false)
    }

    /**
     * Removes the same key and listener pair that getExecuteResult added, so it relies on
     * verifyRequest having set both.
     */
    override fun clearListeners() {
        commandReceiver.removeReceiveCommandListener(commandKey, onReceiveCommandListener)
    }

    /**
     * Derived only from the instruction bytes, matching equals, which compares byte contents; two
     * requests with identical bytes are equal whatever their result type or GATT.
     */
    override fun hashCode(): Int {
        return baseInst.byteArray.unsignedBytesToInt()
    }

    override fun equals(other: Any?): Boolean {
        return if (other is CommandModeRequest<*>) {
            other.baseInst.byteArray.contentEquals(baseInst.byteArray)
        } else {
            false
        }
    }

    private fun checkCommandContent(command: ByteArray): Pair<Boolean, ByteArray?> {
        /*
        ## 確認 command 格式。
        前 5 bytes 為表頭，index 4 為參數資料長度，最後一個 byte 為 checksum。
        checksum 的算法：將 index 2 ~ 4 的 bytes 與參數資料 bytes 加總，
        取二補數 (inv + 1) 後的低 8 bits。
         */
        var sum = 0
        // 至少需有 5 bytes 表頭與 1 byte checksum
        if (command.size < 6) {
            if (Timber.treeCount() > 0) {
                Timber.e("$requestKey Received ack command is too short. receivedCommand: ${command.toHexString()}")
            }
            return Pair(false, null)
        }
        // 前 5 bytes 為表頭，最後一個為 commandLength
        val preHeaderSize = 5

        // For an 8-byte frame with command[4] = 2, data sits at indexes 5 and 6 and the checksum
        // at index 7; 5 + 2 is not above 7, so the length check passes.
        val checksum = command[command.size - 1] // 最後一個 byte

        // 這裡的 length 是指該命令除了前面五個 bytes 之外的參數資料長度
        val commandLength = command[4].toInt() and 0xFF

        // 參數資料必須位於表頭與 checksum 之間
        if (commandLength < 0 || preHeaderSize + commandLength > command.size - 1) {
            if (Timber.treeCount() > 0) {
                Timber.e(
                    "$requestKey Received ack command length is invalid. receivedCommand: ${command.toHexString()}, " +
                            "commandLength: $commandLength"
                )
            }
            return Pair(false, null)
        }

        // 計算參數資料的算術和
        if (commandLength > 0) {
            for (index in preHeaderSize until preHeaderSize + commandLength) {
                // Bytes are added as signed values, so 0xF0 counts as -16; only the low 8 bits of
                // the total are kept later, so the outcome is the same as an unsigned sum.
                sum += command[index]
            }
        }

        // Example: bytes 2 to 4 of 0x01, 0x02, 0x01 and one data byte 0x05 give 9, and checkSum(9)
        // gives -9, the byte 0xF7, which must equal the last byte.
        val checkSum = checkSum(command[2] + command[3] + command[4] + sum)

        return if (checkSum == checksum) {
            // 取出表頭與 checksum 之間的參數資料
            val completedReceivedAckCommand =
                command.copyOfRange(preHeaderSize, preHeaderSize + commandLength)
            if (Timber.treeCount() > 0) {
                Timber.d("$requestKey, completedReceivedAckCommand: ${completedReceivedAckCommand.toHexString()}")
            }
            val filteredCompletedReceivedAckCommand = receivedCommandFilterOperationCode(
                completedReceivedAckCommand,
            )
            if (Timber.treeCount() > 0) {
                Timber.d("$requestKey, completedReceivedAckCommand filter operation code: ${filteredCompletedReceivedAckCommand.toHexString()}")
            }
            Pair(true, filteredCompletedReceivedAckCommand)
        } else {
            if (Timber.treeCount() > 0) {
                Timber.e(
                    "$requestKey Received ack command checksum is fail. receivedCommand: ${command.toHexString()}, " +
                            "ctl: ${byteArrayOf(command[2]).toHexString()}, " +
                            "operationCode: ${byteArrayOf(command[3]).toHexString()}, " +
                            "commandLength: $commandLength, " +
                            "commandSum: $sum, " +
                            "checkSum: ${checksum.toInt()}, " +
                            "checkSumBySpec: ${checkSum.toInt()}" +
                            "}"
                )
            }
            // A checksum mismatch rejects the frame, which the listener reports as
            // InvalidReceivedRawData.
            Pair(false, null)
        }
    }

    // 如果是 Param Read 就去掉前 3 個 bytes
    private fun receivedCommandFilterOperationCode(receivedCommand: ByteArray): ByteArray {
        // minOf keeps the copy in range: data shorter than 3 bytes becomes an empty array and does
        // not throw.
        return if (baseInst.operationCode == OperationCode.READ_PARAMETER.value) {
            receivedCommand.copyOfRange(minOf(3, receivedCommand.size), receivedCommand.size)
        } else {
            receivedCommand
        }
    }

    private fun checkSum(value: Int): Byte {
        // Two's complement negation cut to one byte, so the value plus the checksum is 0 modulo
        // 256; for example 9 becomes -9, stored as 0xF7.
        return (value.inv() + 1).toByte()
    }
}
