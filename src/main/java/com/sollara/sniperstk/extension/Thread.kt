/*
 * Starts GlobalScope coroutines on a chosen dispatcher; no lifecycle cancels them, so the returned
 * Job is the caller's only handle.
 */
package com.sollara.sniperstk.extension

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

fun runOnUIThread(block: suspend CoroutineScope.() -> Unit): Job =
    GlobalScope.launch(Dispatchers.Main, block = block)

/**
 * Runs the block at once when already on the main thread, rather than posting it.
 */
fun runOnUIThreadImmediate(block: suspend CoroutineScope.() -> Unit): Job =
    GlobalScope.launch(Dispatchers.Main.immediate, block = block)

fun runOnDefaultThread(block: suspend CoroutineScope.() -> Unit): Job =
    GlobalScope.launch(Dispatchers.Default, block = block)
