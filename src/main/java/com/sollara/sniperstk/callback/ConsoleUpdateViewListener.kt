/*
 * Callbacks for selecting a file, starting, and finishing a console update.
 */
package com.sollara.sniperstk.callback

interface ConsoleUpdateViewListener {
    fun onClickSelectFile()
    fun onClickStartConsoleUpdate()
    fun onConsoleUpdateFinish()
}
