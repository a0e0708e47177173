/*
 * Shows a dashboard with one numbered tab per InfoConfigIndex, where the selected tab decides
 * which info config the view model loads and edits. The view model's infoDisplay list is observed
 * and turned into a fresh adapter for the info grid. A long press on the selected tab opens
 * SelectInfoDisplayDialog, whose check changes write the whole list back for that tab. The light
 * and lock buttons toggle their current state. Realtime listening starts when the fragment is
 * shown and stops when it is hidden or destroyed, and the config is saved on destroy.
 */
package com.sollara.sniperstk.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer

import com.google.android.material.tabs.TabLayout
import com.sollara.sniperstk.R
import com.sollara.sniperstk.callback.OnCheckedChangeListener
import com.sollara.sniperstk.databinding.FragmentDashboardBinding
import com.sollara.sniperstk.enumeration.InfoConfigIndex
import com.sollara.sniperstk.enumeration.InfoDisplayType
import com.sollara.sniperstk.ui.adapter.InfoDisplayRecycleViewAdapter
import com.sollara.sniperstk.ui.dialog.SelectInfoDisplayDialog
import com.sollara.sniperstk.ui.util.SafeClickListener
import com.sollara.sniperstk.ui.view.InfoDisplayRecycleView
import com.sollara.sniperstk.viewmodel.DashboardViewModel

import org.koin.androidx.viewmodel.ext.android.viewModel

import timber.log.Timber

class DashboardFragment : BaseFragment(){

    /**
     * One tab is created per InfoConfigIndex constant, and a tab's position is used directly as an
     * index into InfoConfigIndex.values().
     */
    private val tabCount = InfoConfigIndex.values().size
    private val dashboardViewModel: DashboardViewModel by viewModel()

    /**
     * 主页面的长按dashboard tab事件处理
     */
    private val onLongClickListener = object : View.OnLongClickListener {
        override fun onLongClick(view: View): Boolean {
            val tab = requireView().findViewById<TabLayout>(R.id.tabLayoutInfoDisplay).getTabAt(
                requireView().findViewById<TabLayout>(R.id.tabLayoutInfoDisplay).selectedTabPosition
            )
            // Only a long press on the currently selected tab's view opens the selection dialog;
            // long presses on other tabs do nothing.
            if (tab != null && view == tab.view) {
                showSelectInfoDisplayDialog()
                return false
            }

            return false
        }
    }

    /**
     * 选择需要表示信息类型的弹出窗口点击选择处理事件
     */
    private val onCheckedChangeListener = object : OnCheckedChangeListener {
        // Position and isChecked are not used: the full checked list replaces the config of
        // whichever tab is selected, so with the tab at position 1 selected it writes to
        // InfoConfigIndex.values()[1].
        override fun onCheckedChange(position: Int, isChecked: Boolean, infoDisplayTypes: List<InfoDisplayType>) {
            dashboardViewModel.changeInfoConfig(
                InfoConfigIndex.values()[requireView().findViewById<TabLayout>(R.id.tabLayoutInfoDisplay).selectedTabPosition],
                types = infoDisplayTypes.toTypedArray()
            )
        }
    }

