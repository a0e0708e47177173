/*
 * Drives the device screen: the tab bar calls showTab, which creates a fragment through
 * newFragment the first time and keeps it in a map. The Upgrader fragment's view reports its
 * clicks back to this activity. A file chosen in the document picker is stored in the view model's
 * console update data, and onClickStartConsoleUpdate starts the update with it and the connected
 * device. The updating flag is set at the start and cleared by the callback, and the disconnect
 * listener reads it. onDestroy removes the listener, stops realtime polling and disconnects.
 */
package com.sollara.sniperstk.ui.activity

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import com.google.android.material.tabs.TabLayout
import com.sollara.hup.ota.console.callback.ConsoleUpdateCallback
import com.sollara.hup.sdk.callback.OnDisconnectListener
import com.sollara.hup.sdk.error.HupError
import com.sollara.sniperstk.R
import com.sollara.sniperstk.callback.ConsoleUpdateViewListener
import com.sollara.sniperstk.data.Device
import com.sollara.sniperstk.data.DfuDevice
import com.sollara.sniperstk.enumeration.TabIndex
import com.sollara.sniperstk.ui.fragment.BaseFragment
import com.sollara.sniperstk.ui.fragment.DashboardFragment
import com.sollara.sniperstk.ui.fragment.StatisticFragment
import com.sollara.sniperstk.ui.fragment.StatusFragment
import com.sollara.sniperstk.ui.fragment.TestingFragment
import com.sollara.sniperstk.ui.fragment.UpgraderFragment
import com.sollara.sniperstk.ui.view.ConsoleUpdateView
import com.sollara.sniperstk.viewmodel.DeviceViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The device screen: a tab for each [TabIndex] shows its fragment and hides the others. It also
 * runs the console update for the Upgrader tab, and closes when the device disconnects while no
 * update is running.
 */
class DeviceActivity : BaseActivity(), ConsoleUpdateViewListener {
    /**
     * Resolved by Koin's viewModel delegate for this activity; holds the connected device, the
     * updating flag and the console update data that the Upgrader view also gets.
     */
    private val deviceViewModel by viewModel<DeviceViewModel>()

    /**
     * One fragment per tab once chosen; entries are never removed, so returning to a tab shows the
     * same fragment with its state.
     */
    private val fragments = HashMap<TabIndex, BaseFragment>()
    /**
     * The visible fragment: showTab hides it before the next is shown, and back presses go to it
     * first.
     */
    private var shownFragment: BaseFragment? = null

    private val onDisconnectListener = object : OnDisconnectListener<Device> {
        override fun onDisconnect(device: Device) {
            // Entering DFU mode disconnects the console, so an update keeps the screen open.
            if (deviceViewModel.isUpdating().value != true) finish()
        }
    }

