/*
 * An instruction that also carries a function that turns response bytes into its result type.
 */
package com.sollara.hup.sdk.instruction

abstract class CommandReader<SuccessResultType>(
    command: ByteArray
): BaseInst(command) {
    abstract val convertResult: (ByteArray) -> SuccessResultType
}
