/*
 * Builds the Koin module that tells the container how to create each repository the app injects.
 * Most bindings register an interface. The device-facing ones choose a demo or a real
 * implementation from App.isDemo, and the rest always build a single implementation. Collaborators
 * such as ConnectedDeviceData, RealtimeInfoData, Gson and the qualified SharedPreferences are
 * fetched with get() from other definitions, so those definitions must be loaded into the same
 * container. Every entry is a single: the first resolution creates the instance and later lookups
 * reuse it.
 */
package com.sollara.sniperstk.di

import android.content.SharedPreferences
import com.google.gson.Gson
import com.sollara.hup.device.features.realtime.commandmode.CommandModeRealtimeInfoListener
import com.sollara.hup.sdk.HUP
import com.sollara.sniperstk.App
import com.sollara.sniperstk.data.Device
import com.sollara.sniperstk.data.livedata.ConnectedDeviceData
import com.sollara.sniperstk.data.livedata.RealtimeInfoData
import com.sollara.sniperstk.repository.BTCheckPrefsRepositoryImpl
import com.sollara.sniperstk.repository.ConnectedDeviceRepositoryImpl
import com.sollara.sniperstk.repository.ConsoleParaListRepositoryImpl
import com.sollara.sniperstk.repository.ConsoleUpdateRepositoryImpl
import com.sollara.sniperstk.repository.CsvFileRepositoryImpl
import com.sollara.sniperstk.repository.DashboardSharedPreferencesRepositoryImpl
import com.sollara.sniperstk.repository.HupRepositoryImpl
import com.sollara.sniperstk.repository.HyenaDriverParaListRepositoryImpl
import com.sollara.sniperstk.repository.BatteryParaListRepositoryImpl
import com.sollara.sniperstk.repository.PairingSharedPreferencesRepositoryImpl
import com.sollara.sniperstk.repository.fake.FakeBatteryParaListRepositoryImpl
import com.sollara.sniperstk.repository.fake.FakeConnectedDeviceRepositoryImpl
import com.sollara.sniperstk.repository.fake.FakeConsoleParaListRepositoryImpl
import com.sollara.sniperstk.repository.fake.FakeConsoleUpdateRepositoryImpl
import com.sollara.sniperstk.repository.fake.FakeHupRepositoryImpl
import com.sollara.sniperstk.repository.fake.FakeHyenaDriverRepositoryImpl
import com.sollara.sniperstk.repository.interfaces.BTCheckPrefsRepository
import com.sollara.sniperstk.repository.interfaces.BatteryParaListRepository
import com.sollara.sniperstk.repository.interfaces.ConnectedDeviceRepository
import com.sollara.sniperstk.repository.interfaces.ConsoleParaListRepository
import com.sollara.sniperstk.repository.interfaces.ConsoleUpdateRepository
import com.sollara.sniperstk.repository.interfaces.CsvFileRepository
import com.sollara.sniperstk.repository.interfaces.DashboardSharedPreferencesRepository
import com.sollara.sniperstk.repository.interfaces.HyenaDriverParaListRepository
import com.sollara.sniperstk.repository.interfaces.PairingSharedPreferencesRepository
import org.koin.android.ext.koin.androidApplication
import org.koin.core.qualifier.named
import org.koin.dsl.module

val repositoryModule = module {
    // Both HUP repositories are registered under their concrete classes, not an interface, so no
    // binding or App.isDemo check picks between them. A consumer receives whichever class it asks
    // for.
    single { HupRepositoryImpl(get<HUP<Device>>()) }
    // androidApplication() relies on the Android context passed to Koin at startup, so resolving
    // this single without that context throws.
    single { FakeHupRepositoryImpl(
        androidApplication(),
        get<ConnectedDeviceData>()
    ) }
    single<ConnectedDeviceRepository>{
        // App.isDemo is read only when this singleton is first resolved. The chosen
        // implementation is then kept for the life of the Koin container, so a later change to
        // demo mode does not swap it. The same holds for the other App.isDemo branches below.
        if (App.isDemo)
            // The fake takes the same three dependencies as the real implementation, so switching
            // modes does not change what else must be registered.
            FakeConnectedDeviceRepositoryImpl(
                get<ConnectedDeviceData>(),
                get<RealtimeInfoData>(),
                get<CommandModeRealtimeInfoListener>()
            )
        else
            ConnectedDeviceRepositoryImpl(
                get<ConnectedDeviceData>(),
                get<RealtimeInfoData>(),
                get<CommandModeRealtimeInfoListener>()
            )
    }
    single<ConsoleParaListRepository> {
        if (App.isDemo)
            // This fake has no constructor dependencies, and neither do the driver and battery
            // fakes below. The real versions instead read ConnectedDeviceData.
            FakeConsoleParaListRepositoryImpl()
        else
            ConsoleParaListRepositoryImpl(
                get<ConnectedDeviceData>()
            )
    }
    single<HyenaDriverParaListRepository> {
        if (App.isDemo)
            FakeHyenaDriverRepositoryImpl()
        else
            HyenaDriverParaListRepositoryImpl(
                get<ConnectedDeviceData>()
            )
    }
    single<BatteryParaListRepository> {
        if (App.isDemo)
            FakeBatteryParaListRepositoryImpl()
        else
            BatteryParaListRepositoryImpl(
                get<ConnectedDeviceData>()
            )
    }
    // The named qualifier picks which SharedPreferences definition is injected. It must match the
    // name that definition was declared with, or resolution fails on first use.
    single<PairingSharedPreferencesRepository> {
        PairingSharedPreferencesRepositoryImpl(
            get<SharedPreferences>(named(SHARED_PREFERENCES_PAIRED_DEVICES))
        )
    }
    // This binding has no demo branch, so demo and real runs read and write the same qualified
    // preferences and use the same Gson instance from the container.
    single<DashboardSharedPreferencesRepository> {
        DashboardSharedPreferencesRepositoryImpl(
            get<SharedPreferences>(named(SHARED_PREFERENCES_DASHBOARD_INFO_CONFIG)),
                get<Gson>())
    }
    // In the real branch, androidApplication() has the same startup requirement as the fake HUP
    // repository above.
    single<ConsoleUpdateRepository> {
        if (App.isDemo)
            FakeConsoleUpdateRepositoryImpl()
        else
            ConsoleUpdateRepositoryImpl(androidApplication())
    }
    // This binding uses its own qualifier, so its settings stay apart from the pairing and
    // dashboard preferences.
    single<BTCheckPrefsRepository> {
        BTCheckPrefsRepositoryImpl(
            get<SharedPreferences>(named(SHARED_PREFERENCES_BT_CHECK_SETTINGS))
        )
    }
    // This entry needs no dependencies and uses one implementation in both modes.
    single<CsvFileRepository> {
        CsvFileRepositoryImpl()
    }
}
