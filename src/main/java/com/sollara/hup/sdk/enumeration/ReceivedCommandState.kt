/*
 * Outcomes for a received command: complete, incomplete, or not found.
 */
package com.sollara.hup.sdk.enumeration

enum class ReceivedCommandState {
    COMPLETE,
    INCOMPLETE,
    NOT_FOUND
}
