/*
 * Registers the classes from the livedata package as Koin singletons, so all injectors share one
 * instance of each. It also binds the CommandModeRealtimeInfoListener interface to
 * RealtimeInfoListener, and Koin resolves that listener's constructor argument by type from the
 * loaded definitions.
 */
package com.sollara.sniperstk.di

import com.sollara.hup.device.features.realtime.commandmode.CommandModeRealtimeInfoListener
import com.sollara.sniperstk.callback.RealtimeInfoListener
import com.sollara.sniperstk.data.livedata.BatteryInfoData
import com.sollara.sniperstk.data.livedata.ConnectedDeviceData
import com.sollara.sniperstk.data.livedata.ConsoleInfoData
import com.sollara.sniperstk.data.livedata.ConsoleUpdateData
import com.sollara.sniperstk.data.livedata.HyenaDriverInfoData
import com.sollara.sniperstk.data.livedata.RealtimeInfoData
import com.sollara.sniperstk.data.livedata.TestingData
import org.koin.dsl.module

val dataModule = module {
    // Each single is created on first request and reused afterwards, so classes that inject the
    // same type see the same object.
    single { ConnectedDeviceData() }
    single { RealtimeInfoData() }
    single { ConsoleInfoData() }
    single { HyenaDriverInfoData() }
    single { ConsoleUpdateData() }
    single { BatteryInfoData() }
    single { TestingData() }

    // Callbacks
    single<CommandModeRealtimeInfoListener> { RealtimeInfoListener(get()) }
}
