/*
 * Builds an instruction frame from two 0xFF headers, the sender control byte, the operation code,
 * the command length, the command and a checksum. Subclasses supply the operation code, the slave
 * bits and the command.
 */
package com.sollara.hup.sdk.instruction

import com.sollara.hup.sdk.enumeration.CtlAck

import kotlin.experimental.or

/**
 * Basic of instructions.
 *
 * [header0], [header1], [senderCTL], [receiverCTL], [operationCode], [commandLength] & [checkSum]
 */
abstract class BaseInst(
    val command: ByteArray
) {
    val header0: Byte = 0xFF.toByte()
    val header1: Byte = header0
    private val ack: Byte = CtlAck.MASTER_REQUESTS_SLAVE.value

    private val masterAddress: Byte = 0x20.toByte()
    private var commandLength: Int = command.size

    abstract val operationCode: Byte

    internal val byteArray: ByteArray
        get() {
            return listOf(header0, header1, senderCTL, operationCode, commandLength.toByte())
                .plus(command.toList())
                .plus(checkSum())
                .toByteArray()
        }

    val receiverCTL: Byte
        get() = (CtlAck.SLAVE_ACKNOWLEDGES_MASTER.value or masterAddress or slave).toByte()

    private val senderCTL: Byte
        get() = (ack or masterAddress or slave).toByte()

    protected abstract val slave: Byte

    /**
     * The checksum covers every frame byte after the headers, and the negation makes that sum plus
     * the checksum 0 modulo 256, so a sum of 0x10 gives 0xF0.
     */
    private fun checkSum(): Byte {
        return checkSum(senderCTL + operationCode + commandLength + command.sum())
    }

    private fun checkSum(value: Int): Byte {
        return ((value.inv() and 0xFF) + 1).toByte()
    }
}
