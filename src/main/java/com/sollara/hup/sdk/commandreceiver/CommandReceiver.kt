/*
 * Reassembles command frames from notifications on one GATT characteristic and hands each complete
 * frame to the listeners registered for its key. Each chunk goes from
 * onCharacteristicChangedListener into onReceivedRawData. There, under the buffer's lock, the
 * buffer is realigned to a header, the chunk is appended, one frame is cut by its length byte and
 * reported, and only the bytes from the next header on are kept. startReceiveCommand must run
 * first, since it attaches the GATT callback listener; stopReceiveCommand detaches it, and both
 * clear the buffer.
 */
package com.sollara.hup.sdk.commandreceiver

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import com.sollara.hup.sdk.BluetoothGattCallbackImpl
import com.sollara.hup.sdk.callback.bluetoothgatt.OnCharacteristicChangedListener
import com.sollara.hup.sdk.enumeration.OperationCode
import com.sollara.hup.sdk.extension.toHexString
import com.sollara.hup.sdk.extension.unsignedBytesToInt
import com.sollara.hup.sdk.util.SingletonHolderWithTwoParams
import java.io.ByteArrayOutputStream
import java.util.Collections
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import timber.log.Timber

class CommandReceiver private constructor(private val gatt: BluetoothGatt, private val commandModeNotifyCharacteristicUUID: UUID) {
    /**
     * Instances come from this companion, which is given the private constructor and takes the
     * GATT object and the notify characteristic UUID.
     */
    companion object : SingletonHolderWithTwoParams<CommandReceiver, BluetoothGatt, UUID>(::CommandReceiver)

    /**
     * Two 0xFF bytes mark the start of a frame; every search for a frame boundary looks for this
     * pair.
     */
    private val header = byteArrayOf(0xff.toByte(), 0xff.toByte())
    /**
     * Bytes a frame has besides its payload, and also the minimum size before the length byte at
     * index 4 is read; a frame totals this plus that byte's unsigned value.
     */
    private val defaultInstLength = 6

    /**
     * Bytes received but not yet reported, guarded by its own monitor in onReceivedRawData; the
     * writers keep it either empty or starting at a header.
     */
    private val receivedCommandOutputStream = ByteArrayOutputStream()

    /**
     * Map of command keys and receive command Listeners.
     */
    private val onReceiveCommandListeners = ConcurrentHashMap<CommandKey, CopyOnWriteArrayList<OnReceiveCommandListener>>()

    private val onCharacteristicChangedListener = object : OnCharacteristicChangedListener {
        override fun onCharacteristicChanged(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic) {
            // Notifications from other characteristics reach this shared callback too and are
            // ignored.
            if (characteristic.uuid == commandModeNotifyCharacteristicUUID) {
                onReceivedRawData(characteristic.value)
            }
        }
    }

    /**
     * 收到原始數據
     *
     * 1.將原始數據寫入receivedCommandOutputStream
     * 2.取出receivedCommandOutputStream中的一組完整指令
     * 3.回報一組完整指令
     * 4.重整receivedCommandOutputStream的內容
     */
    private fun onReceivedRawData(receivedRawData: ByteArray) {
        if (Timber.treeCount() > 0) Timber.d("onReceivedRawData: ${receivedRawData.toHexString()}")

        // The lock spans realignment, append, extraction and trim, so concurrent calls cannot
        // interleave between these steps.
        synchronized(receivedCommandOutputStream) {
            checkReceivedCommandOutputStream()

            writeDataToOutputStream(receivedRawData)

            val outputStream = receivedCommandOutputStream.toByteArray()

            if (Timber.treeCount() > 0) Timber.d("receivedCommandOutputStream: ${receivedCommandOutputStream.toByteArray().toHexString()}")

            // At most one frame is cut per notification, so a second complete frame left in the
            // buffer waits until the next notification triggers another pass.
            val completeCommand = getCompleteCommand(outputStream)

            completeCommand?.let {
                // Report
                reportCommand(completeCommand)

                // Reset outputStream
                reorganizeReceivedCommandOutputStream(completeCommand)
            }
        }
    }

    fun startReceiveCommand() {
        if (Timber.treeCount() > 0) Timber.d("startReceiveCommand")

        // Drops bytes left from an earlier session, so the first chunk is scanned for a header
        // afresh.
        receivedCommandOutputStream.reset()

        BluetoothGattCallbackImpl.addOnCharacteristicChangedListener(onCharacteristicChangedListener)
    }

