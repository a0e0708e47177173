/*
 * Result of a connect request that carries the device on success; every field has a default, so
 * ConnectRequestResult() means failure with no error and no device.
 */
package com.sollara.hup.sdk.request.result

import com.sollara.hup.sdk.device.BaseDevice
import com.sollara.hup.sdk.error.HupError

data class ConnectRequestResult<DeviceType : BaseDevice>(override val isRequestSuccess: Boolean = false,
                                                         override val error: HupError? = null,
                                                         override val result: DeviceType? = null) :
        RequestResult<DeviceType> {

    override fun toString(): String {
        return "[isRequestSuccess: $isRequestSuccess, error: $error, result: $result]"
    }

}
