/*
 * Application subclass that sets up crash reporting, dependency injection and logging when the
 * process starts. onCreate runs the setup in a fixed order: Fabric with Crashlytics, then Koin
 * with all eight modules, then the Timber tree that forwards to Crashlytics, then App Center crash
 * reporting. The companion holds the two module lists and the isDemo flag. Changing isDemo swaps
 * out only the four dynamic modules, while the four stable ones keep their bindings for the life
 * of the process.
 */
package com.sollara.sniperstk

import android.app.Application
import com.crashlytics.android.Crashlytics
import com.sollara.sniperstk.di.appModule
import com.sollara.sniperstk.di.dataModule
import com.sollara.sniperstk.di.hupModule
import com.sollara.sniperstk.di.managerModule
import com.sollara.sniperstk.di.repositoryModule
import com.sollara.sniperstk.di.routerModule
import com.sollara.sniperstk.di.sharedPreferencesModule
import com.sollara.sniperstk.di.viewModelModule
import com.microsoft.appcenter.AppCenter
import com.microsoft.appcenter.crashes.Crashes
import com.orhanobut.logger.AndroidLogAdapter
import com.orhanobut.logger.Logger
import com.orhanobut.logger.PrettyFormatStrategy
import io.fabric.sdk.android.Fabric
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.loadKoinModules
import org.koin.core.context.startKoin
import org.koin.core.context.unloadKoinModules
import org.koin.core.module.Module
import timber.log.Timber

class App : Application() {
    companion object {
        // Switching demo mode reloads the modules whose bindings depend on it
        var isDemo: Boolean = false
            set(value) {
                field = value
                unloadKoinModules(dynamicModuleList)
                loadKoinModules(dynamicModuleList)
            }

        /**
         * Registered once by initKoin and never touched by the isDemo setter.
         */
        private val stableModuleList: List<Module> =
            listOf(
                appModule,
                dataModule,
                hupModule,
                sharedPreferencesModule
            )

        private val dynamicModuleList: List<Module> =
            listOf(
                managerModule,
                repositoryModule,
                routerModule,
                viewModelModule
            )

        const val TAG_LOGGER = "LOGGER"
    }

    override fun onCreate() {
        super.onCreate()

        // Fabric goes first because the tree planted in initTimber sends every log line to
        // Crashlytics.
        initFabric()
        initKoin()
        initTimber()
        initAppCenter()
    }

    private fun initFabric() {
        Fabric.with(
            Fabric.Builder(this)
                .kits(
                    Crashlytics.Builder().build()
                )
                .debuggable(false)
                .build()
        )
    }

    private fun initKoin() {
        // Both lists go to startKoin together, so the dynamic modules are present from the start
        // and not only after the first isDemo change.
        val list = mutableListOf<Module>().apply {
            addAll(stableModuleList)
            addAll(dynamicModuleList)
        }
        startKoin {
            modules(list.toList())
            // Registers this Application so module definitions can resolve the Android Context.
            androidContext(this@App)
        }
    }

    private fun initTimber() {
        // This is the only tree planted, so Timber output goes only to Crashlytics, and VERBOSE
        // and DEBUG lines are dropped.
        Timber.plant(CrashlyticsTree())
    }

    private fun initOrhanobutLogger() {
        val formatStrategy = PrettyFormatStrategy.newBuilder()
            .showThreadInfo(false)
            .methodCount(0)
            .methodOffset(0)
            .tag(TAG_LOGGER)
            .build()
        Logger.addLogAdapter(
            object : AndroidLogAdapter(formatStrategy) {
                override fun isLoggable(priority: Int, tag: String?): Boolean {
                    return true
                }
            }
        )
    }

    private fun initAppCenter() {
        // The key is read from a string resource; Crashes is the only App Center service started.
        AppCenter.start(this, getString(R.string.app_center_key), Crashes::class.java)
    }

}
