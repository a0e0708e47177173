/*
 * No-op implementation of RequestCallback, so subclasses override only the outcomes they need.
 */
package com.sollara.hup.sdk.request.interfaces

import com.sollara.hup.sdk.error.HupError

open class RequestCallbackAdapter<SuccessResultType>: RequestCallback<SuccessResultType>{
    override fun onSuccess(result: SuccessResultType) { }
    override fun onFailure(error: HupError) { }
    override fun onCanceled() { }
}
