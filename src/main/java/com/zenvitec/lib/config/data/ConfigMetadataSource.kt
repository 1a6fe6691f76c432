package com.zenvitec.lib.config.data

import com.zenvitec.lib.config.ConfigParams

/** Where the config's metadata (last update) is kept per ConfigParams, written from its callers. */
internal interface ConfigMetadataSource {
    fun setConfigMetadata(configParams: ConfigParams, configMetadata: ConfigMetadata)

    fun getConfigMetadata(configParams: ConfigParams): ConfigMetadata?
}
