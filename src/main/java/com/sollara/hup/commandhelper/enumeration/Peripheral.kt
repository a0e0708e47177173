/*
 * Peripheral targets, each carried as a one-byte code from 0x01 through 0x04.
 */
package com.sollara.hup.commandhelper.enumeration

enum class Peripheral(
    val value: Byte
) {
    /**控制板*/
    CONSOLE(0x01),
    /**电驱板*/
    DRIVER(0x02),
    /**显示模块*/
    DISPLAY(0x03),
    /**电池*/
    BATTERY(0x04)
}
