/*
 * Wraps the repository with typed getters that return the caller's default when a key is missing
 * or a number cannot be parsed. update calls the repository only when it reports that an update is
 * required.
 */
package com.zenvitec.lib.config.domain

import com.zenvitec.buzzlib.logger.BuzzLog
import com.zenvitec.lib.config.ConfigParams
import com.zenvitec.lib.config.domain.model.Config
import io.reactivex.Completable
import io.reactivex.Single

class ConfigUseCase(private val repository: ConfigRepository) {

    fun fetchConfigs(unitId: String): Single<Config> {
        return repository.fetchConfigs(unitId)
    }

    fun update(configParams: ConfigParams): Completable {
        if (repository.isUpdateRequired(configParams)) {
            return repository.update(configParams)
        }

        // No update needed: completes at once without touching the repository.
        return Completable.complete()
    }

    fun getString(unitId: String, key: String, defaultValue: String): String {
        return repository.getConfig(unitId, key) ?: defaultValue
    }

    fun getLong(unitId: String, key: String, defaultValue: Long): Long {
        return try {
            // A stored "12" gives 12; a stored "12a" throws NumberFormatException and falls back
            // to defaultValue, as does a missing key.
            repository.getConfig(unitId, key)?.toLong() ?: defaultValue
        } catch(e: NumberFormatException) {
            BuzzLog.e(TAG, "Failed to parse long", e)
            defaultValue
        }
    }

    fun getDouble(unitId: String, key: String, defaultValue: Double): Double {
        return try {
            repository.getConfig(unitId, key)?.toDouble() ?: defaultValue
        } catch(e: NumberFormatException) {
            BuzzLog.e(TAG, "Failed to parse double", e)
            defaultValue
        }
    }

    fun getBoolean(unitId: String, key: String, defaultValue: Boolean): Boolean {
        // A present value is never replaced by the default: only "true" in any case gives true,
        // and any other string, such as "yes", gives false.
        return repository.getConfig(unitId, key)?.toBoolean() ?: defaultValue
    }

    fun isUpdateRequired(configParams: ConfigParams): Boolean {
        return repository.isUpdateRequired(configParams)
    }

    companion object {
        private const val TAG = "ConfigUseCase"
    }
}
