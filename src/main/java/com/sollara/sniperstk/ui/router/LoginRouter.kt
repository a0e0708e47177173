/*
 * Opens LoginActivity with an explicit Intent built from the caller's Context and keeps no state.
 */
package com.sollara.sniperstk.ui.router

import android.content.Context
import android.content.Intent

import com.sollara.sniperstk.ui.activity.LoginActivity

class LoginRouter {
    fun open(
        context: Context
    ) {
        context.startActivity(Intent(context, LoginActivity::class.java))
    }
}
