/*
 * Hands app start straight to LoginRouter and closes itself, so this screen shows no UI of its
 * own.
 */
package com.sollara.sniperstk.ui.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.sollara.sniperstk.ui.router.LoginRouter
import org.koin.android.ext.android.inject

class SplashActivity : AppCompatActivity() {
    private val loginRouter: LoginRouter by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        loginRouter.open(this)

        // Finishing right after routing takes this activity off the back stack, so Back does not
        // return here.
        finish()
    }
}
