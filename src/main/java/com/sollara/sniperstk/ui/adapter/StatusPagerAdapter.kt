/*
 * Builds one data-bound page per StatusPage value for a ViewPager, in the enum's declaration
 * order. For each page it picks the matching layout and title string, inflates the layout straight
 * into the container, and hands it the title, the shared StatusViewModel and the lifecycle owner.
 * instantiateItem returns the binding itself as the page key, so isViewFromObject and destroyItem
 * both cast that key back to ViewDataBinding and work on its root view.
 */
package com.sollara.sniperstk.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.viewpager.widget.PagerAdapter
import com.sollara.sniperstk.BR
import com.sollara.sniperstk.R
import com.sollara.sniperstk.enumeration.StatusPage
import com.sollara.sniperstk.viewmodel.StatusViewModel

class StatusPagerAdapter(
    private var lifecycleOwner: LifecycleOwner,
    private var statusViewModel: StatusViewModel,
    private var inflater: LayoutInflater
)
    : PagerAdapter() {

    private val pages = StatusPage.values().toMutableList()

    /**
     * The page key is the binding rather than the view, so the comparison goes through its root.
     */
    override fun isViewFromObject(view: View, obj: Any): Boolean = view == (obj as ViewDataBinding).root

    override fun getCount(): Int = pages.size

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val page = pages[position]

        val layout = when (page) {
            StatusPage.REALTIME -> R.layout.page_status_realtime
            StatusPage.CONSOLE -> R.layout.page_status_console
            StatusPage.BATTERY -> R.layout.page_status_battery
            StatusPage.HYENA_DRIVER -> R.layout.page_status_hyena_driver
        }

        // Attaching to the container here adds the page view to the pager, which PagerAdapter
        // expects instantiateItem to do; destroyItem undoes it.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, layout, container, true).apply {
            val title = when (pages[position]) {
                StatusPage.REALTIME -> container.context.getString(R.string.status_fragment_realtime_title)
                StatusPage.CONSOLE -> container.context.getString(R.string.status_fragment_console_title)
                StatusPage.BATTERY -> container.context.getString(R.string.status_fragment_battery_title)
                StatusPage.HYENA_DRIVER -> container.context.getString(R.string.status_fragment_hyena_driver_title)
            }

            setVariable(BR.title, title)
            setVariable(BR.statusViewModel, statusViewModel)
            // Without a lifecycle owner, LiveData used in the layout's binding expressions is not
            // observed, so the page would not refresh when the view model changes.
            lifecycleOwner = this@StatusPagerAdapter.lifecycleOwner
        }

        return binding
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) = container.removeView((obj as ViewDataBinding).root)

}
