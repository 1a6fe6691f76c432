package com.zenvitec.config.internal

import unnamed.dhe

/**
 * Response body of getConfigs; only the configs list is carried.
 */
internal data class ConfigsDto (
    @dhe("configs") val configs : List<ConfigDto>
)
