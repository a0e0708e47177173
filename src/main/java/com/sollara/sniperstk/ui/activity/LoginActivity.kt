/*
 * Shows a login screen that gates the pairing screen behind a password. The button, or the editor
 * action on the password field, calls login. login compares the typed password with a string
 * resource; on a match it opens the pairing screen through PairingRouter and finishes, otherwise
 * it shows a toast. The user field's text is never checked: its editor action only moves focus to
 * the password field.
 */
package com.sollara.sniperstk.ui.activity

import android.os.Bundle
import android.view.KeyEvent
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import com.sollara.sniperstk.R
import com.sollara.sniperstk.extension.hideKeyboard
import com.sollara.sniperstk.ui.router.PairingRouter
import com.sollara.sniperstk.ui.util.SafeClickListener
import org.koin.android.ext.android.inject

class LoginActivity : BaseActivity() {
    private val pairingRouter: PairingRouter by inject()
    /**
     * The views are looked up lazily, so they resolve only once first used, after setContentView
     * in onCreate.
     */
    private val buttonLogin by lazy { findViewById<AppCompatButton>(R.id.buttonLogin) }
    private val editTextUser by lazy { findViewById<AppCompatEditText>(R.id.editTextUser) }
    private val editTextPassword by lazy { findViewById<AppCompatEditText>(R.id.editTextPassword) }

    private val onClickListener = SafeClickListener {
        when (it) {
            buttonLogin -> {
                login()
            }
        }
    }

    private val onEditorActionListener =
        TextView.OnEditorActionListener { v: TextView, _: Int, _: KeyEvent? ->
            when (v) {
                editTextUser -> {
                    editTextUser.clearFocus()
                    editTextPassword.requestFocus()
                }
                editTextPassword -> {
                    login()
                }
            }
            // Returning false leaves the editor action unconsumed, so the system's default
            // handling for it still runs.
            false
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)
        init()
    }

    private fun init() {
        buttonLogin.setOnClickListener(onClickListener)
        editTextUser.setOnEditorActionListener(onEditorActionListener)
        editTextPassword.setOnEditorActionListener(onEditorActionListener)
    }

    private fun login() {
        editTextUser.clearFocus()
        editTextPassword.clearFocus()
        hideKeyboard()
        if(editTextPassword.text.toString() == getString(R.string.login_activity_default_password)) {
            pairingRouter.open(this)
            // Finishing removes this screen, so going back from pairing does not return to login.
            finish()
        } else {
            Toast.makeText(this, "Wrong password!", Toast.LENGTH_SHORT).show()
        }
    }
}
