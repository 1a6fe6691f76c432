/*
 * Bridges the library's image loading interface onto Universal Image Loader. A displayImage call
 * with options turns the per-request Options into a DisplayImageOptions, falling back to the
 * shared Config for bitmap format and cache flags. It then hands the request to the wrapped loader
 * and relays the loader's callbacks to the caller's listener. The plain display, preload and
 * destroy calls pass straight through to the loader.
 */
package com.zenvitec.buzzlib.imageloader.adapter.uil

import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView
import com.zenvitec.buzzlib.imageloader.Config
import com.zenvitec.buzzlib.imageloader.ImageLoaderAdapter
import com.zenvitec.buzzlib.imageloader.Options
import com.nostra13.universalimageloader.core.DisplayImageOptions
import com.nostra13.universalimageloader.core.ImageLoader
import com.nostra13.universalimageloader.core.assist.FailReason
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener
import com.zenvitec.buzzlib.logger.BuzzLog

/**
 * UilAdapterFactory.create() initialises the shared loader before passing it here, so this class
 * performs no setup of its own.
 */
internal class UilAdapter constructor(
    private val imageLoader: ImageLoader,
    private val config: Config
) : ImageLoaderAdapter {

    override fun displayImage(url: String?, view: ImageView, options: Options) {
        // Thread priority is fixed once when the loader is initialised, so a per-request priority
        // is only logged and otherwise has no effect.
        if(options.priority != null) {
            BuzzLog.d(TAG,"UIL cannot loading priority after initialization")
        }
        // Placeholders and the post-processor are applied only when set; unset ones keep the
        // builder's defaults.
        val builder = DisplayImageOptions.Builder()
        options.imageOptions.loadingImageResourceId?.let {
            builder.showImageOnLoading(it)
        }
        options.imageOptions.errorImageResourceId?.let {
            builder.showImageOnFail(it)
        }
        options.imageOptions.emptyUrlImageResourceId?.let {
            builder.showImageForEmptyUri(it)
        }
        options.imageOptions.bitmapProcessor?.let{
            builder.postProcessor { bitmap -> it.process(bitmap) }
        }
        // Request options override the shared config field by field, and the same pattern repeats
        // for memory and disk caching below.
        if(options.imageOptions.bitmapConfig != null) {
            builder.bitmapConfig(options.imageOptions.bitmapConfig)
        } else {
            builder.bitmapConfig(config.bitmapConfig)
        }
        // For example, isMemoryCached = null with memory caching on in the config gives
        // cacheInMemory(true), while false in the request gives false regardless of the config.
        if(options.cacheOptions.isMemoryCached != null) {
            builder.cacheInMemory(options.cacheOptions.isMemoryCached!!)
        } else {
            builder.cacheInMemory(config.cacheConfig.isMemoryCached)
        }
        if(options.cacheOptions.isDiskCached != null) {
            builder.cacheOnDisk(options.cacheOptions.isDiskCached!!)
        } else {
            builder.cacheOnDisk(config.cacheConfig.isDiskCached)
        }
        val displayOptions = builder.build()
        // With no listener set, null is passed and nothing is reported; otherwise start, success
        // and failure are relayed, while cancellation is dropped.
        imageLoader.displayImage(url, view, displayOptions, options.imageLoaderListener?.let {
            object : ImageLoadingListener {
                override fun onLoadingComplete(imageUri: String?, view: View?, loadedImage: Bitmap?) {
                    it.onSuccess()
                }

                override fun onLoadingCancelled(imageUri: String?, view: View?) {
                }

                /**
                 * The error message joins the fail type and the cause; when the loader supplies no
                 * reason, onError is not called.
                 */
                override fun onLoadingFailed(imageUri: String?, view: View?, failReason: FailReason?) {
                    if (failReason != null) {
                        val exception = Exception("${failReason.type}: ${failReason.cause}")
                        it.onError(exception)
                    }
                }

                override fun onLoadingStarted(imageUri: String?, view: View?) {
                    it.onStart()
                }
            }
        })
    }

    /**
     * Uses the loader's default display options, which the factory sets at init, and reports no
     * progress.
     */
    override fun displayImage(url: String?, view: ImageView) {
        imageLoader.displayImage(url, view)
    }

    /**
     * Loads the image into the loader's caches without a target view, and the null listener means
     * the result is not reported.
     */
    override fun preloadImage(url: String?) {
        imageLoader.loadImage(url, null)
    }

    /**
     * The factory obtains this loader from ImageLoader.getInstance(), so every adapter sharing it
     * is shut down as well.
     */
    override fun destroy() {
        imageLoader.destroy()
    }

    companion object {
        private const val TAG = "com.zenvitec.buzzlib.imageloader.adapter.uil.UilAdapter"
    }
}
