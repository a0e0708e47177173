/*
 * Shows a live statistics table that records realtime info while its tab is visible, and lets the
 * user toggle recording, clear the table or export it to a CSV file. onShown clears the table,
 * then starts listening and recording once write-storage permission is held; onHidden stops both.
 * Permission results, through EasyPermissions callbacks or onActivityResult, start listening and
 * recording in the same way. Recording state lives in two places, the adapter and the view model's
 * isRecording LiveData, and startRecord and stopRecord keep them in step. The adapter owns the
 * recorded dataMap, which both manual and automatic export hand to the view model.
 */
package com.sollara.sniperstk.ui.fragment

import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageButton
import androidx.databinding.DataBindingUtil

import com.sollara.sniperstk.R
import com.sollara.sniperstk.databinding.FragmentStatisticBinding
import com.sollara.sniperstk.enumeration.StatisticHeader
import com.sollara.sniperstk.ui.adapter.StatisticTableAdapter
import com.sollara.sniperstk.ui.util.SafeClickListener
import com.sollara.sniperstk.ui.util.StatisticTableAdapterListener
import com.sollara.sniperstk.viewmodel.StatisticViewModel

import java.io.File
import java.util.ArrayDeque
import java.util.concurrent.ConcurrentHashMap

import org.koin.androidx.viewmodel.ext.android.viewModel

import pub.devrel.easypermissions.EasyPermissions
import pub.devrel.easypermissions.PermissionRequest

import timber.log.Timber

class StatisticFragment : BaseFragment(), EasyPermissions.PermissionCallbacks {
    companion object {
        fun newInstance(): StatisticFragment {
            return StatisticFragment()
        }

        private const val writeStoragePermission = Manifest.permission.WRITE_EXTERNAL_STORAGE

        /**
         * One request code serves both the EasyPermissions request and the onActivityResult
         * branch, so the two paths must keep matching.
         */
        const val REQUEST_WRITE_STORAGE = 1000
    }

    private val statisticViewModel: StatisticViewModel by viewModel()

    private lateinit var dataBinding: FragmentStatisticBinding

    private lateinit var statisticTableAdapter: StatisticTableAdapter

    /**
     * Picks the action by comparing the clicked view with each button looked up in the current
     * view. The record button reads isRecording with !!, so the LiveData must already hold a value
     * before that button is clicked.
     */
    private val safeClickListener = SafeClickListener { v ->
        if(v == requireView().findViewById<AppCompatImageButton>(R.id.buttonControlRecord)) {
            if (statisticViewModel.isRecording().value!!) {
                stopRecord()
            } else {
                startRecord()
            }
        } else if(v == requireView().findViewById<AppCompatImageButton>(R.id.buttonClear)) {
            showConfirmClearDataDialog()
        } else if(v == requireView().findViewById<AppCompatImageButton>(R.id.buttonExport)) {
            // When createStatisticRecordFile returns null, the click does nothing and no dialog
            // appears.
            statisticViewModel.createStatisticRecordFile()?.also {
                showConfirmExportDialog(it)
            }
        }
    }

    /**
     * Automatic export, triggered by the adapter, writes straight to a new file without a
     * confirmation dialog. The success flag from exportCsvFile is not checked here.
     */
    private val statisticTableAdapterListener = object: StatisticTableAdapterListener {
        override fun onAutoExportData(
            dataMap: ConcurrentHashMap<StatisticHeader, ArrayDeque<String>>
        ) {
            statisticViewModel.createStatisticRecordFile()?.also {
                statisticViewModel.exportCsvFile(it, dataMap)
            }
        }
    }

