/*
 * Result of a write request; error defaults to null, but result must be passed explicitly as Unit
 * because it has no default.
 */
package com.sollara.hup.sdk.request.result

import com.sollara.hup.sdk.error.HupError

data class WriteRequestResult(override val isRequestSuccess: Boolean,
                              override val error:HupError? = null,
                              override val result: Unit):RequestResult<Unit>{
    override fun toString(): String {
        return "[isRequestSuccess: $isRequestSuccess, error: $error, result: $result]"
    }
}
