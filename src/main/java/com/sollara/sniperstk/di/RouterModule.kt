/*
 * Registers the three routers as Koin singletons, so each injection of a router type receives the
 * same shared instance.
 */
package com.sollara.sniperstk.di

import com.sollara.sniperstk.ui.router.DeviceRouter
import com.sollara.sniperstk.ui.router.LoginRouter
import com.sollara.sniperstk.ui.router.PairingRouter
import org.koin.dsl.module

/**
 * Router 클래스를 Koin DI 컨테이너에 등록
 */
val routerModule = module {
    single { LoginRouter() }
    single { PairingRouter() }
    single { DeviceRouter() }
}
