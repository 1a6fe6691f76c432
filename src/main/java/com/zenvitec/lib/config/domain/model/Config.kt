package com.zenvitec.lib.config.domain.model

/** The configs of one unit, key to value, written from its callers (ConfigMapper, ConfigLocalDataSource). */
data class Config(
    val values: Map<String, String>
) {
    fun getValue(key: String): String? = values[key]
}
