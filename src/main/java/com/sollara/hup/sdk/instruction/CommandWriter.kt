/*
 * An instruction base for writes that states whether the device sends a response.
 */
package com.sollara.hup.sdk.instruction

abstract class CommandWriter<WriteParamType>(
    command: ByteArray
): BaseInst(command) {
    abstract val hasResponse: Boolean
}
