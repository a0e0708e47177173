/*
 * Returned by verifyRequest; isValid and the nullable error must both be passed, since neither has
 * a default.
 */
package com.sollara.hup.sdk.request.result

import com.sollara.hup.sdk.error.HupError

data class VerifyRequestResult(val isValid: Boolean, val error: HupError?) {
    override fun toString(): String {
        return "[isValid: $isValid, error: $error]"
    }
}
