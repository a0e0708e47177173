/*
 * Pairs a lock reader value with a secure-lock flag, printing the reader's value field in
 * toString.
 */
package com.sollara.hup.device.data

import com.sollara.hup.device.enumeration.ELockReader

data class ELock (
	val lockState: ELockReader,
	val secureLockState: Boolean
) {
	override fun toString(): String {
		return "[lockState: ${this.lockState.value}, secureLockState: ${this.secureLockState}]"
	}
}
