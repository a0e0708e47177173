/*
 * Registers one shared Gson instance, which Koin injects wherever Gson is requested.
 */
package com.sollara.sniperstk.di

import com.google.gson.Gson
import org.koin.dsl.module

val appModule = module {
    single { Gson() }
}
