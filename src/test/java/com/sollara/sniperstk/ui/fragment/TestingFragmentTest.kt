/*
 * Checks the testing tab's BT check. Its settings dialog stores only valid input. A run sends as
 * many error-message reads as the check count and shows pass and fail counts with percentages. A
 * PASS or FAIL verdict appears only at the end of a run. Hiding the tab stops a run and resets the
 * counts. Reads are counted as bike frames with opcode 0xA3, and the bike's silent flag makes
 * every read fail.
 */
package com.sollara.sniperstk.ui.fragment

import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.sollara.hup.BikeRule
import com.sollara.hup.idle
import com.sollara.hup.waitUntil
import com.sollara.sniperstk.R
import com.sollara.sniperstk.enumeration.TabIndex
import com.sollara.sniperstk.ui.click
import com.sollara.sniperstk.ui.closeApp
import com.sollara.sniperstk.ui.fragment
import com.sollara.sniperstk.ui.latestAlert
import com.sollara.sniperstk.ui.openDeviceScreen
import com.sollara.sniperstk.ui.pressAlert
import com.sollara.sniperstk.ui.select
import com.sollara.sniperstk.ui.text
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TestingFragmentTest {
    @get:Rule
    val rule = BikeRule()
    private val bike get() = rule.bike

    @After
    fun tearDown() = closeApp()

    /**
     * The dialog's five fields, in the order of every value list below.
     */
    private val settings = listOf(R.id.editTextCheckCount, R.id.editTextFailureThreshold, R.id.editTextInternalTimeout,
        R.id.editTextRetryCount, R.id.editTextTimeout)

    /**
     * Reads the fields of the dialog shown last; a missing field throws.
     */
    private fun shownSettings() = settings.map { latestAlert().findViewById<EditText>(it)!!.text.toString() }

    @Test
    fun theBtCheckReadsTheErrorMessageAsOftenAsSetAndJudgesTheFailures() {
        val activity = openDeviceScreen(rule.connect()).get()
        activity.select(TabIndex.TESTING)
        val view = activity.fragment<TestingFragment>().requireView()
        // The verdict sits under its label, in a view without an id.
        val label = view.findViewById<View>(R.id.textViewResult)
        // The verdict is the sibling right after the label.
        val verdict = (label.parent as ViewGroup).run { getChildAt(indexOfChild(label) + 1) as TextView }
        // True mid-run in a four-read check that fails: 1 to 3 failures, each worth 25 %.
        val running = { view.text(R.id.textViewReadFailure) in (1..3).map { "Fail: $it (${it * 25}%)" } }
        val counts = { listOf(view.text(R.id.textViewReadPass), view.text(R.id.textViewReadFailure), verdict.text.toString()) }

        // Settings: the defaults first; cancel keeps them, save stores what was typed, an emptied field or a number
        // too big keeps its value.
        click(view.findViewById(R.id.buttonSettings))
        // The defaults are 100 checks, a threshold of 10, 500 and 0, and 5000.
        assertEquals(listOf("100", "10", "500", "0", "5000"), shownSettings())
        latestAlert().findViewById<EditText>(R.id.editTextCheckCount)!!.setText("7")
        pressAlert(DialogInterface.BUTTON_NEGATIVE)
        click(view.findViewById(R.id.buttonSettings))
        assertEquals(listOf("100", "10", "500", "0", "5000"), shownSettings())
        latestAlert().findViewById<EditText>(R.id.editTextFailureThreshold)!!.setText("3000000000")
        // Pairs each typed text with its field in order. The emptied failure threshold keeps 10,
        // as the check on the next line shows.
        listOf("4", "", "400", "1", "900").zip(settings) { typed, id -> latestAlert().findViewById<EditText>(id)!!.setText(typed) }
        pressAlert(DialogInterface.BUTTON_POSITIVE)
        click(view.findViewById(R.id.buttonSettings))
        assertEquals(listOf("4", "10", "400", "1", "900"), shownSettings())
        pressAlert(DialogInterface.BUTTON_NEGATIVE)

        val reads = { bike.frames.count { it[3] == 0xA3.toByte() } }
        val before = reads()
        click(view.findViewById(R.id.buttonStartBtCheck))
        // A check count of 4 gives four reads, all answered, so 4 passes at 100 % and a PASS
        // verdict.
        waitUntil { counts() == listOf("Pass: 4 (100%)", "Fail: 0 (0%)", "PASS") }
        // Exactly four error-message frames were sent, one per check.
        assertEquals(before + 4, reads())

        // A bike that answers nothing fails every read, past the 10 % threshold.
        bike.silent = true
        click(view.findViewById(R.id.buttonStartBtCheck))
        waitUntil { running() }
        assertEquals("", verdict.text.toString()) // the verdict comes at the end
        // Four failures out of four, 100 %, is above the 10 % threshold, so the verdict is FAIL.
        waitUntil { counts() == listOf("Pass: 0 (0%)", "Fail: 4 (100%)", "FAIL") }

        // Hiding the tab stops a running check and resets the counts.
        click(view.findViewById(R.id.buttonStartBtCheck))
        waitUntil { running() }
        // Hiding the tab mid-run clears the counts and the verdict.
        activity.select(TabIndex.DASHBOARD)
        waitUntil { counts() == listOf("Pass: 0 (0%)", "Fail: 0 (0%)", "") }
        // No counts come back during 1.5 s of idling, so the run really stopped.
        idle(1_500)
        assertEquals(listOf("Pass: 0 (0%)", "Fail: 0 (0%)", ""), counts())
    }
}
