package com.sollara.sniperstk

import android.os.Looper
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.koin.core.qualifier.Qualifier
import org.robolectric.Shadows.shadowOf

/** An instance as the App's own Koin modules wire it. */
inline fun <reified T : Any> koinGet(qualifier: Qualifier? = null): T = GlobalContext.get().koin.get(qualifier)

/** Idles the paused main looper until [condition] holds, giving the other threads time between idles. */
fun idleUntil(timeoutMs: Long = 10_000, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        if (System.currentTimeMillis() > end) throw AssertionError("condition not met within $timeoutMs ms")
        Thread.sleep(5)
    }
}

/** Leaves demo mode (it reloads Koin modules, so before stopKoin) and stops the App's Koin. */
fun stopApp() {
    if (App.isDemo) App.isDemo = false
    stopKoin()
}
