/*
 * Drives the login flow. The splash screen hands off to login. The default password from resources
 * opens pairing. A wrong or empty password, submitted with the button or the keyboard's done
 * action, shows a toast and stays on login. The activity and both fields are built lazily on first
 * use, so each test gets a fresh LoginActivity. Koin is stopped after every test so that the next
 * test's application can start it again.
 */
package com.sollara.sniperstk.ui.activity

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import com.sollara.sniperstk.R
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class LoginTest {
    /**
     * setup() runs the activity through create, start and resume; being lazy, it is only built
     * when a test first touches login or a field, so the splash test never creates it.
     */
    private val login by lazy { Robolectric.buildActivity(LoginActivity::class.java).setup().get() }
    private val user by lazy { login.findViewById<EditText>(R.id.editTextUser) }
    private val password by lazy { login.findViewById<EditText>(R.id.editTextPassword) }

    @After
    fun tearDown() = stopKoin()

    /** The button drops a click within 1.5 s of its last one (at first, of time 0; Robolectric's clock starts near 0). */
    private fun clickLogin() {
        // Moves the clock 2 s forward before every click, past the 1.5 s window, so two clicks in
        // one test are both taken.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2))
        login.findViewById<View>(R.id.buttonLogin).performClick()
    }

    @Test
    fun launcherOpensLoginAndFinishesSplash() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // nextStartedActivity takes the intent out of the shadow's queue as it reads it.
        assertEquals(LoginActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun rightPasswordOpensPairingAndFinishesLogin() {
        password.setText(login.getString(R.string.login_activity_default_password))
        clickLogin()
        assertEquals(PairingActivity::class.java.name, shadowOf(login).nextStartedActivity.component!!.className)
        assertTrue(login.isFinishing)
    }

    @Test
    fun wrongOrEmptyPasswordToastsAndStays() {
        // The next action on the user field must move focus on to the password field.
        user.onEditorAction(EditorInfo.IME_ACTION_NEXT)
        assertTrue(password.hasFocus())

        password.setText("wrong")
        clickLogin()
        assertEquals("Wrong password!", ShadowToast.getTextOfLatestToast())
        password.setText("")
        // The done action on the password field submits like the button, so the second attempt
        // raises the toast count to 2.
        password.onEditorAction(EditorInfo.IME_ACTION_DONE)
        assertEquals(2, ShadowToast.shownToastCount())
        assertEquals("Wrong password!", ShadowToast.getTextOfLatestToast())
        // Neither rejected attempt started an activity or finished login.
        assertNull(shadowOf(login).nextStartedActivity)
        assertFalse(login.isFinishing)
    }
}
