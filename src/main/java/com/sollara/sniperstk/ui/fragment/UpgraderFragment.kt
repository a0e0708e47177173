package com.sollara.sniperstk.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import com.sollara.sniperstk.R
import com.sollara.sniperstk.ui.view.ConsoleUpdateView

class UpgraderFragment : BaseFragment() {
    private lateinit var consoleUpdateView: ConsoleUpdateView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_upgrader, container, false)
    }

    override fun init(savedInstanceState: Bundle?) {
        showView(consoleUpdateView)
    }

    private fun showView(view: View) {
        // The container is cleared first, so it holds at most the one view added below.
        this.view!!.findViewById<FrameLayout>(R.id.frameLayout).removeAllViews()

        val params = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )

        // The view is added only if it is not currently shown. A view already visible on screen is
        // left where it is; one left in an earlier, detached container is taken out of it first.
        if(!view.isShown) {
            (view.parent as? ViewGroup)?.removeView(view)
            this.view!!.findViewById<FrameLayout>(R.id.frameLayout).addView(
                view,
                params
            )
        }
    }


    companion object {
        fun newInstance(consoleUpdateView: ConsoleUpdateView): UpgraderFragment {
            return UpgraderFragment().also { it.consoleUpdateView = consoleUpdateView }
        }
    }
}
