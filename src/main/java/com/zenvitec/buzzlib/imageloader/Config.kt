/*
 * Holds image-loading settings as mutable data classes with defaults for caching, connect and read
 * timeouts, bitmap pixel format and priority.
 */
package com.zenvitec.buzzlib.imageloader

import android.graphics.Bitmap
import java.io.File

data class Config(
    var cacheConfig: CacheConfig = CacheConfig(),
    var timeoutConfig: TimeoutConfig = TimeoutConfig(),
    var bitmapConfig: Bitmap.Config = Bitmap.Config.RGB_565,
    var priority: ImageLoader.Priority = ImageLoader.Priority.MEDIUM,
) {
    /**
     * Builds a fresh default CacheConfig and applies the block to it, so values set before and not
     * set again in the block go back to their defaults.
     */
    fun cacheConfig(block: CacheConfig.() -> Unit) {
        cacheConfig = CacheConfig().apply(block)
    }

    fun timeoutConfig(block: TimeoutConfig.() -> Unit) {
        timeoutConfig = TimeoutConfig().apply(block)
    }

    data class CacheConfig(
        var isMemoryCached: Boolean = false,
        var isDiskCached: Boolean = true,
        var maxCacheSize: Long = 20L * 1024 * 1024,
        var cacheDirectory: File = File("/data/data/buzzimageloader/cache"),
        var cacheDirectoryName: String = "buzz-image-loader",
    )

    data class TimeoutConfig(
        var connectTimeoutLimit: Long = 5000L,
        var readTimeoutLimit: Long = 5000L,
    )
}
