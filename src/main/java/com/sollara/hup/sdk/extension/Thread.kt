/*
 * Launches coroutines in GlobalScope on a chosen dispatcher and returns the Job, which is tied to
 * no lifecycle, so it runs until it finishes or the caller cancels it.
 */
package com.sollara.hup.sdk.extension

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

fun runOnDefaultThread(block: suspend CoroutineScope.() -> Unit): Job =
    GlobalScope.launch(Dispatchers.Default, block = block)

fun runOnIOThread(block: suspend CoroutineScope.() -> Unit): Job =
    GlobalScope.launch(Dispatchers.IO, block = block)

fun runOnUIThread(block: () -> Unit): Job =
    GlobalScope.launch(Dispatchers.Main) { block() }

/**
 * Main.immediate runs the block at once, without a new dispatch, when the caller is already on the
 * main thread.
 */
fun runOnUIThreadImmediate(block: suspend CoroutineScope.() -> Unit): Job =
    GlobalScope.launch(Dispatchers.Main.immediate, block = block)