    /**
     * Both outcomes clear the updating flag, so a later disconnect closes the screen again and
     * another start is no longer refused.
     */
    private val consoleUpdateCallback = object : ConsoleUpdateCallback {
        override fun onSuccess() {
            deviceViewModel.isUpdating().value = false
            // Success closes the screen; an error below keeps it open and shows the error as a
            // long toast.
            onConsoleUpdateFinish()
        }

        override fun onProgress(percent: Int) {
            // Written into the console update data, the same object the Upgrader view was built
            // with.
            deviceViewModel.consoleUpdateData.progress.value = percent
        }

        override fun onError(error: HupError) {
            deviceViewModel.isUpdating().value = false
            Toast.makeText(this@DeviceActivity, error.toString(), Toast.LENGTH_LONG).show()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The tabs' fragments are made afresh below, so none is restored from a saved state.
        super.onCreate(null)
        setContentView(R.layout.activity_device)
        // Done before any tab exists, so the Upgrader view, which gets this same object, is made
        // afterwards.
        deviceViewModel.consoleUpdateData.initData()
        // Removed again in onDestroy, so the listener is registered only while this activity
        // lives.
        deviceViewModel.addOnDisconnectListener(onDisconnectListener)

        findViewById<TabLayout>(R.id.tabLayout).apply {
            // Tabs are added in TabIndex declaration order, so a tab's position equals the enum
            // ordinal used on selection.
            TabIndex.values().forEach { addTab(newTab().setIcon(it.resourceId)) }
            addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                // Maps the position back by ordinal: the tab at position 2 shows
                // TabIndex.values()[2].
                override fun onTabSelected(tab: TabLayout.Tab) = showTab(TabIndex.values()[tab.position])
                override fun onTabUnselected(tab: TabLayout.Tab) {}
                override fun onTabReselected(tab: TabLayout.Tab) {}
            })
        }
        // The listener is attached after the tabs were added, so the first content is shown by
        // this explicit call.
        showTab(TabIndex.DASHBOARD)
    }

    override fun onDestroy() {
        // The listener goes first so the disconnect below cannot finish an activity already being
        // destroyed; polling stops before the link is dropped.
        deviceViewModel.removeOnDisconnectListener(onDisconnectListener)
        deviceViewModel.stopListenCommandModeRealtimeInfo()
        deviceViewModel.disconnect()
        super.onDestroy()
    }

    override fun onBackPressed() {
        // A fragment returning true consumes the press; otherwise, or with no fragment shown, the
        // default back handling runs.
        if (shownFragment?.onBackPressed() != true) super.onBackPressed()
    }

    /**
     * A fragment is added the first time its tab is chosen, so only the shown one starts its work
     * (BaseFragment calls onShown when its view is created, and on each onHiddenChanged later).
     */
    private fun showTab(tabIndex: TabIndex) {
        // Hide, add or show, and the new shownFragment are all applied in one transaction,
        // committed at the end. Example: the first move from Dashboard to Upgrader hides Dashboard
        // and adds a new Upgrader; going back hides Upgrader and shows the kept Dashboard.
        val transaction = supportFragmentManager.beginTransaction()
        shownFragment?.let { transaction.hide(it) }
        val fragment = fragments[tabIndex]
        if (fragment == null) {
            newFragment(tabIndex).also {
                fragments[tabIndex] = it
                transaction.add(R.id.fragmentContainer, it)
                shownFragment = it
            }
        } else {
            transaction.show(fragment)
            shownFragment = fragment
        }
        transaction.commit()
    }

    private fun newFragment(tabIndex: TabIndex): BaseFragment = when (tabIndex) {
        TabIndex.DASHBOARD -> DashboardFragment.newInstance()
        TabIndex.STATISTIC -> StatisticFragment.newInstance()
        TabIndex.STATUS -> StatusFragment.newInstance()
        TabIndex.TESTING -> TestingFragment.newInstance()
        // Built with this activity passed three times and the shared console update data; its
        // clicks arrive at the ConsoleUpdateViewListener methods here.
        TabIndex.UPGRADER -> UpgraderFragment.newInstance(
            ConsoleUpdateView(this, this, this, deviceViewModel.consoleUpdateData)
        )
    }

    override fun onClickSelectFile() {
        // Only zip documents can be picked; the choice comes back in onActivityResult under
        // REQUEST_CODE_SELECT_FILE.
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
            .addCategory(Intent.CATEGORY_OPENABLE)
            .setType("application/zip")
        startActivityForResult(intent, REQUEST_CODE_SELECT_FILE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick keeps any earlier file; an OK result without data stores null and
        // clears it.
        if (requestCode == REQUEST_CODE_SELECT_FILE && resultCode == RESULT_OK) {
            deviceViewModel.consoleUpdateData.uri.value = data?.data
        }
    }

    override fun onClickStartConsoleUpdate() {
        // Nothing starts without a file or a connected device, or while an update runs; the flag
        // is set before starting, so a second tap is ignored.
        val uri = deviceViewModel.consoleUpdateData.uri.value ?: return
        val device = deviceViewModel.connectedDeviceData.connectedDevice.value ?: return
        if (deviceViewModel.isUpdating().value == true) return
        deviceViewModel.isUpdating().value = true
        // A device already in DFU mode is updated by its address, any other by the device object.
        if (device is DfuDevice) {
            deviceViewModel.startConsoleUpdate(device.address, uri, consoleUpdateCallback)
        } else {
            deviceViewModel.startConsoleUpdate(device, uri, consoleUpdateCallback)
        }
    }

    /**
     * Closes the screen; the success callback above also ends here.
     */
    override fun onConsoleUpdateFinish() {
        finish()
    }

    companion object {
        /**
         * Tells the file picker's result apart in onActivityResult.
         */
        private const val REQUEST_CODE_SELECT_FILE = 1
    }
}
