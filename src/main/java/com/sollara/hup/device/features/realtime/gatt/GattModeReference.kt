/*
 * Returns a bound reference to gattMode, so every call reads it afresh.
 */
package com.sollara.hup.device.features.realtime.gatt

import com.sollara.hup.sdk.device.gattmode.GattMode

internal inline fun GattRealtimeInfoImpl.gattModeReference(): () -> GattMode = ::gattMode
