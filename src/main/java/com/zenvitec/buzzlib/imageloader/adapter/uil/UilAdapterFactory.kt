/*
 * Creates UilAdapter instances over the process-wide Universal Image Loader singleton. On the
 * first create() it configures that singleton from the library's default Config. That setup covers
 * default display options, a disk cache with fallbacks, worker thread priority and network
 * timeouts. Later calls skip setup because the singleton already reports itself initialised. Every
 * adapter returned by create() carries the default Config, and the deprecated overload ignores its
 * argument.
 */
package com.zenvitec.buzzlib.imageloader.adapter.uil

import android.content.Context
import com.zenvitec.buzzlib.imageloader.Config
import com.zenvitec.buzzlib.imageloader.ImageLoaderAdapter
import com.zenvitec.buzzlib.imageloader.ImageLoaderAdapterFactory
import com.zenvitec.buzzlib.imageloader.ImageLoader.Priority
import com.zenvitec.buzzlib.imageloader.imageLoaderConfig
import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiskCache
import com.nostra13.universalimageloader.cache.disc.impl.ext.LruDiskCache
import com.nostra13.universalimageloader.core.DefaultConfigurationFactory
import com.nostra13.universalimageloader.core.DisplayImageOptions
import com.nostra13.universalimageloader.core.ImageLoader
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration
import com.nostra13.universalimageloader.core.download.BaseImageDownloader
import com.nostra13.universalimageloader.utils.StorageUtils
import com.zenvitec.buzzlib.logger.BuzzLog
import java.io.IOException

internal class UilAdapterFactory constructor (private val context: Context): ImageLoaderAdapterFactory {

    override fun create(): ImageLoaderAdapter {
        // An empty builder block yields the default Config, which drives both the singleton setup
        // and the adapter's per-request fallbacks.
        val defaultConfig = imageLoaderConfig {  }
        val uilImageLoader = ImageLoader.getInstance()
        // Setup runs only on the first call; a later call reuses whatever configuration the
        // singleton already has.
        if(!uilImageLoader.isInited) {
            // These defaults apply whenever a display call passes no DisplayImageOptions, as the
            // two-argument displayImage does.
            val configBuilder: ImageLoaderConfiguration.Builder = ImageLoaderConfiguration.Builder(context)
                .defaultDisplayImageOptions(
                    DisplayImageOptions.Builder()
                        .cacheInMemory(defaultConfig.cacheConfig.isMemoryCached)
                        .cacheOnDisk(defaultConfig.cacheConfig.isDiskCached)
                        .bitmapConfig(defaultConfig.bitmapConfig)
                        .build()
                )

            // The disk cache tries three locations in turn and logs each failure. It starts with
            // the app's individual cache directory named by cacheDirectoryName, then the reserve
            // directory, each as an LRU cache limited to maxCacheSize. The last resort is an
            // unbounded cache.
            val diskCache = try {
                LruDiskCache(
                    StorageUtils.getIndividualCacheDirectory(context, defaultConfig.cacheConfig.cacheDirectoryName),
                    DefaultConfigurationFactory.createFileNameGenerator(),
                    defaultConfig.cacheConfig.maxCacheSize
                )
            } catch (e: IOException) {
                BuzzLog.e(TAG, e)
                try {
                    LruDiskCache(
                        StorageUtils.getReserveDiskCacheDirectory(
                            context,
                            defaultConfig.cacheConfig.cacheDirectoryName
                        ),
                        DefaultConfigurationFactory.createFileNameGenerator(),
                        defaultConfig.cacheConfig.maxCacheSize
                    )
                } catch (e: IOException) {
                    BuzzLog.e(TAG, e)
                    // The last fallback has no size limit and no reserve directory, and its
                    // construction is not wrapped in a try.
                    UnlimitedDiskCache(
                        StorageUtils.getCacheDirectory(context),
                        null,
                        DefaultConfigurationFactory.createFileNameGenerator()
                    )
                }
            }
            configBuilder.diskCache(diskCache)

            // Maps the default priority onto Java thread priorities: LOW 1, MEDIUM 5, HIGH 10. The
            // when has no else branch, so these three cases cover every Priority value.
            configBuilder.threadPriority(
                when (defaultConfig.priority) {
                    Priority.LOW -> Thread.MIN_PRIORITY
                    Priority.MEDIUM -> Thread.NORM_PRIORITY
                    Priority.HIGH -> Thread.MAX_PRIORITY
                }
            )

            // Timeout limits are converted to Int for the downloader's constructor.
            configBuilder.imageDownloader(
                BaseImageDownloader(
                    context,
                    defaultConfig.timeoutConfig.connectTimeoutLimit.toInt(),
                    defaultConfig.timeoutConfig.readTimeoutLimit.toInt()
                )
            )
            // Comes last because init takes the built configuration, so builder changes made after
            // this point would not reach the loader.
            uilImageLoader.init(configBuilder.build())
        }
        return create(uilImageLoader = uilImageLoader, config = defaultConfig)
    }


    /**
     * Performs no initialisation, so the loader passed in should already be set up.
     */
    fun create(uilImageLoader: ImageLoader, config: Config): ImageLoaderAdapter {
        return UilAdapter(uilImageLoader, config)
    }

    @Deprecated("Use Default create()", replaceWith = ReplaceWith("create()"))
    override fun create(config: Config): ImageLoaderAdapter {
        return create()
    }


    companion object {
        private const val TAG = "com.zenvitec.buzzlib.imageloader.adapter.uil.UilAdapterFactory"
    }

}
