package com.sollara.hup.ota.console.util

import android.app.Activity
import android.os.Bundle

class NotificationActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        // super.onCreate must still be called, or Android throws SuperNotCalledException.
        super.onCreate(savedInstanceState)
        // Closes immediately; it only serves as the notification's target
        finish()
    }
}