    fun stopReceiveCommand() {
        if (Timber.treeCount() > 0) Timber.d("stopReceiveCommand")

        BluetoothGattCallbackImpl.removeOnCharacteristicChangedListener(onCharacteristicChangedListener)
        receivedCommandOutputStream.reset()
    }

    // Holds the lock that reportCommand takes a key's listeners out under, so no listener is lost.
    @Synchronized
    fun addReceiveCommandListener(commandKey: CommandKey, onReceiveCommandListener: OnReceiveCommandListener) {
        // The first listener for a key creates its list; adding the same listener twice makes it
        // run twice for one reply.
        if (onReceiveCommandListeners[commandKey] == null) {
            onReceiveCommandListeners[commandKey] = CopyOnWriteArrayList<OnReceiveCommandListener>().apply { add(onReceiveCommandListener) }
        } else {
            onReceiveCommandListeners[commandKey]!!.add(onReceiveCommandListener)
        }
    }

    fun removeReceiveCommandListener(commandKey: CommandKey, onReceiveCommandListener: OnReceiveCommandListener) {
        // An absent key does nothing; only the first matching entry is removed, and an emptied
        // list stays mapped until a reply with that key takes it out.
        onReceiveCommandListeners[commandKey]?.remove(onReceiveCommandListener)
    }

    /**
     * 對receivedCommandOutputStream做作header位置確認
     */
    private fun checkReceivedCommandOutputStream() {
        if (Timber.treeCount() > 0) Timber.d("checkReceivedCommandOutputStream")

        // Below two bytes no header can be found, so a lone leftover byte is kept as it is.
        if (receivedCommandOutputStream.size() >= header.size) {

            // 尋找headerIndex
            val stream = receivedCommandOutputStream.toByteArray()
            val headerIndex = findHeaderIndex(stream)

            if (Timber.treeCount() > 0) Timber.d("headerIndex: $headerIndex")

            if (headerIndex == null) {
                // 沒找到，表示receivedCommandOutputStream內為無用資料，reset
                receivedCommandOutputStream.reset()
            } else if (headerIndex != 0) {
                // 找到了，而且index不為0，表示receivedCommandOutputStream內有無用資料，將無用資料清除。
                val tmpByteArray = stream.sliceArray(headerIndex until receivedCommandOutputStream.size())
                // Shifts the buffer so the first header sits at index 0, because
                // getCompleteCommand reads fields by absolute index.
                receivedCommandOutputStream.reset()
                receivedCommandOutputStream.write(tmpByteArray)
            }

            if (Timber.treeCount() > 0) Timber.d("receivedCommandOutputStream: ${receivedCommandOutputStream.toByteArray().toHexString()}")
        }
    }

    /**
     * Returns the first position of 0xFF 0xFF, so for FF FF FF it gives 0, and null when the pair
     * is absent.
     */
    private fun findHeaderIndex(rawData: ByteArray): Int? = Collections.indexOfSubList(rawData.toList(), header.toList()).takeIf { it >= 0 }

    /**
     * 將原始數據裡header之前的資料清除，並寫入receivedCommandOutputStream
     */
    private fun writeDataToOutputStream(receivedRawData: ByteArray) {
        // An empty buffer means no frame is in progress, so bytes before a header are dropped and
        // a chunk without a header is discarded whole; otherwise the chunk continues the current
        // frame and is appended unfiltered.
        if (receivedCommandOutputStream.size() == 0) {
            if (Timber.treeCount() > 0) Timber.d("firstWriteOutputStream  stream: ${receivedCommandOutputStream.toByteArray().toHexString()}" +
                ", receivedRawData: ${receivedRawData.toHexString()}")

            val headerIndex = findHeaderIndex(receivedRawData)
            if (Timber.treeCount() > 0) Timber.d("headerIndex: $headerIndex")

            if (headerIndex == null) {
                if (Timber.treeCount() > 0) Timber.w("Header index not found: ${receivedRawData.toHexString()}")
            } else {
                // 把headerIndex以前的資料清除。
                val outputByteArray = receivedRawData.sliceArray(headerIndex until receivedRawData.size)
                receivedCommandOutputStream.write(outputByteArray)
            }
        } else {
            receivedCommandOutputStream.write(receivedRawData)
        }
    }

