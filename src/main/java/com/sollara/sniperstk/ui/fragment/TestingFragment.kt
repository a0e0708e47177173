/*
 * Drives a BT check test screen bound to TestingViewModel. One button starts a check and another
 * opens a settings dialog. init attaches one shared click listener to both buttons, and that
 * listener tells them apart by comparing the clicked view with each button, looked up again by id.
 * testingData is reset in init, on show and on hide, and hiding also cancels any check job. The
 * settings dialog and its BTCheckSettingsView are built once and then reused. Saving hands the
 * view's five values to saveSettings.
 */
package com.sollara.sniperstk.ui.fragment

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatButton
import androidx.databinding.DataBindingUtil

import com.sollara.sniperstk.R
import com.sollara.sniperstk.databinding.FragmentTestingBinding
import com.sollara.sniperstk.ui.util.SafeClickListener
import com.sollara.sniperstk.ui.view.BTCheckSettingsView
import com.sollara.sniperstk.viewmodel.TestingViewModel

import org.koin.androidx.viewmodel.ext.android.viewModel

class TestingFragment : BaseFragment() {
    private val testingViewModel: TestingViewModel by viewModel()

    /**
     * The view is built on first access, which needs an attached context. It is then kept, so
     * every opening of the dialog shows this same instance.
     */
    private val btCheckSettingsView: BTCheckSettingsView by lazy {
        BTCheckSettingsView(
            context!!,
            testingViewModel.btCheckManager
        )
    }
    /**
     * Stays null until the settings button is first pressed and is reused after that.
     */
    private var settingDialog: Dialog? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding: FragmentTestingBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.fragment_testing, container, false)
        binding.viewModel = testingViewModel
        binding.lifecycleOwner = this

        return binding.root
    }

    override fun init(savedInstanceState: Bundle?) {
        // The view!! lookups below require onCreateView to have already returned a view.
        testingViewModel.testingData.initData()

        view!!.findViewById<AppCompatButton>(R.id.buttonStartBtCheck).setOnClickListener(safeClickListener)
        view!!.findViewById<AppCompatButton>(R.id.buttonSettings).setOnClickListener(safeClickListener)
    }

    override fun onShown() {
        testingViewModel.testingData.initData()

        super.onShown()
    }

    override fun onHidden() {
        testingViewModel.testingData.initData()

        // Cancelling stops a check still in progress when the screen is hidden. The safe call
        // skips this when there is no job.
        testingViewModel.btCheckJob?.cancel()

        super.onHidden()
    }

    /**
     * Each click looks the buttons up again and compares them by identity. A click from any other
     * view does nothing.
     */
    private val safeClickListener = SafeClickListener {
        if(it == view!!.findViewById<AppCompatButton>(R.id.buttonStartBtCheck)) {
            testingViewModel.startBtCheck()
        } else if(it == view!!.findViewById<AppCompatButton>(R.id.buttonSettings)) {
            showSettingsDialog()
        }
    }

    private fun showSettingsDialog() {
        // The first call builds the dialog, and its positive button passes the settings view's
        // current values to saveSettings.
        if(settingDialog == null) {
            settingDialog = AlertDialog.Builder(context!!)
                .setView(btCheckSettingsView)
                .setPositiveButton(context!!.getString(R.string.testing_fragment_settings_save)) { _, _ ->
                    testingViewModel.saveSettings(
                        checkCount = btCheckSettingsView.checkCount,
                        failureThreshold = btCheckSettingsView.failureThreshold,
                        internalTimeout = btCheckSettingsView.internalTimeout,
                        retryCount = btCheckSettingsView.retryCount,
                        timeout = btCheckSettingsView.timeout
                    )
                }
                .setNegativeButton(context!!.getString(R.string.testing_fragment_settings_cancel)) { _, _ ->
                    settingDialog!!.dismiss()
                }
                .create()
        } else {
            // Later calls dismiss the existing dialog and then show it again below, so one dialog
            // and one settings view serve every press.
            settingDialog!!.dismiss()
        }

        settingDialog!!.show()
    }


    companion object {
        fun newInstance(): TestingFragment {
            return TestingFragment()
        }
    }
}
