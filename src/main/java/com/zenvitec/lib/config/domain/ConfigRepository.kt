/*
 * Contract for config storage: fetch the Config of a unit, refresh it from ConfigParams when
 * isUpdateRequired says so, and read single raw string values by unit and key.
 */
package com.zenvitec.lib.config.domain

import com.zenvitec.lib.config.ConfigParams
import com.zenvitec.lib.config.domain.model.Config
import io.reactivex.Completable
import io.reactivex.Single

interface ConfigRepository {
    fun fetchConfigs(unitId: String): Single<Config>
    fun update(configParams: ConfigParams): Completable
    /**
     * Returns null when the key is absent; callers substitute their own default.
     */
    fun getConfig(unitId: String, key: String): String?
    fun isUpdateRequired(configParams: ConfigParams): Boolean
}
