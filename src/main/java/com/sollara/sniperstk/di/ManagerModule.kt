/*
 * Registers the app's managers with Koin as singletons, each built by constructor injection from
 * repositories resolved out of the same container. Koin's single creates an instance on first
 * request and reuses it afterwards, so every consumer shares one manager. Each get call must find
 * a binding for its type when that manager is first requested, or resolution fails.
 */
package com.sollara.sniperstk.di

import com.sollara.sniperstk.manager.BTCheckManager
import com.sollara.sniperstk.manager.BleScanManager
import com.sollara.sniperstk.manager.ConnectedDeviceManager
import com.sollara.sniperstk.manager.DashboardManager
import com.sollara.sniperstk.manager.OtaManager
import com.sollara.sniperstk.manager.PairingManager
import com.sollara.sniperstk.manager.StatisticManager
import com.sollara.sniperstk.repository.HupRepositoryImpl
import com.sollara.sniperstk.repository.fake.FakeHupRepositoryImpl
import com.sollara.sniperstk.repository.interfaces.BTCheckPrefsRepository
import com.sollara.sniperstk.repository.interfaces.BatteryParaListRepository
import com.sollara.sniperstk.repository.interfaces.ConnectedDeviceRepository
import com.sollara.sniperstk.repository.interfaces.ConsoleParaListRepository
import com.sollara.sniperstk.repository.interfaces.ConsoleUpdateRepository
import com.sollara.sniperstk.repository.interfaces.CsvFileRepository
import com.sollara.sniperstk.repository.interfaces.DashboardSharedPreferencesRepository
import com.sollara.sniperstk.repository.interfaces.HyenaDriverParaListRepository
import com.sollara.sniperstk.repository.interfaces.PairingSharedPreferencesRepository
import org.koin.dsl.module

val managerModule = module {
    // The HUP repositories are requested by concrete class rather than interface, so they must be
    // bound under exactly HupRepositoryImpl and FakeHupRepositoryImpl.
    single { BleScanManager(get<HupRepositoryImpl>(), get<FakeHupRepositoryImpl>()) }
    single { PairingManager(get<HupRepositoryImpl>(), get<FakeHupRepositoryImpl>(), get<PairingSharedPreferencesRepository>()) }
    // BTCheckManager also requests ConnectedDeviceRepository, so both managers receive whatever
    // instance that binding yields.
    single { ConnectedDeviceManager(get<HupRepositoryImpl>(), get<FakeHupRepositoryImpl>(), get<ConnectedDeviceRepository>(), get<ConsoleParaListRepository>(), get<HyenaDriverParaListRepository>(), get<BatteryParaListRepository>()) }
    single { DashboardManager(get<DashboardSharedPreferencesRepository>()) }
    single { OtaManager(get<ConsoleUpdateRepository>()) }
    single { StatisticManager(get<CsvFileRepository>()) }
    single { BTCheckManager(get<BTCheckPrefsRepository>(), get<ConnectedDeviceRepository>()) }
}
