/*
 * Ties each control item to a command index and the bit positions of its enable and value flags;
 * items share indexes in pairs.
 */
package com.sollara.hup.commandhelper.enumeration

internal enum class AppCtlItem(
    val commandIndex: Int,
    val enableBitIndex: Int,
    val valueBitIndex: Int
) {
    /**电子锁*/
    ELOCK(0, 3, 2),
    /**前照灯*/
    LIGHT(0, 1, 0),
    /**齿轮*/
    GEAR(1, 3, 2),
    /**关机*/
    SHUTDOWN(1, 5, 4)
    ;

    override fun toString(): String {
        return "$name[commandIndex: $commandIndex, enableBitIndex: $enableBitIndex, valueBitIndex: $valueBitIndex]"
    }
}
