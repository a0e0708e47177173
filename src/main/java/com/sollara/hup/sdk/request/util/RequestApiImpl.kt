package com.sollara.hup.sdk.request.util

import com.sollara.hup.sdk.request.interfaces.Request
import com.sollara.hup.sdk.request.interfaces.RequestApi

/**
 * Request 를 외부에서 사용하기 위해 정의한 API 의 구현체
 *
 * @see com.sollara.hup.sdk.request.interfaces.Request
 */
open class RequestApiImpl<SuccessResultType> internal constructor(
    request: Request<SuccessResultType>
) : RequestCallbackImpl<SuccessResultType>(),
    RequestApi<SuccessResultType> by request
