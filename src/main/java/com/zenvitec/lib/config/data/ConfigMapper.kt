package com.zenvitec.lib.config.data

import com.zenvitec.config.model.V1Config
import com.zenvitec.lib.config.domain.model.Config

/** Maps the server's config entries to a Config, written from its callers (ConfigRemoteDataSource, ConfigModule). */
class ConfigMapper {
    fun transform(configs: List<V1Config>): Config {
        return Config(configs.associate { it.key to it.value })
    }
}
