/*
 * Pairs each CtlAck constant with the byte it carries.
 */
package com.sollara.hup.sdk.enumeration

internal enum class CtlAck(val value: Byte) {
    MASTER_REQUESTS_SLAVE(0),
    /**
     * 0x80 does not fit in a Byte, so toByte wraps it to -128.
     */
    SLAVE_ACKNOWLEDGES_MASTER(0x80.toByte());
}
