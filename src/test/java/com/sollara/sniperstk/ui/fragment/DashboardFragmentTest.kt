package com.sollara.sniperstk.ui.fragment

import android.view.View
import android.widget.Switch
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.sollara.hup.BikeRule
import com.sollara.hup.idle
import com.sollara.hup.sdk.error.HupError
import com.sollara.hup.waitUntil
import com.sollara.sniperstk.R
import com.sollara.sniperstk.data.fake.FakeError
import com.sollara.sniperstk.di.managerModule
import com.sollara.sniperstk.enumeration.TabIndex
import com.sollara.sniperstk.ui.closeApp
import com.sollara.sniperstk.ui.openDeviceScreen
import com.sollara.sniperstk.ui.fragment
import com.sollara.sniperstk.ui.select
import com.sollara.sniperstk.ui.text
import com.sollara.sniperstk.ui.view.DashboardAssistPowerView
import com.sollara.sniperstk.viewmodel.DashboardViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.context.loadKoinModules
import org.koin.core.context.unloadKoinModules
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1000dp")
class DashboardFragmentTest {
    @get:Rule
    val rule = BikeRule()
    private val bike get() = rule.bike

    @After
    fun tearDown() = closeApp()

    /**
     * The resource id the view's background drawable was created from, compared against R ids.
     */
    private fun View.drawable(id: Int) = shadowOf(findViewById<View>(id).background).createdFromResId

    /** Name and value of each slot of the info grid. */
    private fun View.grid(): List<Pair<String, String>> {
        // Only laid-out children are read, so cells outside the visible grid are not returned.
        val grid = findViewById<RecyclerView>(R.id.infoDisplayRecycleView)
        return (0 until grid.childCount).map { grid.getChildAt(it) }
            .map { it.text(R.id.textViewInfoDisplayName) to it.text(R.id.textViewInfoDisplayValue) }
    }

    @Test
    fun realtimeValuesFollowTheBikeWhileShownAndTheButtonsSwitchLightAndShownLock() {
        val activity = openDeviceScreen(rule.connect()).get()
        val view = activity.fragment<DashboardFragment>().requireView()
        val dots = listOf(R.id.viewDotOne, R.id.viewDotTwo, R.id.viewDotThree, R.id.viewDotFour, R.id.viewDotFive,
            R.id.viewDotSix, R.id.viewDotSeven, R.id.viewDotEight, R.id.viewDotNine, R.id.viewDotTen)
        // lit(n) gives ten dot backgrounds, the first 10−n disabled and the last n enabled; lit(3)
        // is seven disabled then three enabled.
        val lit = { n: Int -> List(10 - n) { R.drawable.disabled_dot_view } + List(n) { R.drawable.enabled_dot_view } }
        // Speed, assist power, power mode, error codes, their history, battery image and dots.
        val shown = {
            listOf(view.text(R.id.textViewSpeed), view.findViewById<DashboardAssistPowerView>(R.id.viewDashboard).assistPower,
                view.text(R.id.textViewPowerMode), view.text(R.id.textViewErrorCodes), view.text(R.id.textViewErrorCodesHistory),
                view.drawable(R.id.imageViewBattery), dots.map { view.drawable(it) })
        }
        // SOC 85: the dots for 0 % to 80 % are lit, the one for 90 % is not.
        waitUntil {
            shown() == listOf("25.3", 5, "3", "Error codes: [5, 18]", "Error history: [5, 18]", R.mipmap.battery_normal, lit(9))
        }
        waitUntil {
            // Only the first five cells are compared.
            view.grid().take(5) == listOf("ODO" to "4321.5", "Range" to "42.0", "RPM" to "80", "Average speed" to "18.6", "Max speed" to "32.5")
        }

        // New values: SOC 25 gives the low battery image and three lit dots, and the history still
        // lists 5 and 18 while the current codes show only 7.
        bike.speedKmh = 12.5f
        bike.dischargeCurrentScale = 2
        bike.soc = 25
        bike.assistLevel = 1
        bike.errorCodes = listOf(7)
        waitUntil {
            shown() == listOf("12.5", 2, "1", "Error codes: [7]", "Error history: [5, 18]", R.mipmap.battery_low, lit(3))
        }

        activity.select(TabIndex.TESTING)
        idle(700) // a poll already sent may still be answered
        // Frames counted after the late answers to any poll already sent; none may be added in the
        // next 1.3 s while the tab is hidden.
        val polled = bike.frames.size
        idle(1_300)
        assertEquals(polled, bike.frames.size)
        bike.speedKmh = 30f
        // Back on the dashboard, polling resumes and picks up the speed set while away.
        activity.select(TabIndex.DASHBOARD)
        waitUntil { view.text(R.id.textViewSpeed) == "30.0" }

        // The lock button shows the other lock state at once and sends nothing.
        val appControls = { bike.frames.count { it[3] == 0xD0.toByte() } }
        view.findViewById<View>(R.id.buttonLock).performClick()
        // Applies the binding's pending change now, so the lock drawable reflects the click
        // without waiting for a frame.
        DataBindingUtil.findBinding<ViewDataBinding>(view)!!.executePendingBindings()
        assertEquals(R.mipmap.lock_96px, view.drawable(R.id.buttonLock))
        idle(700)
        assertEquals(0, appControls())
        assertFalse(bike.locked)

        idle(1_000) // the buttons take one click each 1.5 s
        view.findViewById<View>(R.id.buttonLight).performClick()
        // Unlike lock, the light button sends a command: the bike's light turns on and the
        // drawable switches to pressed.
        waitUntil { bike.lightOn && view.drawable(R.id.buttonLight) == R.mipmap.light_pressed_btn }
        // Waits out the 1.5 s window so that the second click is taken.
        idle(1_500)
        view.findViewById<View>(R.id.buttonLight).performClick()
        waitUntil { !bike.lightOn && view.drawable(R.id.buttonLight) == R.mipmap.light_unpressed_btn }
    }

