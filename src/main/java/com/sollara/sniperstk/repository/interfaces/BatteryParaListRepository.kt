/*
 * Declares one suspending battery-voltage read whose Int result may be null.
 */
package com.sollara.sniperstk.repository.interfaces

interface BatteryParaListRepository {

    suspend fun getBatteryVoltage(): Int?

}
