/*
 * Declares creating a record file, which may be null, and exporting header and row arrays to it
 * with a Boolean result.
 */
package com.sollara.sniperstk.repository.interfaces

import java.io.File

interface CsvFileRepository {

    fun createStatisticRecordFile(): File?

    fun exportCsvFile(file: File, headers: Array<String>, records: Array<Array<String>>): Boolean
}
