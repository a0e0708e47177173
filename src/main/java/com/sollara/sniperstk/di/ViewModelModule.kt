/*
 * Registers each view model with Koin's viewModel DSL, so instances are kept per
 * ViewModelStoreOwner.
 */
package com.sollara.sniperstk.di

import com.sollara.sniperstk.viewmodel.DashboardViewModel
import com.sollara.sniperstk.viewmodel.DeviceViewModel
import com.sollara.sniperstk.viewmodel.PairingViewModel
import com.sollara.sniperstk.viewmodel.StatisticViewModel
import com.sollara.sniperstk.viewmodel.StatusViewModel
import com.sollara.sniperstk.viewmodel.TestingViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val viewModelModule = module {
    // Each get() resolves by the type of its constructor parameter. A type with no definition
    // fails only when that view model is first requested.
    viewModel { PairingViewModel(get(), get(), get()) }
    viewModel { DeviceViewModel(get(), get(), get(), get()) }
    viewModel { DashboardViewModel(get(), get(), get()) }
    viewModel { StatisticViewModel(get(), get(), get()) }
    viewModel { StatusViewModel(get(), get(), get(), get(), get()) }
    viewModel { TestingViewModel(get(), get()) }
}
