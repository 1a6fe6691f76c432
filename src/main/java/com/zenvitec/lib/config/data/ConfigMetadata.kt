package com.zenvitec.lib.config.data

/**
 * This class holds metadata for app configuration including its last update timestamp.
 */
internal data class ConfigMetadata(
    private val lastUpdated: Long = System.currentTimeMillis()
) {

    /**
     * True once more than 6 hours have passed since lastUpdated, e.g. 21,600,001 ms later.
     */
    fun isOutdated() = lastUpdated < System.currentTimeMillis() - CONFIG_UPDATE_INTERVAL

    companion object {
        const val CONFIG_UPDATE_INTERVAL = 6 * 60 * 60 * 1_000 // 6 hours
    }
}
