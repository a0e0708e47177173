package com.sollara.hup.sdk.request.result

import com.sollara.hup.sdk.error.HupError

/**
 * Result of a read request with a nullable typed value; unlike the other results it is a plain
 * class, so equality is by reference.
 */
class ReadRequestResult<ResultType>(override val isRequestSuccess: Boolean,
                                    override val error:HupError? = null,
                                    override val result: ResultType? = null):RequestResult<ResultType>{
    override fun toString(): String {
        return "[isRequestSuccess: $isRequestSuccess, error: $error, result: $result]"
    }
}
