/*
 * Builds CacheDataSource factories that all share one process-wide SimpleCache, capped at 50 MB
 * with least-recently-used eviction. The cache lives in a "buzz-videos" directory, chosen on the
 * first call. The internal cache directory is used if that folder already exists there; otherwise
 * the external cache is used when it is writable. Each call still creates its own bandwidth meter
 * and upstream factory.
 */
package com.zenvitec.buzzvideo.player.exo

import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache

import android.content.Context

import com.google.android.exoplayer2.util.Util

import java.io.File

import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory

internal object VideoCacheUtils {

    /**
     * Volatile so the double-checked creation below publishes the cache to other threads.
     */
    @Volatile
    private var sharedCache: SimpleCache? = null

    private fun getCacheDirectory(context: Context, diskCacheName: String?): File? {
        var cacheDirectory: File? = context.cacheDir ?: return null
        if (diskCacheName != null) {
            cacheDirectory = File(cacheDirectory, diskCacheName)
        }
        return cacheDirectory
    }

    /**
     * Falls back only when the internal folder is missing. Example: on a first run with no
     * internal "buzz-videos" and a writable external cache, the result is the external
     * "buzz-videos" path. If the external cache is unwritable, the internal path is returned even
     * though it does not exist.
     */
    private fun getDiskCacheDirectory(context: Context, diskCacheName: String?, preferExternal: Boolean): File? {
        var cacheDirectory = getCacheDirectory(context, diskCacheName)
        if (cacheDirectory != null && cacheDirectory.exists()) {
            return cacheDirectory
        }
        if (!preferExternal) {
            return cacheDirectory
        }

        // Fall back to external cache.
        val externalCacheDir = context.externalCacheDir
        if (externalCacheDir != null && externalCacheDir.canWrite()) {
            cacheDirectory = externalCacheDir
            if (diskCacheName != null) {
                cacheDirectory = File(cacheDirectory, diskCacheName)
            }
        }
        return cacheDirectory
    }

    private fun getVideoCacheDirectory(context: Context, preferExternal: Boolean): File {
        // The !! throws only when there is no internal cache directory and no usable external one.
        // mkdir creates only the final folder.
        val cacheDirectory = getDiskCacheDirectory(context, "buzz-videos", preferExternal)!!
        if (!cacheDirectory.exists()) {
            cacheDirectory.mkdir()
        }
        return cacheDirectory
    }

    /**
     * This shared DataSourceFactory handles caching for the media sources that need it.
     * The max cache size is 50MB.
     */
    fun makeCacheDataSourceFactory(context: Context): CacheDataSource.Factory {
        val localContext = context.applicationContext
        // A bandwidth meter, despite the name; it only measures upstream reads.
        val cache = DefaultBandwidthMeter.Builder(localContext).build()
        val defaultDataSourceFactory = DefaultDataSourceFactory(
            localContext,
            Util.getUserAgent(localContext, localContext.packageName),
            cache,
        )

        if (sharedCache == null) {
            synchronized(VideoCacheUtils::class.java) {
                if (sharedCache == null) {
                    // 50L * 1024 * 1024 is 52,428,800 bytes, computed as a Long.
                    val evictor = LeastRecentlyUsedCacheEvictor(50L * 1024 * 1024)
                    val preferExternal = true
                    val videoCacheDirectory = getVideoCacheDirectory(localContext, preferExternal)
                    sharedCache = SimpleCache(videoCacheDirectory, evictor)
                }
            }
        }

        return CacheDataSource.Factory()
            .setCache(sharedCache!!)
            .setUpstreamDataSourceFactory(defaultDataSourceFactory)
            .setFlags(CacheDataSource.FLAG_BLOCK_ON_CACHE or CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)
    }
}
