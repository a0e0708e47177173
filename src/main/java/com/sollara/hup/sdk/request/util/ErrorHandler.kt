package com.sollara.hup.sdk.request.util

import com.sollara.hup.sdk.error.HupError
import com.sollara.hup.sdk.request.ErrorRequest
import com.sollara.hup.sdk.request.interfaces.RunningRequest
import com.sollara.hup.sdk.request.result.RequestResult

/**
 * Error 처리 유틸
 */
internal object ErrorHandler {
    /**
     * 즉시 Error 를 처리하는 요청을 정의한다.
     *
     * @param hupError 처리할 Error
     * @param func RequestCallback 객체를 전달받아 callback 이 처리될 때 수행할 액션을 지정할 수 있다.
     * @return 즉시 Error 를 처리하는 RunningRequest 객체
     */
    fun <T> requestOnError(hupError: HupError, func: (RequestApiImpl<T>.() -> Unit)?): RunningRequest<T> {
        val errorRequest = ErrorRequest<T, RequestResult<T>>(hupError)

        val requestApiImpl = RequestApiImpl<T>(errorRequest)

        errorRequest.apply {
            setRequestCallback(requestApiImpl)
        }

        // func runs after the callback is registered and before enqueue, so handlers it sets are
        // in place before the request runs. A null func leaves every handler unset.
        func?.invoke(requestApiImpl)

        return errorRequest.enqueue()
    }
}
