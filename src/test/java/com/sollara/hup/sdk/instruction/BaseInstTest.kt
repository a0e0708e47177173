/*
 * Checks the frame BaseInst builds from a command body, operation code and slave, and the control
 * byte it expects in the reply.
 */
package com.sollara.hup.sdk.instruction

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test

class BaseInstTest {
    private class Inst(command: ByteArray, override val operationCode: Byte, override val slave: Byte) :
        BaseInst(command)

    private fun bytes(vararg values: Int) = ByteArray(values.size) { values[it].toByte() }

    @Test
    fun frameHasHeaderControlLengthAndTwosComplementChecksum() {
        // Console (slave 1) parameter read of 8 bytes at address 0.
        val inst = Inst(bytes(0x00, 0x00, 0x08), 0x41, 0x01)
        // The checksum covers the bytes after the 0xFF header: 0x21 + 0x41 + 0x03 + 0x08 = 0x6D,
        // and 0x100 - 0x6D = 0x93.
        assertArrayEquals(bytes(0xFF, 0xFF, 0x21, 0x41, 0x03, 0x00, 0x00, 0x08, 0x93), inst.byteArray)
        // Differs from the sent control byte 0x21 only in the top bit.
        assertEquals(0xA1.toByte(), inst.receiverCTL)
    }
}
