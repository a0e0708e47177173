/*
 * A stand-in for the bike console's DFU bootloader, a device. Under Robolectric a started DFU
 * service is only recorded; this takes the DFU library's place for the address that the service
 * was started for: it reads the firmware zip from the start's extras and sends the events that
 * the library's listener helper delivers, as the library's local broadcasts (its action and extra
 * names), to be delivered on the main looper.
 */
package com.sollara.standin

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import java.io.FileInputStream
import java.util.concurrent.CopyOnWriteArrayList
import java.util.zip.ZipInputStream
import no.nordicsemi.android.dfu.DfuBaseService
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class StandInBootloader(private val application: Application = RuntimeEnvironment.getApplication()) {
    enum class Mode {
        /** Connects, takes the firmware in a few steps and completes. */
        UPDATE,
        /** Connects, then fails every attempt with a CRC error. */
        FAIL,
        /** Is never reached: the library keeps connecting. */
        NEVER_CONNECT,
    }

    @Volatile var mode = Mode.UPDATE

    /** The address of every DFU service start it took, oldest first. */
    val addresses = CopyOnWriteArrayList<String>()

    /** The entries of the last firmware zip it was given; 0 when that was no readable zip. */
    @Volatile var zipEntries = 0
        private set

    /** Set once the app aborts the DFU service (the library's abort action). */
    @Volatile var aborted = false
        private set

    init {
        LocalBroadcastManager.getInstance(application).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                if (intent.getIntExtra(DfuBaseService.EXTRA_ACTION, -1) == DfuBaseService.ACTION_ABORT) aborted = true
            }
        }, IntentFilter(DfuBaseService.BROADCAST_ACTION))
    }

    /** Takes the service starts recorded so far and answers each that is for a DFU address. */
    fun serve() {
        val app = shadowOf(application)
        while (true) {
            val start = app.nextStartedService ?: return
            start.getStringExtra(DfuBaseService.EXTRA_DEVICE_ADDRESS)?.let { answer(it, start) }
        }
    }

    private fun answer(address: String, start: Intent) {
        addresses += address
        zipEntries = readZip(start)
        progress(address, DfuBaseService.PROGRESS_CONNECTING)
        when {
            mode == Mode.NEVER_CONNECT -> return
            zipEntries == 0 -> return error(address, DfuBaseService.ERROR_FILE_INVALID)
        }
        progress(address, DfuBaseService.PROGRESS_STARTING)
        if (mode == Mode.FAIL) return error(address, DfuBaseService.ERROR_CRC_ERROR)
        listOf(0, 25, 50, 75, 100).forEach { progress(address, it) }
        progress(address, DfuBaseService.PROGRESS_COMPLETED)
    }

    @Suppress("DEPRECATION")
    private fun readZip(start: Intent): Int = try {
        val uri = start.getParcelableExtra<Uri>(DfuBaseService.EXTRA_FILE_URI)
        val path = start.getStringExtra(DfuBaseService.EXTRA_FILE_PATH)
        val stream = uri?.let { application.contentResolver.openInputStream(it) } ?: path?.let { FileInputStream(it) }
        stream?.let { ZipInputStream(it).use { zip -> generateSequence { zip.nextEntry }.count() } } ?: 0
    } catch (e: Exception) {
        // Unreadable, or not a zip.
        0
    }

    private fun progress(address: String, progress: Int) =
        send(Intent(DfuBaseService.BROADCAST_PROGRESS), address, progress)

    private fun error(address: String, error: Int) =
        send(
            Intent(DfuBaseService.BROADCAST_ERROR)
                .putExtra(DfuBaseService.EXTRA_ERROR_TYPE, DfuBaseService.ERROR_TYPE_OTHER),
            address,
            error
        )

    private fun send(intent: Intent, address: String, data: Int) {
        intent.putExtra(DfuBaseService.EXTRA_DEVICE_ADDRESS, address).putExtra(DfuBaseService.EXTRA_DATA, data)
        LocalBroadcastManager.getInstance(application).sendBroadcast(intent)
    }
}
