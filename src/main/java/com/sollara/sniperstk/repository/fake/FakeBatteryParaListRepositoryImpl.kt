/*
 * Supplies a fixed battery voltage of 1234567 for BatteryParaListRepository, logging each call
 * through Timber without touching any device.
 */
package com.sollara.sniperstk.repository.fake

import com.sollara.sniperstk.repository.interfaces.BatteryParaListRepository

import timber.log.Timber

class FakeBatteryParaListRepositoryImpl : BatteryParaListRepository {

    override suspend fun getBatteryVoltage(): Int {
        Timber.i("getBatteryVoltage")
        return 1234567
    }

}