    /**
     * 主页面的tab选择事件处理
     */
    private val onTabSelectedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab) {
            dashboardViewModel.getInfoConfig(InfoConfigIndex.values()[tab.position])
        }

        override fun onTabUnselected(tab: TabLayout.Tab) {}

        override fun onTabReselected(tab: TabLayout.Tab) {}
    }

    private val safeClickListener = SafeClickListener {
        when (it) {
            requireView().findViewById<AppCompatButton>(R.id.buttonLight) -> {
                // A state that has not arrived yet counts as false, so the first press requests
                // true, turning the light on.
                val currentState = dashboardViewModel.realtimeInfoData.lightState.value ?: false
                dashboardViewModel.setBikeLightState(!currentState)
            }
            requireView().findViewById<AppCompatButton>(R.id.buttonLock) -> {
                val currentState = dashboardViewModel.realtimeInfoData.isLocked.value ?: false
                dashboardViewModel.setLockState(!currentState)
            }
        }
    }

    private val infoDisplayObserver = object :Observer<List<InfoDisplayType>>{
        override fun onChanged(t: List<InfoDisplayType>?) {
            // A new adapter is built for each emitted list instead of updating the existing one.
            requireView().findViewById<InfoDisplayRecycleView>(R.id.infoDisplayRecycleView).adapter =
                InfoDisplayRecycleViewAdapter(t!!)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding: FragmentDashboardBinding =
            DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.fragment_dashboard, container, false)
        binding.viewModel = dashboardViewModel
        binding.lifecycleOwner = this

        return binding.root
    }

    override fun onAttach(context: Context) {
        if (Timber.treeCount() > 0) Timber.i("onAttach")
        super.onAttach(context)
        // Observing with the fragment itself as lifecycle owner ties delivery to the fragment's
        // lifecycle, and onDetach removes this observer again.
        dashboardViewModel.infoDisplay.observe(this,infoDisplayObserver)
    }

    override fun onDetach() {
        if (Timber.treeCount() > 0) Timber.i("onDetach")
        super.onDetach()
        dashboardViewModel.infoDisplay.removeObserver(infoDisplayObserver)
    }

    override fun onDestroy() {
        // The config is saved before super.onDestroy, which in BaseFragment calls onHidden and so
        // stops the realtime listening.
        dashboardViewModel.saveInfoConfig()
        super.onDestroy()
    }

    /**
     * Runs from onViewCreated, so requireView is available here. The stored config is read before
     * initLayoutTab makes its first getInfoConfig request.
     */
    override fun init(savedInstanceState: Bundle?) {
        requireView().findViewById<AppCompatButton>(R.id.buttonLight).setOnClickListener(safeClickListener)
        requireView().findViewById<AppCompatButton>(R.id.buttonLock).setOnClickListener(safeClickListener)
        dashboardViewModel.readInfoConfig()
        initLayoutTab()
    }

    override fun onShown() {
        // Runs each time the dashboard becomes visible. onHidden undoes only the listening, not
        // the error history fetch.
        dashboardViewModel.startListenCommandModeRealtimeInfo()
        dashboardViewModel.getErrorCodesHistory()
    }

    override fun onHidden() {
        dashboardViewModel.stopListenCommandModeRealtimeInfo()
    }

    private fun initLayoutTab() {
        fun getTabView(tabNumber: Int): View {
            val view = View.inflate(context, R.layout.tab_item_dashboard, null)
            val tab = view.findViewById<AppCompatTextView>(R.id.textViewIndex)
            tab.text = tabNumber.toString()
            return view
        }

        // Labels are 1-based while positions are 0-based: with three indices the tabs read 1, 2
        // and 3 at positions 0, 1 and 2.
        for (i in 1..tabCount) {
            val tab = requireView().findViewById<TabLayout>(R.id.tabLayoutInfoDisplay).newTab().setCustomView(getTabView(i))
            requireView().findViewById<TabLayout>(R.id.tabLayoutInfoDisplay).addTab(tab)
        }

        // Each child of the TabLayout is cast to LinearLayout, and every view inside it gets the
        // long-click listener, which is how the individual tab views receive it.
        for (i in 0 until requireView().findViewById<TabLayout>(R.id.tabLayoutInfoDisplay).childCount) {
            val tab = requireView().findViewById<TabLayout>(R.id.tabLayoutInfoDisplay).getChildAt(i) as LinearLayout
            for (j in 0 until tab.childCount) {
                tab.getChildAt(j).setOnLongClickListener(onLongClickListener)
            }
        }

        requireView().findViewById<TabLayout>(R.id.tabLayoutInfoDisplay).addOnTabSelectedListener(onTabSelectedListener)

        // The selection listener is added only after the tabs, so the first tab's automatic
        // selection is never reported to it. That tab's config is therefore requested explicitly
        // here.
        dashboardViewModel.getInfoConfig(InfoConfigIndex.values()[requireView().findViewById<TabLayout>(R.id.tabLayoutInfoDisplay).selectedTabPosition])
    }

    private fun showSelectInfoDisplayDialog() {
        SelectInfoDisplayDialog(requireContext(), dashboardViewModel.infoDisplay.value!!, onCheckedChangeListener).show()
    }

    companion object {

        fun newInstance() = DashboardFragment()
    }
}