    private fun getCompleteCommand(rawData: ByteArray): ByteArray? {
        if (Timber.treeCount() > 0) Timber.d("getCompleteCommand")

        if (rawData.size >= defaultInstLength) {
            // Example: chunk 00 FF FF 01 02 01 AA BB is stored as FF FF 01 02 01 AA BB, whose
            // length byte 0x01 gives 6 + 1 = 7 bytes, so all seven are returned; with 0x03 it
            // needs 9 and null is returned until more bytes arrive.
            val cmdLength = rawData[4].toInt() and 0xFF
            if (Timber.treeCount() > 0) Timber.d("cmdLength: $cmdLength")

            val completeCommandLength = defaultInstLength + cmdLength
            if (Timber.treeCount() > 0) Timber.d("completeCommandLength: $completeCommandLength")

            return if (rawData.size >= completeCommandLength) {
                // 有完整的command
                rawData.sliceArray(0 until completeCommandLength).also {
                    if (Timber.treeCount() > 0) Timber.d("completeCommand: ${it.toHexString()}")
                }
            } else {
                // RawData不完整。
                if (Timber.treeCount() > 0) Timber.d("incomplete rawData.")
                null
            }
        } else {
            // RawData不完整。
            if (Timber.treeCount() > 0) Timber.d("rawData do not achieve minimum cmd length.")
            return null
        }
    }

    private fun reportCommand(command: ByteArray) {
        if (Timber.treeCount() > 0) Timber.d("reportCommand: ${command.toHexString()}")

        val ctl = command[2]
        val opc = command[3]
        var receivedCommandKey: CommandKey? = null
        try {
            if (opc == OperationCode.READ_PARAMETER.value) {
                // For read-parameter replies, bytes 5 and 6 are reversed before conversion to form
                // the start address that separates replies sharing ctl and opc; a frame shorter
                // than seven bytes makes this slice throw, the catch logs it and the frame reaches
                // no listener.
                val startAddress = command.sliceArray(5..6).reversedArray().unsignedBytesToInt()
                if (Timber.treeCount() > 0) Timber.d("startAddress: $startAddress")
                receivedCommandKey = CommandKey(ctl, opc, startAddress)
            } else {
                receivedCommandKey = CommandKey(ctl, opc, null)
            }
        } catch (e: Exception) {
            if (Timber.treeCount() > 0) Timber.e(e, "Get receivedCommandKey form command failure: ${command.toHexString()}")
        }

        if (Timber.treeCount() > 0) Timber.d("receivedCommandKey: $receivedCommandKey")

        receivedCommandKey?.let { commandKey ->
            // Listeners are one-shot: the whole list for this key is taken out before one dispatch,
            // even when it was empty, so callers must re-register for each expected reply. One
            // added meanwhile waits for the next reply.
            synchronized(this) { onReceiveCommandListeners.remove(commandKey) }?.let { listeners ->
                listeners.forEach { it.onReceiveCommand(command) }
            }
        }
    }

    /**
     * 重整receivedCommandOutputStream。
     *
     * 1.移除上一筆已回報過的command資料。
     * 2.找header，只留下header之後的資料
     * 3.寫入到receivedCommandOutputStream
     */
    private fun reorganizeReceivedCommandOutputStream(reportedCommand: ByteArray) {
        // Drops the reported frame from the front, then keeps the rest only from its first header
        // onward, so an empty or headerless remainder leaves the buffer empty.
        val outputStreamTmp = receivedCommandOutputStream.toByteArray().sliceArray(reportedCommand.size until receivedCommandOutputStream.size())
        if (Timber.treeCount() > 0) Timber.d("outputStreamTmp: ${outputStreamTmp.toHexString()}")
        receivedCommandOutputStream.reset()

        // 往後找header
        with(findHeaderIndex(outputStreamTmp)) {
            if (this != null) {
                val outputByteArray = outputStreamTmp.sliceArray(this until outputStreamTmp.size)
                if (Timber.treeCount() > 0) Timber.d("outputStreamTmp to write: ${outputByteArray.toHexString()}")
                receivedCommandOutputStream.write(outputByteArray)
            }
        }

        if (Timber.treeCount() > 0) Timber.d("resetReceivedCommandOutputStream: ${receivedCommandOutputStream.toByteArray().toHexString()}")
    }
}
