/*
 * Loads ad unit settings from the server and keeps them in memory for lookup by ad unit id. fetch
 * sets up the database and preference handles, then calls the init endpoint on the IO dispatcher.
 * On success, the stored ad units are replaced and the lookup map is rebuilt. On failure, the fee
 * rate and selected adapter are read back from preferences instead. Both paths set isInitialized,
 * and getAdUnitInfo returns null until a successful fetch has filled the map.
 */
package droom.daro.core.adinfo

import android.content.Context
import droom.daro.core.data.database.AdUnitInfoDatabase
import droom.daro.core.data.database.AdUnitInfoEntity
import droom.daro.core.data.network.DaroNetworkClient
import droom.daro.core.data.network.model.InitResponseDto
import droom.daro.core.data.preference.DaroCorePreference
import droom.daro.core.model.AdUnitInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal object DaroAdInfoManager {
    private lateinit var database: AdUnitInfoDatabase
    private lateinit var preference: DaroCorePreference

    var isInitialized: Boolean = false
        private set
    internal var feeRate: Float = 0.0f
    var selectedAdapterName: String? = null
        private set
    private var adUnitInfoMap: Map<String, AdUnitInfo> = emptyMap()

    suspend fun fetch(context: Context) {
        // Both handles must be set before the request, because the success and failure paths read
        // them.
        this.database = AdUnitInfoDatabase.getInstance(context)
        this.preference = DaroCorePreference(context)

        withContext(Dispatchers.IO) {
            // Any exception goes to the failure path, including the one getService throws before
            // DaroNetworkClient.initialize has run.
            runCatching { DaroNetworkClient.getService().init() }
                .onSuccess { onFetchSuccess(it) }
                .onFailure { onFetchFailure() }
        }
    }

    fun getAdUnitInfo(daroAdUnitId: String): AdUnitInfo? {
        return adUnitInfoMap[daroAdUnitId]
    }

    private suspend fun onFetchSuccess(response: InitResponseDto) {
        withContext(Dispatchers.IO) {
            updateDatabase(response)
            // A null ad unit list gives an empty map, and a repeated daroAdUnitId keeps its last
            // entry.
            adUnitInfoMap = response.adUnits?.associate {
                it.daroAdUnitId to AdUnitInfo(it.mediationAdUnitId, it.refreshInterval)
            } ?: emptyMap()
            // Set only after the stored ad units and the map have been replaced.
            isInitialized = true
        }
    }

    private suspend fun onFetchFailure() {
        withContext(Dispatchers.IO) {
            feeRate = preference.feeRate
            selectedAdapterName = preference.selectedAdapter
            isInitialized = true
        }
    }

    // Replaces all stored ad unit info with the ad units of the response.
    private suspend fun updateDatabase(response: InitResponseDto) {
        val entities = response.adUnits?.map { adUnit ->
            AdUnitInfoEntity(adUnit.daroAdUnitId, adUnit.mediationAdUnitId, adUnit.refreshInterval)
        } ?: emptyList()
        database.clearAllTables()
        database.adUnitInfoEntityDao().insertAll(*entities.toTypedArray())
    }
}
