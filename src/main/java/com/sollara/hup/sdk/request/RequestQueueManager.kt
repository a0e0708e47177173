/*
 * Keeps one RequestQueue per address. createQueue starts a queue's loop before registering it, and
 * removeQueue stops the queue's loop before dropping it from the map.
 */
package com.sollara.hup.sdk.request

import java.util.concurrent.ConcurrentHashMap

object RequestQueueManager {
    private val queues = ConcurrentHashMap<String, RequestQueue>()

    fun createQueue(address: String) {
        val queue = RequestQueue(address)
        queue.startReceiveChannel()
        queues[address] = queue
    }

    fun getQueue(address: String): RequestQueue? {
        return queues[address]
    }

    fun removeQueue(address: String) {
        queues[address]?.stopReceiveChannel()
        queues.remove(address)
    }
}
