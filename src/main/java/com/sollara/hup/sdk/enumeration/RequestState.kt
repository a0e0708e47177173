/*
 * States a request can report, from waiting through running or retrying to canceled or finished.
 */
package com.sollara.hup.sdk.enumeration

enum class RequestState {
    WAIT_FOR_EXECUTE,
    RUNNING,
    RETRYING,
    CANCELED,
    FINISHED
}
