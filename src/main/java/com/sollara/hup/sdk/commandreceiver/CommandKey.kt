package com.sollara.hup.sdk.commandreceiver

/**
 * Unique key for receive command.
 */
data class CommandKey(val ctl: Byte, val opc: Byte, val readParamStartAddress: Int?)
