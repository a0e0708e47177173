package com.sollara.hup.sdk.request.util

import com.sollara.hup.sdk.device.BaseDevice
import com.sollara.hup.sdk.request.ConnectRequest
import com.sollara.hup.sdk.request.interfaces.ConnectApi
import com.sollara.hup.sdk.request.interfaces.RequestApi

/**
 * Connect Api Implementation
 *
 * @param connectRequest ConnectRequest
 */
class ConnectApiImpl<DeviceType: BaseDevice> internal constructor(
    val connectRequest: ConnectRequest<DeviceType>
) : RequestCallbackImpl<DeviceType>(), ConnectApi<DeviceType> {
    /**
     * This object registers itself as the request's callback when it is built, before any setter
     * can be called. That way the handlers set here through onSuccess, onFailure and onCanceled
     * are the ones the request's callbacks reach.
     */
    init {
        connectRequest.setRequestCallback(this)
    }

    /**
     * 연결된 기기를 필터링한다.
     *
     * @param func 연결된 기기를 필터링하기 위한 함수
     */
    override fun setConnectedDeviceFilter(func: suspend (device: DeviceType) -> Boolean): RequestApi<DeviceType> {
        // Each setter passes its value to connectRequest and returns whatever that returns.
        // Chained calls therefore go on from the request's returned RequestApi, not from this
        // object.
        return connectRequest.setConnectedDeviceFilter(func)
    }

    /**
     * DeviceType 인스턴스를 생성할 때 사용할 고유의 생성자를 이용할 수 있다.
     *
     * @param func 인스턴스 생성함수
     */
    override fun setCreateDeviceInstance(func: suspend (deviceClass: Class<DeviceType>) -> DeviceType): RequestApi<DeviceType> {
        return connectRequest.setCreateDeviceInstance(func)
    }

    /**
     * 생성된 디바이스를 변환할 때 변환함수를 사용한다.
     *
     * @param func 디바이스 변환함수
     */
    override fun setDeviceConverter(func: suspend (device: DeviceType) -> DeviceType): RequestApi<DeviceType> {
        return connectRequest.setDeviceConverter(func)
    }

    /**
     * 요청의 최대 수행시간을 설정한다.
     *
     * @param timeoutMilliSeconds 요청의 최대 수행시간(millisecond)
     */
    override fun setTimeOutMilliSeconds(timeoutMilliSeconds: Long): RequestApi<DeviceType> {
        return connectRequest.setTimeOutMilliSeconds(timeoutMilliSeconds)
    }

    /**
     * 요청에 따른 기기(Gatt)와의 명령의 최대 수행시간을 설정한다.
     *
     * @param internalTimeoutMilliSeconds 기기(Gatt)와의 명령의 최대 수행시간(millisecond)
     */
    override fun setInternalTimeOutMilliSeconds(internalTimeoutMilliSeconds: Long): RequestApi<DeviceType> {
        // This differs from setInternalTimeoutMilliSeconds only by the capital O. Each one
        // forwards to its own method on connectRequest with the same spelling.
        return connectRequest.setInternalTimeOutMilliSeconds(internalTimeoutMilliSeconds)
    }

    /**
     * 기기와의 명령이 실패되었을 때, 재시도를 위한 기본 시도횟수를 설정한다.
     *
     * @param retryCount 최대 시도 횟수
     */
    override fun setRetryCount(retryCount: Int): RequestApi<DeviceType> {
        return connectRequest.setRetryCount(retryCount)
    }

    /**
     * 기기와의 명령이 적용되기 전 명령을 대기하는 시간(delay)을 의미한다.
     *
     * @param retryIntervalMilliSeconds 재시도 대기 시간
     */
    override fun setRetryIntervalMilliSeconds(retryIntervalMilliSeconds: Long): RequestApi<DeviceType> {
        return connectRequest.setRetryIntervalMilliSeconds(retryIntervalMilliSeconds)
    }

    /**
     * 요청에 따른 기기(Gatt)와의 명령의 최대 수행시간을 설정한다.
     *
     * @param internalTimeoutMilliSeconds 최대 수행시간(millisecond)
     */
    override fun setInternalTimeoutMilliSeconds(internalTimeoutMilliSeconds: Long): RequestApi<DeviceType> {
        // Both spellings are overrides from ConnectApi, so both must stay for as long as that
        // interface declares them.
        return connectRequest.setInternalTimeoutMilliSeconds(internalTimeoutMilliSeconds)
    }
}
