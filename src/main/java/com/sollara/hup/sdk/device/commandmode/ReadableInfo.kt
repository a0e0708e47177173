/*
 * Supplies the command reader used for one command mode read.
 */
package com.sollara.hup.sdk.device.commandmode

import com.sollara.hup.sdk.instruction.CommandReader

interface ReadableInfo<SuccessResultType> {
    val readCommandInst: CommandReader<SuccessResultType>
}
