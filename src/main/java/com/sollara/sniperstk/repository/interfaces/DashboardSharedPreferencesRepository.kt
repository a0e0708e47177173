/*
 * Declares reading and saving the dashboard's ordered array of InfoDisplayType entries.
 */
package com.sollara.sniperstk.repository.interfaces

import com.sollara.sniperstk.enumeration.InfoDisplayType

interface DashboardSharedPreferencesRepository {

    fun readInfoConfig(): Array<InfoDisplayType>

    fun saveInfoConfig(configArray: Array<InfoDisplayType>)
}
