package com.sollara.hup.sdk.request.result

import com.sollara.hup.sdk.error.HupError

/**
 * The results of the request that return.
 *
 * @param isRequestSuccess whether the request succeeded or not, you should check this value before using the result and error values.
 * @param error if the request fails, the error will be non-null.
 * @param result if the request succeeds, the result will be non-null.
 */
interface RequestResult<ResultType> {
    /**
     * Read this first, because it decides whether error or result is meaningful.
     */
    val isRequestSuccess: Boolean
    val error: HupError?
    val result: ResultType?
}
