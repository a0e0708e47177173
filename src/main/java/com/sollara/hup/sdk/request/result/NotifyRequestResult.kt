/*
 * Result of a notify request; result is Unit, so only isRequestSuccess and error carry
 * information, including in data-class equality.
 */
package com.sollara.hup.sdk.request.result

import com.sollara.hup.sdk.error.HupError

data class NotifyRequestResult(override val isRequestSuccess: Boolean,
                               override val error:HupError? = null,
                               override val result: Unit):RequestResult<Unit>{
    override fun toString(): String {
        return "[isRequestSuccess: $isRequestSuccess, error: $error, result: $result]"
    }
}
