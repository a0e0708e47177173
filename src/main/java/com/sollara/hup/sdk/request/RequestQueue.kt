/*
 * Runs queued requests one at a time for one address. add either puts a request into a priority
 * queue or, when a request with the same key is already waiting or running, parks it under that
 * key. A loop on its own thread takes each request and executes it. onRequestExecuted then reports
 * the result to that request and to every duplicate parked under its key, or re-queues it when it
 * is retrying. The single-permit semaphore keeps runs from overlapping. startReceiveChannel must
 * run before anything executes, and stopReceiveChannel cancels all pending work and closes the
 * thread.
 */
package com.sollara.hup.sdk.request

import com.sollara.hup.sdk.enumeration.RequestState
import com.sollara.hup.sdk.request.interfaces.CanBeQueuedRequest
import com.sollara.hup.sdk.request.interfaces.Request
import com.sollara.hup.sdk.request.result.RequestResult
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.PriorityBlockingQueue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.newSingleThreadContext
import kotlinx.coroutines.runInterruptible
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.TickerMode
import kotlinx.coroutines.channels.ticker
import kotlinx.coroutines.isActive
import kotlinx.coroutines.sync.Semaphore
import timber.log.Timber

class RequestQueue(private val address: String) {
    /**
     * Ordered by the requests' natural ordering, so take() hands out whichever element compares
     * lowest first.
     */
    private val priorityBlockingQueue = PriorityBlockingQueue<CanBeQueuedRequest>()

    /**
     * Duplicates parked by requestKey. They are never executed themselves; they receive the result
     * or cancellation of the request with the same key that does run.
     */
    private val repeatedRequests = ConcurrentHashMap<String, LinkedBlockingQueue<CanBeQueuedRequest>>()

    private val semaphore = Semaphore(1, 0)

    /**
     * Volatile because the loop writes it from an IO thread while add and stopReceiveChannel read
     * it from the callers' threads.
     */
    @Volatile
    private var runningRequest: CanBeQueuedRequest? = null

    private var receiveChannel: ReceiveChannel<Unit>? = null

    private var receiveChannelJob: Job? = null

    /** The loop's own thread, closed with the loop. */
    private val dispatcher = newSingleThreadContext(address)

    //开始监听请求通道
    fun startReceiveChannel() {
        if (Timber.treeCount() > 0) {
            Timber.d("startTickerChannel")
        }
        // Both delays are zero, so ticks come as fast as the loop consumes them; pacing comes from
        // the semaphore and the blocking take rather than from time.
        receiveChannel = ticker(
            delayMillis = 0,
            initialDelayMillis = 0,
            mode = TickerMode.FIXED_DELAY
        )
        // On every tick, run the next queued request once the previous one has released the semaphore
        receiveChannelJob = CoroutineScope(dispatcher).launch {
            for (tick in receiveChannel!!) {
                if (isActive) {
                    // Suspends until the previous iteration or stopReceiveChannel has returned the
                    // only permit.
                    semaphore.acquire()
                    // take() blocks until a request arrives, so it waits on an IO thread rather
                    // than on this queue's single thread, and is interrupted when the loop is
                    // cancelled.
                    runInterruptible(Dispatchers.IO) {
                        runningRequest = priorityBlockingQueue.take()
                    }
                    // stopReceiveChannel clears runningRequest once it has canceled it, and then
                    // the request is neither run nor reported here.
                    val result = runningRequest?.execute()
                    runningRequest?.let { onRequestExecuted(it, result) }
                    safeReleaseSemaphore()
                }
            }
        }
    }

    //停止监听请求通道
    fun stopReceiveChannel() {
        // Holds the same lock as add, so no request is added while the pending ones are being
        // canceled.
        synchronized(repeatedRequests) {
            for (requestQueue in repeatedRequests.values) {
                for (request in requestQueue) {
                    request.onExecuteCanceled()
                }
            }
            for (request in priorityBlockingQueue) {
                request.onExecuteCanceled()
            }
        }
        repeatedRequests.clear()
        priorityBlockingQueue.clear()
        runningRequest?.onExecuteCanceled()
        runningRequest = null
        receiveChannel?.cancel()
        receiveChannelJob?.cancel()
        dispatcher.close()
        // Returns the permit if it is held, so the semaphore ends with its one permit available.
        safeReleaseSemaphore()
    }

    fun add(request: CanBeQueuedRequest) {
        synchronized(repeatedRequests) {
            // Example: with key "A" running and another "A" added with filtering on, the second
            // goes into repeatedRequests["A"] and is finished or canceled together with the
            // running one.
            if (request.isNeedFilterRepeatedRequest && (runningRequest?.requestKey == request.requestKey || priorityBlockingQueue.any { it.requestKey == request.requestKey })) {
                repeatedRequests.getOrPut(request.requestKey) { LinkedBlockingQueue() }.add(request)
            } else {
                priorityBlockingQueue.put(request)
            }
            if (Timber.treeCount() > 0) {
                Timber.d(
                    "requests in queue: ${priorityBlockingQueue.map { "${it.requestKey}(${it.currentPriorityValue})" }.toTypedArray().contentToString()}, running: ${runningRequest?.requestKey}(${runningRequest?.currentPriorityValue})"
                )
            }
        }
    }

    private fun onRequestExecuted(request: CanBeQueuedRequest, result: RequestResult<*>?) {
        synchronized(repeatedRequests) {
            // A null result counts as cancellation for the request and for every duplicate parked
            // under its key.
            if (result == null) {
                request.onExecuteCanceled()
                repeatedRequests[request.requestKey]?.onEach { repeatedRequest ->
                    repeatedRequest.onExecuteCanceled()
                }
                repeatedRequests[request.requestKey]?.clear()
                runningRequest = null
            } else {
                // Each queued request must also be a Request, or this cast throws
                // ClassCastException.
                when ((request as Request<*>).requestState) {
                    RequestState.CANCELED -> {
                        request.onExecuteCanceled()
                        repeatedRequests[request.requestKey]?.onEach { repeatedRequest ->
                            repeatedRequest.onExecuteCanceled()
                        }
                        repeatedRequests[request.requestKey]?.clear()
                        runningRequest = null
                    }

                    RequestState.FINISHED -> {
                        request.onExecuteFinished(result)
                        repeatedRequests[request.requestKey]?.onEach { repeatedRequest ->
                            repeatedRequest.onExecuteFinished(result)
                        }
                        repeatedRequests[request.requestKey]?.clear()
                        runningRequest = null
                    }

                    RequestState.RETRYING -> {
                        // Goes back into the priority queue, and its parked duplicates stay parked
                        // until a later run finishes or cancels it.
                        priorityBlockingQueue.put(request)
                    }

                    else -> {}
                }
            }
        }
    }

    private fun safeReleaseSemaphore() {
        // release throws when no permit is acquired. The check and the catch together stop a
        // second release, from the loop or from stopReceiveChannel, from reaching the caller.
        if (semaphore.availablePermits == 0) {
            try {
                semaphore.release()
            } catch (e: Exception) {
                Timber.w(e)
            }
        }
    }
}
