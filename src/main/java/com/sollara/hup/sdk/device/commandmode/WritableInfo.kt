/*
 * Builds the command writer that carries a given write parameter.
 */
package com.sollara.hup.sdk.device.commandmode

import com.sollara.hup.sdk.instruction.CommandWriter

interface WritableInfo<T> {
    val writeCommandInst: (T) -> CommandWriter<T>
}
