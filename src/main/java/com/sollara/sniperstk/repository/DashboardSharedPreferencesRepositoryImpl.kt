/*
 * Stores the dashboard's info-slot layout in SharedPreferences as a Gson JSON array of
 * InfoDisplayType. readInfoConfig returns the default layout whenever nothing usable is stored,
 * and saveInfoConfig overwrites the whole array under a single key.
 */
package com.sollara.sniperstk.repository

import android.content.SharedPreferences
import com.google.gson.Gson
import com.sollara.sniperstk.enumeration.InfoDisplayType
import com.sollara.sniperstk.repository.interfaces.DashboardSharedPreferencesRepository

class DashboardSharedPreferencesRepositoryImpl(
    private val sharedPreferences: SharedPreferences,
    private val gson: Gson
) : DashboardSharedPreferencesRepository {

    override fun readInfoConfig(): Array<InfoDisplayType> {
        val configJson = sharedPreferences.getString(KEY_DASHBOARD_INFO_CONFIG, null)

        // A missing key and an empty string both skip parsing and return the default.
        return if (configJson.isNullOrEmpty().not()) {
            // Gson returns null for the literal JSON "null", so that case also falls back to the
            // default.
            return gson.fromJson(configJson, Array<InfoDisplayType>::class.java) ?: defaultInfoConfigArray
        } else defaultInfoConfigArray
    }

    override fun saveInfoConfig(configArray: Array<InfoDisplayType>) {
        val configJson = gson.toJson(configArray)
        // apply makes the new value visible to the next readInfoConfig at once and writes to disk
        // in the background.
        sharedPreferences.edit().putString(KEY_DASHBOARD_INFO_CONFIG, configJson).apply()
    }

    companion object {
        /**
         * Six entries repeated three times give 18 slots, with EMPTY in every sixth slot.
         */
        private val defaultInfoConfigArray = arrayOf(
            InfoDisplayType.ODO, InfoDisplayType.REMAIN_DISTANCE, InfoDisplayType.RPM, InfoDisplayType.AVERAGE_SPEED, InfoDisplayType.MAX_SPEED, InfoDisplayType.EMPTY,
            InfoDisplayType.ODO, InfoDisplayType.REMAIN_DISTANCE, InfoDisplayType.RPM, InfoDisplayType.AVERAGE_SPEED, InfoDisplayType.MAX_SPEED, InfoDisplayType.EMPTY,
            InfoDisplayType.ODO, InfoDisplayType.REMAIN_DISTANCE, InfoDisplayType.RPM, InfoDisplayType.AVERAGE_SPEED, InfoDisplayType.MAX_SPEED, InfoDisplayType.EMPTY
        )

        private const val KEY_DASHBOARD_INFO_CONFIG = "dashboardInfoConfigKey"
    }
}
