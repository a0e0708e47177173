package com.sollara.hup.sdk.request.interfaces

import com.sollara.hup.sdk.request.result.RequestResult

/**
 * This is a handle to a started request, used to cancel it or to suspend until its result arrives.
 */
interface RunningRequest<SuccessResultType>{
    /**
     * Cancel the running request.
     */
    fun cancel()

    /**
     * Get the running request's result.
     */
    suspend fun await(): RequestResult<SuccessResultType>
}
