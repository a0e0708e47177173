/*
 * Callback given one complete frame, header included, per registration.
 */
package com.sollara.hup.sdk.commandreceiver

/**
 * 收到command的回調的Listener
 */
fun interface OnReceiveCommandListener {
    fun onReceiveCommand(command: ByteArray)
}
