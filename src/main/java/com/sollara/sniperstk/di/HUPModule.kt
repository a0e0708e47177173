/*
 * Exposes the HUP SDK instance as a Koin singleton, parameterised with Device's class.
 */
package com.sollara.sniperstk.di

import com.sollara.hup.sdk.HUP
import com.sollara.sniperstk.data.Device
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

val hupModule = module {
    // androidContext() resolves only if startKoin was given a context.
    single { HUP.getInstance(androidContext(), Device::class.java) }
}
