/*
 * Inflates the console update layout through data binding and gives the binding a lifecycle owner
 * and ConsoleUpdateData. Clicks on the start button and the open-file text go to
 * ConsoleUpdateViewListener. Both views share one SafeClickListener.
 */
package com.sollara.sniperstk.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner

import com.sollara.sniperstk.R
import com.sollara.sniperstk.callback.ConsoleUpdateViewListener
import com.sollara.sniperstk.data.livedata.ConsoleUpdateData
import com.sollara.sniperstk.databinding.ViewConsoleUpdateBinding
import com.sollara.sniperstk.ui.util.SafeClickListener

import org.koin.core.KoinComponent

// Layout that contains the console update
class ConsoleUpdateView @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet?,
    defStyleAttr: Int = 0
) : FrameLayout(context, attr, defStyleAttr),
    KoinComponent {

    private lateinit var binding: ViewConsoleUpdateBinding
    private lateinit var consoleUpdateViewListener: ConsoleUpdateViewListener
    /**
     * Both views share this listener, so a tap on one within 1500 ms of an accepted tap on the
     * other is dropped.
     */
    private val safeClickListener = SafeClickListener(
        onSafeClick = {
            when (it) {
                // The clicked view is matched against the two bound views; clicks from any other
                // view do nothing.
                binding.buttonStartConsoleUpdate ->
                    consoleUpdateViewListener.onClickStartConsoleUpdate()

                binding.textViewOpenZipFile ->
                    consoleUpdateViewListener.onClickSelectFile()
            }
        }
    )

    init {
        initializeView()
    }

    /**
     * This constructor must be used. The listener is lateinit and is set only here, so a click on
     * a view made by the XML constructor throws.
     */
    constructor(
        context: Context,
        lifecycleOwner: LifecycleOwner,
        consoleUpdateViewListener: ConsoleUpdateViewListener,
        consoleUpdateData: ConsoleUpdateData
    ) : this(context, null) {
        binding.apply {
            // Data binding observes LiveData in layout expressions only once a lifecycle owner is
            // set.
            this.lifecycleOwner = lifecycleOwner
            this.consoleUpdateData = consoleUpdateData
        }
        this.consoleUpdateViewListener = consoleUpdateViewListener
    }

    private fun initializeView() {
        val inflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // With attachToParent set to true, the inflated root is added to this view.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.view_console_update,
            this,
            true
        )

        binding.buttonStartConsoleUpdate.setOnClickListener(safeClickListener)
        binding.textViewOpenZipFile.setOnClickListener(safeClickListener)
    }
}
