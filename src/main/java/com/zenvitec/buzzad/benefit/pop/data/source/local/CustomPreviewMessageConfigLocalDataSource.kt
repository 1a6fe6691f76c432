/*
 * Persists one custom preview message config in the shared DataStore under a single fixed key,
 * with save, load and delete. Fetching is left to the remote source, so this class only ever works
 * on the copy already stored.
 */
package com.zenvitec.buzzad.benefit.pop.data.source.local

import com.zenvitec.buzzad.benefit.core.io.DataStore
import com.zenvitec.buzzad.benefit.pop.data.CustomPreviewMessageConfigDataSource
import com.zenvitec.buzzad.benefit.pop.domain.model.CustomPreviewMessageConfig

class CustomPreviewMessageConfigLocalDataSource(val dataStore: DataStore) :
    CustomPreviewMessageConfigDataSource {
    private val configKey = "com.zenvitec.buzzad.benefit.pop.KEY_CUSTOM_PREVIEW_MESSAGE_CONFIG"

    override fun fetchConfig(
        unitId: String,
        onUpdatedListener: CustomPreviewMessageConfigDataSource.OnFetchedListener
    ) {
        // Only the remote source fetches. Calling fetch here always throws IllegalStateException.
        throw IllegalStateException("Can't fetchConfig")
    }

    override fun saveConfig(customPreviewMessageConfig: CustomPreviewMessageConfig) {
        dataStore.set(configKey, customPreviewMessageConfig)
    }

    override fun loadConfig(): CustomPreviewMessageConfig? {
        return dataStore.get(configKey, CustomPreviewMessageConfig::class.java)
    }

    override fun deleteConfig() {
        dataStore.delete(configKey)
    }
}
