/*
 * Holds ad unit configuration: a database of ad unit rows, a preference store, and an in-memory
 * map keyed by DARO ad unit id. init binds the database and preference, then clears the map on the
 * IO dispatcher. The lateinit fields must be set by init before updateDatabase or any other
 * database access runs.
 */
package droom.daro.core.adinfo

import android.content.Context
import droom.daro.core.data.database.AdUnitInfoDatabase
import droom.daro.core.data.database.AdUnitInfoEntity
import droom.daro.core.data.network.model.InitResponseDto
import droom.daro.core.data.preference.DaroCorePreference
import droom.daro.core.model.AdUnitInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object DaroInitializeInfoManager {
    /**
     * Assigned in init. Reading these earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var database: AdUnitInfoDatabase
    private lateinit var preference: DaroCorePreference

    private var adapterName: String? = null
    internal var feeRate: Float = 0f

    /**
     * Keeps entries in insertion order. Lookups go only to this map, never to the database.
     */
    private val adUnitInfoMap = LinkedHashMap<String, AdUnitInfo>()

    suspend fun init(context: Context) {
        database = AdUnitInfoDatabase.getInstance(context)
        preference = DaroCorePreference(context)

        withContext(Dispatchers.IO) {
            onInitFailure()
        }
    }

    /**
     * After clearing, getAdUnitInfo returns null for every id until the map is filled again.
     */
    private suspend fun onInitFailure() {
        withContext(Dispatchers.IO) {
            adUnitInfoMap.clear()
        }
    }

    private suspend fun onInitSuccess(dto: InitResponseDto) {
        withContext(Dispatchers.IO) {
            updateDatabase(dto)
        }
    }

    // Replaces all stored ad unit rows with the ones from the init response
    private suspend fun updateDatabase(dto: InitResponseDto) {
        // A null adUnits list becomes an empty list, so the tables are still cleared and nothing
        // is inserted.
        val entities = dto.adUnits?.map {
            AdUnitInfoEntity(it.daroAdUnitId, it.mediationAdUnitId, it.refreshInterval)
        } ?: emptyList()
        // Clearing before inserting means rows absent from the response do not survive.
        database.clearAllTables()
        database.adUnitInfoEntityDao().insertAll(*entities.toTypedArray())
    }

    /**
     * An unknown id returns null.
     */
    fun getAdUnitInfo(daroAdUnitId: String) : AdUnitInfo? {
        return adUnitInfoMap[daroAdUnitId]
    }

    fun getSelectedAdapterName(): String? {
        return this.adapterName
    }
}
