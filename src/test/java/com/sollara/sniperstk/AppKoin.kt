package com.sollara.sniperstk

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
