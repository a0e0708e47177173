/*
 * Gear step direction carried as a Boolean: true for up, false for down.
 */
package com.sollara.hup.commandhelper.enumeration

enum class GearControl(
    val value: Boolean
) {
    /**齿数加1*/
    UP(true),
    /**齿数减1*/
    Down(false)
}
