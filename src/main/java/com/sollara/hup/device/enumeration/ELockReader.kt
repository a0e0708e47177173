/*
 * Maps lock state to integer codes, with -1 for unknown.
 */
package com.sollara.hup.device.enumeration

enum class ELockReader(val value: Int) {
    LOCK(1),
    UNLOCK(0),
    UNKNOWN(-1)
}
