package com.sollara.sniperstk

import com.sollara.hup.sdk.error.HupError
import com.sollara.hup.sdk.request.interfaces.RequestCallbackAdapter
import com.sollara.hup.waitUntil
import com.sollara.sniperstk.data.Device
import com.sollara.sniperstk.manager.ConnectedDeviceManager
import com.sollara.sniperstk.manager.PairingManager
import com.sollara.standin.StandInBike
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.koin.core.qualifier.Qualifier

/** An instance as the App's own Koin modules wire it. */
inline fun <reified T : Any> koinGet(qualifier: Qualifier? = null): T = GlobalContext.get().koin.get(qualifier)

/** Leaves demo mode (it reloads Koin modules, so before stopKoin) and stops the App's Koin. */
fun stopApp() {
    if (App.isDemo) App.isDemo = false
    stopKoin()
}

/** Connects to [bike] through the app's PairingManager and holds the device as PairingActivity does. */
fun connectAsTheApp(bike: StandInBike): Device {
    var outcome: Result<Device>? = null
    koinGet<PairingManager>().connect(bike.device, object : RequestCallbackAdapter<Device>() {
        override fun onSuccess(result: Device) {
            koinGet<ConnectedDeviceManager>().setConnectedDevice(result)
            outcome = Result.success(result)
        }

        override fun onFailure(error: HupError) {
            outcome = Result.failure(error)
        }
    })
    waitUntil { outcome != null }
    return outcome!!.getOrThrow()
}
