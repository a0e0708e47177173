/*
 * Runs a paged status screen in which the pages come from StatusPagerAdapter and a page indicator
 * follows the same pager. Each page selection drives the shared StatusViewModel. The realtime page
 * starts a realtime listen and every other page stops it. The console, driver and battery pages
 * each request their own info when selected. onShown and onHidden start or stop that listen as the
 * fragment becomes visible or hidden while the realtime page is current. Both read binding, so
 * they depend on onCreateView having run first.
 */
package com.sollara.sniperstk.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.ViewPager

import com.sollara.sniperstk.R
import com.sollara.sniperstk.databinding.FragmentStatusBinding
import com.sollara.sniperstk.enumeration.StatusPage
import com.sollara.sniperstk.ui.adapter.StatusPagerAdapter
import com.sollara.sniperstk.viewmodel.StatusViewModel

import org.koin.androidx.viewmodel.ext.android.viewModel

class StatusFragment : BaseFragment() {
    private val statusViewModel: StatusViewModel by viewModel()
    private lateinit var binding: FragmentStatusBinding

    /**
     * Page positions are compared with StatusPage ordinals, so the adapter's page order must match
     * the enum's declaration order.
     */
    private val onPageChangeListener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) { }

        override fun onPageSelected(position: Int) {
            // Moving from the realtime page to the console page, for example, first stops the
            // listen and then requests console info.
            if(position == StatusPage.REALTIME.ordinal) {
                statusViewModel.startListenCommandModeRealtimeInfo()
            } else {
                statusViewModel.stopListenCommandModeRealtimeInfo()
            }

            // A page that matches none of these branches, including the realtime page, makes no
            // further request.
            if(position == StatusPage.CONSOLE.ordinal) {
                statusViewModel.getConsoleInfo()
            } else if(position == StatusPage.HYENA_DRIVER.ordinal) {
                statusViewModel.getHyenaDriverInfo()
            } else if(position == StatusPage.BATTERY.ordinal) {
                statusViewModel.getBatteryInfo()
            }
        }

        override fun onPageScrollStateChanged(state: Int) { }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.fragment_status, container, false)

        binding.viewModel = statusViewModel
        // Setting the fragment as lifecycle owner lets LiveData bound in the layout update the
        // views.
        binding.lifecycleOwner = this

        val viewPager = binding.viewPager.apply {
            adapter = StatusPagerAdapter(this@StatusFragment, statusViewModel, layoutInflater)
            addOnPageChangeListener(onPageChangeListener)
        }

        binding.indicator.setViewPager(viewPager)

        return binding.root
    }

    /**
     * Nothing is set up here, because all the wiring happens in onCreateView.
     */
    override fun init(savedInstanceState: Bundle?) { }

    /**
     * No page selection fires when the fragment reappears, so the listen is restarted here if the
     * realtime page is current.
     */
    override fun onShown() {
        binding.viewPager.apply {
            if(currentItem == StatusPage.REALTIME.ordinal) {
                statusViewModel.startListenCommandModeRealtimeInfo()
            }
        }
    }

    /**
     * The listen is stopped only for the realtime page, because that is the only page on which
     * onPageSelected starts it.
     */
    override fun onHidden() {
        binding.viewPager.apply {
            if(currentItem == StatusPage.REALTIME.ordinal) {
                statusViewModel.stopListenCommandModeRealtimeInfo()
            }
        }
    }


    companion object {
        fun newInstance(): StatusFragment {
            return StatusFragment()
        }
    }
}
