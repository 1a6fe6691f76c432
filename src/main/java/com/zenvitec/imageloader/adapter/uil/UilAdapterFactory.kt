/*
 * Builds UilAdapter instances around the process-wide Universal Image Loader singleton. create()
 * makes a default Config, initializes the singleton from it only if it is not yet initialized, and
 * wraps the singleton together with that Config. Initialization turns the Config into UIL default
 * display options, a disk cache, a thread priority and a downloader with the configured timeouts.
 */
package com.zenvitec.imageloader.adapter.uil

import android.content.Context
import com.zenvitec.buzzlib.imageloader.Config
import com.zenvitec.buzzlib.imageloader.ImageLoader
import com.zenvitec.imageloader.ImageLoaderAdapter
import com.zenvitec.imageloader.ImageLoaderAdapterFactory
import com.zenvitec.imageloader.imageLoaderConfig
import com.zenvitec.buzzlib.logger.BuzzLog
import com.nostra13.universalimageloader.cache.disc.DiskCache
import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiskCache
import com.nostra13.universalimageloader.cache.disc.impl.ext.LruDiskCache
import com.nostra13.universalimageloader.core.DefaultConfigurationFactory
import com.nostra13.universalimageloader.core.DisplayImageOptions
import com.nostra13.universalimageloader.core.ImageLoader as UilImageLoader
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration
import com.nostra13.universalimageloader.core.download.BaseImageDownloader
import com.nostra13.universalimageloader.utils.StorageUtils
import java.io.IOException

class UilAdapterFactory(private val context: Context) : ImageLoaderAdapterFactory {
    private fun createImageLoaderConfiguration(config: Config): ImageLoaderConfiguration {
        val builder = ImageLoaderConfiguration.Builder(context)

        val displayImageOptions = DisplayImageOptions.Builder()
            .cacheInMemory(config.cacheConfig.isMemoryCached)
            .cacheOnDisk(config.cacheConfig.isDiskCached)
            .bitmapConfig(config.bitmapConfig)
            .build()
        builder.defaultDisplayImageOptions(displayImageOptions)
        builder.diskCache(createDiskCache(config))
        // HIGH maps to Thread.MAX_PRIORITY (10), MEDIUM to NORM_PRIORITY (5) and LOW to
        // MIN_PRIORITY (1).
        builder.threadPriority(when (config.priority) {
                ImageLoader.Priority.HIGH -> Thread.MAX_PRIORITY
                ImageLoader.Priority.MEDIUM -> Thread.NORM_PRIORITY
                ImageLoader.Priority.LOW -> Thread.MIN_PRIORITY
            }
        )
        // BaseImageDownloader takes Int timeouts, so both limits are converted with toInt().
        builder.imageDownloader(BaseImageDownloader(context, config.timeoutConfig.connectTimeoutLimit.toInt(), config.timeoutConfig.readTimeoutLimit.toInt()))

        return builder.build()
    }

    /**
     * Tries three caches in order. First comes a size-limited LRU cache in the individual cache
     * directory. If that throws IOException, it tries an LRU cache in the reserve directory. Last
     * comes an unlimited cache in the general cache directory, with no reserve directory and no
     * use of maxCacheSize. Each failure is logged before the next try.
     */
    private fun createDiskCache(config: Config): DiskCache {
        try {
            return LruDiskCache(
                StorageUtils.getIndividualCacheDirectory(
                    context, config.cacheConfig.cacheDirectoryName
                ),
                DefaultConfigurationFactory.createFileNameGenerator(),
                config.cacheConfig.maxCacheSize
            )
        } catch (e: IOException) {
            BuzzLog.e(TAG, e)
            try {
                return LruDiskCache(
                    StorageUtils.getReserveDiskCacheDirectory(
                        context, config.cacheConfig.cacheDirectoryName
                    ),
                    DefaultConfigurationFactory.createFileNameGenerator(),
                    config.cacheConfig.maxCacheSize
                )
            } catch (e1: IOException) {
                BuzzLog.e(TAG, e1)
                return UnlimitedDiskCache(
                    StorageUtils.getCacheDirectory(context), null,
                    DefaultConfigurationFactory.createFileNameGenerator()
                )
            }
        }
    }

    override fun create(): ImageLoaderAdapter {
        val config = imageLoaderConfig { }
        // If other code has already initialized the singleton, its configuration stays, and this
        // Config only supplies the adapter's per-call fallbacks.
        if (!UilImageLoader.getInstance().isInited) {
            UilImageLoader.getInstance().init(createImageLoaderConfiguration(config))
        }
        return create(UilImageLoader.getInstance(), config)
    }

    /**
     * The passed config is ignored, and the call behaves exactly like create().
     */
    @Deprecated("Use create()")
    override fun create(config: Config): ImageLoaderAdapter {
        return create()
    }

    /**
     * Wraps the given loader without initializing it, so the caller must initialize it before any
     * display call.
     */
    fun create(
        uilImageLoader: UilImageLoader,
        config: Config
    ): ImageLoaderAdapter {
        return UilAdapter(uilImageLoader, config)
    }

    companion object {
        private const val TAG: String = "com.zenvitec.imageloader.adapter.uil.UilAdapterFactory"
    }
}
