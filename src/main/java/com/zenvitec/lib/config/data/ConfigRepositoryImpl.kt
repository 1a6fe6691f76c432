/*
 * Joins remote fetch, local storage and metadata into the config repository. update fetches
 * remotely, saves locally, then stamps fresh metadata. getConfig reads only local storage, and
 * isUpdateRequired checks the stamp.
 */
package com.zenvitec.lib.config.data

import com.zenvitec.lib.config.ConfigParams
import com.zenvitec.lib.config.domain.ConfigRepository
import com.zenvitec.lib.config.domain.model.Config
import io.reactivex.Single
import io.reactivex.Completable

internal class ConfigRepositoryImpl(
    private val configRemoteDataSource: ConfigDataSource,
    private val configLocalDataSource: ConfigDataSource,
    private val configMetadataSource: ConfigMetadataSource
) : ConfigRepository {

    companion object {
        const val TAG = "ConfigRepositoryImpl"
    }

    override fun fetchConfigs(unitId: String): Single<Config> {
        // Returns the remote result without storing it or touching metadata.
        return configRemoteDataSource.getAllConfig(unitId)
    }

    override fun update(configParams: ConfigParams): Completable {
        val unitId = configParams.unitId
        // The local save runs before the metadata stamp. If the fetch fails, neither runs and the
        // Completable errors.
        return configRemoteDataSource.getAllConfig(unitId)
            .doOnSuccess { config -> configLocalDataSource.updateConfig(unitId, config) }
            .doOnSuccess { config ->
                configMetadataSource.setConfigMetadata(configParams, ConfigMetadata())
            }
            .ignoreElement()
    }

    override fun getConfig(unitId: String, key: String): String? {
        return configLocalDataSource.getValue(unitId, key)
    }

    override fun isUpdateRequired(configParams: ConfigParams): Boolean {
        // With no metadata for these params, an update is required. Otherwise one is required once
        // the stamp is over six hours old.
        return configMetadataSource.getConfigMetadata(configParams)?.let {
            it.isOutdated()
        } ?: true
    }
}