    @Test
    fun inDemoModeTheFakesFillItAndTheInfoPagesChosenByLongPressAreKept() {
        var controller = openDeviceScreen()
        val fragment = controller.get().fragment<DashboardFragment>()
        var view = fragment.requireView()
        // Waits for the demo history and for a speed other than "--".
        waitUntil { view.text(R.id.textViewErrorCodesHistory) == "Error history: [1, 2, 3, 4, 5, 6]" && view.text(R.id.textViewSpeed) != "--" }
        val all = listOf("ODO", "Range", "RPM", "Average speed", "Max speed")
        assertEquals(all, view.grid().map { it.first })

        var error: HupError? = null
        // In demo mode, setting the light fails, delivering a FakeError through the result
        // callback.
        fragment.getViewModel<DashboardViewModel>().setBikeLightState(true) { it.onFailure { e -> error = e } }
        waitUntil { error != null }
        assertTrue(error is FakeError)

        val pages = view.findViewById<TabLayout>(R.id.tabLayoutInfoDisplay)
        assertEquals(listOf("1", "2", "3"), (0 until pages.tabCount).map { pages.getTabAt(it)!!.view.text(R.id.textViewIndex) })
        pages.getTabAt(1)!!.view.performLongClick()
        assertNull(ShadowDialog.getLatestDialog()) // only the selected tab opens the dialog
        pages.getTabAt(1)!!.select()
        pages.getTabAt(1)!!.view.performLongClick()
        idle(100)
        val choices = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.recyclerView)
        val switches = (0 until choices.childCount).map { choices.getChildAt(it).findViewById<Switch>(R.id.switchButton) }
        assertEquals(all, switches.map { it.text.toString() })
        assertTrue(switches.all { it.isChecked })
        // Turning off RPM (index 2), then ODO (index 0), leaves three cells in their remaining
        // order.
        switches[2].performClick()
        switches[0].performClick()
        idle(100)
        assertEquals(listOf("Range", "Average speed", "Max speed"), view.grid().map { it.first })
        // Turning ODO back on appends it at the end rather than at its old place.
        switches[0].performClick()
        idle(100)
        assertEquals(listOf("Range", "Average speed", "Max speed", "ODO"), view.grid().map { it.first })
        ShadowDialog.getLatestDialog().dismiss()
        // Page 1 still shows all five cells, so the choice belongs to each page separately.
        pages.getTabAt(0)!!.select()
        idle(100)
        assertEquals(all, view.grid().map { it.first })

        // Closed, and read back by a new manager, as in a new process.
        controller.pause().stop().destroy()
        // Reloading managerModule makes Koin build new manager instances, so the layout shown next
        // comes from stored state, not from memory.
        unloadKoinModules(managerModule)
        loadKoinModules(managerModule)
        controller = openDeviceScreen()
        view = controller.get().fragment<DashboardFragment>().requireView()
        view.findViewById<TabLayout>(R.id.tabLayoutInfoDisplay).getTabAt(1)!!.select()
        idle(100)
        assertEquals(listOf("Range", "Average speed", "Max speed", "ODO"), view.grid().map { it.first })
    }
}