    /**
     * Holds only the most recently built dialog, so each cancel button dismisses the dialog it was
     * created with.
     */
    private var dialog: Dialog? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.fragment_statistic, container, false)
        dataBinding.viewModel = statisticViewModel
        // Setting the lifecycle owner lets the layout's LiveData bindings, such as isRecording,
        // update while this fragment is active.
        dataBinding.lifecycleOwner = this

        // The adapter is given the view model's realtimeInfoData, so rows come from the same
        // source that the listen start and stop calls control.
        statisticTableAdapter = StatisticTableAdapter(requireContext(),
            statisticViewModel.realtimeInfoData, statisticTableAdapterListener)
        dataBinding.layoutTable.adapter = statisticTableAdapter

        return dataBinding.root
    }

    /**
     * Calls requireView, so it must run only after onCreateView has returned the bound root.
     */
    override fun init(savedInstanceState: Bundle?) {
        requireView().findViewById<AppCompatImageButton>(R.id.buttonControlRecord)
            .setOnClickListener(safeClickListener)
        requireView().findViewById<AppCompatImageButton>(R.id.buttonClear)
            .setOnClickListener(safeClickListener)
        requireView().findViewById<AppCompatImageButton>(R.id.buttonExport)
            .setOnClickListener(safeClickListener)
    }

    /**
     * Each time the tab is shown, the table is emptied first. Without permission,
     * hasWriteStoragePermission starts a request, and recording then waits for
     * onPermissionsGranted or onActivityResult.
     */
    override fun onShown() {
        statisticTableAdapter.clearData()
        if (hasWriteStoragePermission()) {
            statisticViewModel.startListenCommandModeRealtimeInfo()
            startRecord()
        }
    }

    /**
     * Stops listening before recording. The table data is kept until the tab is next shown.
     */
    override fun onHidden() {
        statisticViewModel.stopListenCommandModeRealtimeInfo()
        stopRecord()
    }

    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {
        statisticViewModel.startListenCommandModeRealtimeInfo()
        startRecord()
    }

    /**
     * A denial asks again with the same request code, so recording stays off until write access is
     * granted. A permission denied for good is not asked again until the tab is shown again.
     */
    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
        if (!EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            showRequestWriteStoragePermissionDialog()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Builds the log string only when a Timber tree is planted.
        if (Timber.treeCount() > 0) {
            Timber.d("onActivityResult requestCode: $requestCode, resultCode: $resultCode")
        }

        when(requestCode) {
            REQUEST_WRITE_STORAGE -> {
                // Checks the permission again. If it is still missing, this call asks for it once
                // more instead of starting.
                if (hasWriteStoragePermission()) {
                    statisticViewModel.startListenCommandModeRealtimeInfo()
                    startRecord()
                }
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>,
                                            grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        if (Timber.treeCount() > 0) {
            Timber.d("requestCode: $requestCode, permissions: $permissions, grantResults: $grantResults")
        }

        // Hands the raw result to EasyPermissions, which calls back onPermissionsGranted or
        // onPermissionsDenied on this fragment.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    private fun startRecord() {
        statisticTableAdapter.startRecord()
        // The LiveData flag is what the record button's click reads to choose between starting and
        // stopping.
        statisticViewModel.isRecording().value = true
    }

    private fun stopRecord() {
        statisticTableAdapter.stopRecord()
        statisticViewModel.isRecording().value = false
    }

    /**
     * Has a side effect: whenever it returns false, it has also just launched a permission
     * request.
     */
    private fun hasWriteStoragePermission(): Boolean {
        return if (EasyPermissions.hasPermissions(requireContext(), writeStoragePermission)) {
            true
        } else {
            showRequestWriteStoragePermissionDialog()
            false
        }
    }

    private fun showRequestWriteStoragePermissionDialog() {
        val param = PermissionRequest.Builder(
            this, REQUEST_WRITE_STORAGE, writeStoragePermission).build()
        EasyPermissions.requestPermissions(param)
    }

    /**
     * Confirming clears only the table data. The recording state is left as it was.
     */
    private fun showConfirmClearDataDialog() {
        dialog = AlertDialog.Builder(requireContext())
            .setMessage(getString(R.string.statistic_fragment_confirm_clear))
            .setPositiveButton(R.string.dialog_ok) { _, _ ->
                statisticTableAdapter.clearData()
            }
            .setNegativeButton(R.string.dialog_cancel) { _, _ ->
                dialog!!.dismiss()
            }
            .create()
        dialog!!.show()
    }

    private fun showConfirmExportDialog(file: File) {
        dialog = AlertDialog.Builder(requireContext())
            .setMessage(getString(R.string.statistic_fragment_confirm_export, file.path))
            .setPositiveButton(R.string.dialog_ok) { _, _ ->
                if (statisticViewModel.exportCsvFile(file, statisticTableAdapter.dataMap)) {
                    Toast.makeText(
                        requireContext(),
                        getString(R.string.statistic_fragment_export_success),
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    Toast.makeText(
                        requireContext(),
                        getString(R.string.statistic_fragment_export_failure),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
            .setNegativeButton(R.string.dialog_cancel) { _, _ ->
                dialog!!.dismiss()
            }
            .create()
        dialog!!.show()
    }
}
