/*
 * Keeps remote configuration values in a Preferences DataStore and serves reads from it,
 * refreshing from the API client when the stored copy is stale. fetchAndStoreConfigs pulls the
 * DTOs, maps each key through Config.map to a typed entry, parses the string value for that type
 * and writes every value plus a timestamp in a single edit. fetchConfigsIfOutdated guards that
 * refresh with a mutex and a six-hour age check, and getDataStorePreference runs it before each
 * read, returning the caller's default when reading fails or the key is absent.
 */
package com.zenvitec.config.internal

import com.zenvitec.buzzlib.logger.BuzzLog
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.core.DataStore

internal class ConfigsService(
    private val dataStore: DataStore<Preferences>,
    private val configsApiClient: ConfigsApiClient,
) {
    /**
     * Serializes the age check and the fetch, so a second caller waits and then sees the fresh
     * timestamp instead of starting its own network fetch.
     */
    private val mutex = Mutex()

    @Suppress("TooGenericExceptionCaught")
    suspend fun fetchAndStoreConfigs() {
        try {
            val configDtos = configsApiClient.fetchRemoteConfigs()
            // All writes go through one edit transaction, so an exception inside it commits
            // nothing and the old values and timestamp stay as they were.
            dataStore.edit { preferences ->
                configDtos.forEach { configDto ->
                    val config = Config.map(configDto.key)

                    when (val configType = config.type) {
                        is Config.Type.BooleanConfig -> {
                            val keyedValuesKey = booleanPreferencesKey(config.key)
                            // Any text other than "true" (case ignored) is stored as false rather
                            // than failing.
                            preferences[keyedValuesKey] = configDto.value.toBoolean()
                        }

                        is Config.Type.IntConfig -> {
                            val keyedValuesKey = intPreferencesKey(config.key)
                            val parsedValue =
                                try {
                                    configDto.value.toInt()
                                } catch (e: Exception) {
                                    BuzzLog.w("ConfigsService", "Failed to parse int value for key ${config.key}: ${configDto.value}", e)
                                    // A malformed number such as "12a" stores the type's default,
                                    // so the key still gets a value.
                                    configType.defaultValue
                                }
                            preferences[keyedValuesKey] = parsedValue
                        }

                        is Config.Type.LongConfig -> {
                            val keyedValuesKey = longPreferencesKey(config.key)
                            val parsedValue =
                                try {
                                    configDto.value.toLong()
                                } catch (e: Exception) {
                                    BuzzLog.w("ConfigsService", "Failed to parse long value for key ${config.key}: ${configDto.value}", e)
                                    configType.defaultValue
                                }
                            preferences[keyedValuesKey] = parsedValue
                        }

                        is Config.Type.StringConfig -> {
                            val keyedValuesKey = stringPreferencesKey(config.key)
                            preferences[keyedValuesKey] = configDto.value
                        }
                    }
                }
                // Written in the same edit, so the timestamp only advances when every config in
                // the batch was stored.
                preferences[lastUpdatedTimeKey] = System.currentTimeMillis()
            }
        } catch (e: Exception) {
            // Errors are logged and swallowed; since the timestamp was not updated, the next stale
            // check fetches again.
            BuzzLog.e("ConfigsService", "Failed to fetch configs", e)
        }
    }

    @Suppress("TooGenericExceptionCaught")
    internal suspend fun fetchConfigsIfOutdated(forceFetch: Boolean) {
        mutex.withLock {
            try {
                val data = dataStore.data.first()
                // A missing timestamp counts as 0, so the first call on an empty store always
                // fetches.
                val lastUpdatedTime = data[lastUpdatedTimeKey] as Long? ?: 0L
                // Configs are considered outdated six hours after the last update.
                val isOutdated = (lastUpdatedTime < System.currentTimeMillis() - 6 * 60 * 60 * 1000L)
                // With the last update at 10:00, a read at 15:00 is fresh and skips the fetch,
                // while one at 17:00 fetches.
                if (forceFetch || isOutdated) {
                    fetchAndStoreConfigs()
                }
            } catch (e: Exception) {
                BuzzLog.e("ConfigsService", "Failed to fetchConfigsIfOutdated", e)
            }
        }
    }

    @Suppress("TooGenericExceptionCaught", "UNCHECKED_CAST")
    internal suspend fun <T : Any> getDataStorePreference(
        key: Preferences.Key<T>,
        defaultValue: T,
    ): T {
        // A stale store makes this read wait on the network fetch and on the mutex before reading.
        fetchConfigsIfOutdated(false)
        val preferences =
            try {
                dataStore.data.first()
            } catch (e: Exception) {
                BuzzLog.e("ConfigsService", "Failed to get preference", e)
                return defaultValue
            }

        val value =
            try {
                preferences[key] as T?
            } catch (e: Exception) {
                BuzzLog.e("ConfigsService", "Failed to get preference", e)
                return defaultValue
            }

        // A key that is not in the store reads as null and falls back to defaultValue.
        return value ?: defaultValue
    }

    @Deprecated("Use getDataStorePreference instead")
    @Suppress("TooGenericExceptionCaught", "UNCHECKED_CAST")
    internal fun <T : Any> getDataStorePreferenceFromLocal(
        key: Preferences.Key<T>,
        defaultValue: T,
    ): T {
        val value =
            try {
                // Blocks the calling thread until the store emits, and never triggers a refresh.
                val preferences = runBlocking { dataStore.data.first() }
                preferences[key] as T?
            } catch (e: Exception) {
                BuzzLog.e("ConfigsService", "Failed to get preference", e)
                return defaultValue
            }

        return value ?: defaultValue
    }

    companion object {
        /**
         * Lives in the same store as the configs and is only written by fetchAndStoreConfigs.
         */
        private val lastUpdatedTimeKey: Preferences.Key<Long> = longPreferencesKey("last_updated_time_millis")
    }
}
