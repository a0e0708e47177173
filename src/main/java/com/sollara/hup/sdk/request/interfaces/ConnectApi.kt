package com.sollara.hup.sdk.request.interfaces

import com.sollara.hup.sdk.device.BaseDevice

/**
 * Multiple configurable apis that connect the request.
 */
interface ConnectApi<DeviceType : BaseDevice> : RequestApi<DeviceType> {
    /**
     * Callback to create a device instance of the given type.
     */
    fun setCreateDeviceInstance(func: suspend (Class<DeviceType>) -> DeviceType)
            : RequestApi<DeviceType>

    /**
     * The method to convert the device. The function should return the device.
     */
    fun setDeviceConverter(func: suspend (DeviceType) -> DeviceType): RequestApi<DeviceType>

    /**
     * Filter used to pick the wanted device from the connected devices.
     */
    fun setConnectedDeviceFilter(func: suspend (DeviceType) -> Boolean)
            : RequestApi<DeviceType>

    /**
     * Like every setter here, this returns RequestApi, so ConnectApi-only setters cannot be
     * chained after it and must be called first.
     */
    fun setRetryIntervalMilliSeconds(retryIntervalMilliSeconds: Long)
            : RequestApi<DeviceType>

    /**
     * Connect internal timeout.
     */
    fun setInternalTimeoutMilliSeconds(internalTimeoutMilliSeconds: Long)
            : RequestApi<DeviceType>
}
