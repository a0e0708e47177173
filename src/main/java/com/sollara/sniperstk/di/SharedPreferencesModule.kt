/*
 * Registers one private SharedPreferences singleton per file name with Koin; callers must request
 * each by its named qualifier, and Koin's Android context must be set first.
 */
package com.sollara.sniperstk.di

import android.content.Context.MODE_PRIVATE
import android.content.SharedPreferences
import org.koin.android.ext.koin.androidContext
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * Each value names both the file on disk and the Koin qualifier, so renaming it switches to a new,
 * empty file.
 */
const val SHARED_PREFERENCES_PAIRED_DEVICES = "pairedDevices"
const val SHARED_PREFERENCES_DASHBOARD_INFO_CONFIG = "dashboardInfoConfig"
const val SHARED_PREFERENCES_BT_CHECK_SETTINGS = "btCheckSettings"

/**
 * SharedPreferences Instance들을 Koin DI 컨테이너에 등록
 */
val sharedPreferencesModule = module {
    single<SharedPreferences>(named(SHARED_PREFERENCES_PAIRED_DEVICES)) {
        androidContext().getSharedPreferences(SHARED_PREFERENCES_PAIRED_DEVICES, MODE_PRIVATE)
    }

    single<SharedPreferences>(named(SHARED_PREFERENCES_DASHBOARD_INFO_CONFIG)) {
        androidContext().getSharedPreferences(SHARED_PREFERENCES_DASHBOARD_INFO_CONFIG, MODE_PRIVATE)
    }

    single<SharedPreferences>(named(SHARED_PREFERENCES_BT_CHECK_SETTINGS)) {
        androidContext().getSharedPreferences(SHARED_PREFERENCES_BT_CHECK_SETTINGS, MODE_PRIVATE)
    }
}
