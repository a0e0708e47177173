package com.sollara.sniperstk.repository

import android.os.Environment

import com.sollara.sniperstk.repository.interfaces.CsvFileRepository

import java.io.BufferedWriter
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStreamWriter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import org.apache.commons.csv.CSVFormat
import org.apache.commons.csv.CSVPrinter

import timber.log.Timber

class CsvFileRepositoryImpl : CsvFileRepository {

    companion object {
        private const val EXTENSION = ".csv"
        private const val PREFIX = "StatisticRecord"
    }

    override fun createStatisticRecordFile(): File {
        // The name has one-second resolution, so two files created in the same second share a
        // name. Export then overwrites the earlier file. Shared storage takes no colons in names.
        val timestamp = SimpleDateFormat("yyyy-MM-dd_HH-mm-ss", Locale.getDefault()).format(Date())
        val filename = "${PREFIX}_$timestamp$EXTENSION"

        val baseDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        if (!baseDir.exists()) {
            // mkdir creates only the last directory level, and its result is ignored.
            baseDir.mkdir()
        }

        return File(baseDir, filename)
    }

    override fun exportCsvFile(
        file: File,
        headers: Array<String>,
        records: Array<Array<String>>
    ): Boolean {
        var csvPrinter: CSVPrinter? = null
        return try {
            // append=false truncates any existing file. The header row is written before any
            // record.
            csvPrinter = CSVPrinter(
                BufferedWriter(OutputStreamWriter(FileOutputStream(file, false), Charsets.UTF_8)),
                CSVFormat.DEFAULT.withHeader(*headers)
            )
            records.forEach { record ->
                csvPrinter.printRecord(*record)
            }
            csvPrinter.flush()
            true
        } catch (e: Exception) {
            if (Timber.treeCount() > 0) Timber.e(e, "exportCsvFile failure: ${e.message}")
            false
        } finally {
            // Runs on success and failure alike. It is skipped when opening the file failed.
            // A failed write is reported by the flush above, so an error from close is dropped.
            try {
                csvPrinter?.close()
            } catch (e: IOException) {
            }
        }
    }
}
