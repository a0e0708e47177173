/*
 * Listener for a request's success result, failure error or cancellation.
 */
package com.sollara.hup.sdk.request.interfaces

import com.sollara.hup.sdk.error.HupError

interface RequestCallback<SuccessResultType> {
    fun onSuccess(result: SuccessResultType)

    fun onFailure(error: HupError)

    fun onCanceled()
}
