/*
 * Receives a disconnected device, typed as the caller's BaseDevice subtype.
 */
package com.sollara.hup.sdk.callback

import com.sollara.hup.sdk.device.BaseDevice

interface OnDisconnectListener<DeviceType : BaseDevice> {
    fun onDisconnect(device: DeviceType)
}
