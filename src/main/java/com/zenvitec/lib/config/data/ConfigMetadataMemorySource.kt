/*
 * Keeps ConfigMetadata for each ConfigParams in a map held by the companion object. Every instance
 * therefore shares the same entries until clear() empties them.
 */
package com.zenvitec.lib.config.data

import com.zenvitec.lib.config.ConfigParams
import java.util.concurrent.ConcurrentHashMap

/**
 * This class holds metadata of various SDK configuration in memory.
 */
internal class ConfigMetadataMemorySource : ConfigMetadataSource {
    override fun setConfigMetadata(configParams: ConfigParams, configMetadata: ConfigMetadata) {
        memory[configParams] = configMetadata
    }

    override fun getConfigMetadata(configParams: ConfigParams): ConfigMetadata? {
        return memory[configParams]
    }

    companion object {
        /**
         * ConcurrentHashMap lets threads read and write entries concurrently; nothing is
         * persisted.
         */
        private val memory: MutableMap<ConfigParams, ConfigMetadata> by lazy {
            ConcurrentHashMap<ConfigParams, ConfigMetadata>()
        }
        fun clear() = memory.clear()
    }
}
