/*
 * Turns command reads and writes into queued GATT requests that use the connection's current GATT
 * and MTU. Each call builds a request, attaches a RequestApiImpl as its callback, lets the caller
 * configure that RequestApiImpl through func, and then enqueues the request. A read always waits
 * for a reply on the notify characteristic. A write waits for a reply only when its writer says
 * one is expected.
 */
package com.sollara.hup.sdk.device.commandmode

import android.bluetooth.BluetoothGatt
import com.sollara.hup.sdk.enumeration.Priority
import com.sollara.hup.sdk.instruction.CommandReader
import com.sollara.hup.sdk.instruction.CommandWriter
import com.sollara.hup.sdk.request.CommandModeRequest
import com.sollara.hup.sdk.request.CommandNoResponseRequest
import com.sollara.hup.sdk.request.ConnectRequest
import com.sollara.hup.sdk.request.interfaces.RunningRequest
import com.sollara.hup.sdk.request.util.RequestApiImpl
import java.util.UUID

class CommandMode {

    /**
     * Volatile so that a request built on any thread sees the latest GATT; the value at call time
     * is passed to the request as is.
     */
    @Volatile
    internal var bluetoothGatt: BluetoothGatt? = null

    /**
     * Starts at the default MTU; each request takes the value current when it is built.
     */
    @Volatile
    internal var mtu = ConnectRequest.DEFAULT_MTU

    /**
     * The reader's convertResult turns the notified response bytes into the success value.
     */
    fun <SuccessResultType> read(
        serviceUUID: UUID,
        writeCharacteristicUUID: UUID,
        notifyCharacteristicUUID: UUID,
        commandReader: CommandReader<SuccessResultType>,
        priority: Priority,
        func: (RequestApiImpl<SuccessResultType>.() -> Unit)? = null
    ): RunningRequest<SuccessResultType> {

        val request = CommandModeRequest(
            bluetoothGatt,
            serviceUUID,
            writeCharacteristicUUID,
            notifyCharacteristicUUID,
            commandReader,
            commandReader.convertResult,
            mtu,
            priority.value
        )
        val requestApiImpl = RequestApiImpl(request)
        // The request reports to requestApiImpl. func runs after this and before enqueue, so any
        // handlers it sets are in place before the request is queued.
        request.setRequestCallback(requestApiImpl)
        func?.invoke(requestApiImpl)
        return request.enqueue()
    }

    fun <WriteParamType> write(
        serviceUUID: UUID,
        writeCharacteristicUUID: UUID,
        notifyCharacteristicUUID: UUID,
        commandWriter: CommandWriter<WriteParamType>,
        priority: Priority,
        func: (RequestApiImpl<Unit>.() -> Unit)? = null
    ): RunningRequest<Unit> {

        // A write has no result to convert; the response bytes are ignored.
        val result = { _: ByteArray -> }

        // With a response, the request listens on the notify characteristic and is queued with the
        // given priority. Without one, the notify UUID and priority are not passed.
        val request = when (commandWriter.hasResponse) {
            true -> CommandModeRequest(
                bluetoothGatt,
                serviceUUID,
                writeCharacteristicUUID,
                notifyCharacteristicUUID,
                commandWriter,
                result,
                mtu,
                priority.value
            )
            false -> CommandNoResponseRequest(
                bluetoothGatt,
                serviceUUID,
                writeCharacteristicUUID,
                commandWriter,
                mtu
            )
        }
        val requestApiImpl = RequestApiImpl(request)
        request.setRequestCallback(requestApiImpl)
        func?.invoke(requestApiImpl)

        return request.enqueue()
    }
}
