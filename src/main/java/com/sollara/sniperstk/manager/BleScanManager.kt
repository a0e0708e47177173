/*
 * Runs a scan on the real and the fake repository at once, both filtered by the same two service
 * UUIDs and both reporting to one callback. stopScan stops them in the same order.
 */
package com.sollara.sniperstk.manager

import com.sollara.hup.device.ScanService
import com.sollara.hup.sdk.scan.BleScanCallback
import com.sollara.sniperstk.repository.HupRepositoryImpl
import com.sollara.sniperstk.repository.fake.FakeHupRepositoryImpl

class BleScanManager(
    private val hupRepositoryImpl: HupRepositoryImpl,
    private val fakeHupRepositoryImpl: FakeHupRepositoryImpl
) {
    /**
     * Mutable, but never changed here; both repositories get this same instance.
     */
    private val uuids = mutableSetOf(ScanService.CROCO_H.uuid, ScanService.DFU.uuid)

    /**
     * Starts the real scan and the fake one, which reports the demo device.
     */
    fun startScan(bleScanCallback: BleScanCallback) {
        hupRepositoryImpl.startScan(uuids, bleScanCallback)
        fakeHupRepositoryImpl.startScan(uuids, bleScanCallback)
    }

    /**
     * Stops both repositories.
     */
    fun stopScan() {
        hupRepositoryImpl.stopScan()
        fakeHupRepositoryImpl.stopScan()
    }
}
