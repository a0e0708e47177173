/*
 * Fluent setters for retry count and timeouts; each returns a RequestApi so calls can be chained.
 */
package com.sollara.hup.sdk.request.interfaces

interface RequestApi<SuccessResultType> {
    fun setRetryCount(retryCount: Int): RequestApi<SuccessResultType>

    fun setTimeOutMilliSeconds(timeoutMilliSeconds: Long): RequestApi<SuccessResultType>

    fun setInternalTimeOutMilliSeconds(internalTimeoutMilliSeconds: Long): RequestApi<SuccessResultType>
}
