/*
 * Fetches the remote config list for a fixed app id, creating the Retrofit service lazily on the
 * first call.
 */
package com.zenvitec.config.internal

import retrofit2.Retrofit

internal class ConfigsApiClient(
    private val appId: String,
    private val retrofit: Retrofit,
) {
    private var configsApi: ConfigsApi? = null

    suspend fun fetchRemoteConfigs(): List<ConfigDto> {
        if (configsApi == null) {
            configsApi = retrofit.create(ConfigsApi::class.java)
        }

        return configsApi!!.getConfigs(appId).configs
    }
}
