package com.sollara.hup.ota.console.util

import android.app.Activity
import no.nordicsemi.android.dfu.DfuBaseService

/**
 * The DFU library's service that [com.sollara.hup.ota.console.ConsoleUpdate] starts; its
 * notification opens [NotificationActivity].
 */
class DfuService : DfuBaseService() {
    override fun getNotificationTarget(): Class<out Activity> = NotificationActivity::class.java
}
