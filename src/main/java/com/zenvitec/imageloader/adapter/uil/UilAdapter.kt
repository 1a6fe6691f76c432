/*
 * Adapts a Universal Image Loader ImageLoader to the ImageLoaderAdapter interface. The plain
 * display and preload calls go straight to the wrapped loader, so they use the defaults it was
 * initialized with. The Options overload builds a new DisplayImageOptions on every call. It takes
 * each per-call value when one is set and otherwise the matching value from config. Listener
 * events pass through an anonymous UIL listener that drops the URI, view and fail reason.
 */
package com.zenvitec.imageloader.adapter.uil

import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView
import com.zenvitec.buzzlib.imageloader.Config
import com.zenvitec.imageloader.ImageLoaderAdapter
import com.zenvitec.imageloader.Options
import com.zenvitec.buzzlib.logger.BuzzLog
import com.nostra13.universalimageloader.core.DisplayImageOptions
import com.nostra13.universalimageloader.core.ImageLoader
import com.nostra13.universalimageloader.core.assist.FailReason
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener

/**
 * config supplies the fallback bitmap and cache settings, and only the Options overload of
 * displayImage reads it.
 */
class UilAdapter(uil: ImageLoader, private val config: Config) : ImageLoaderAdapter {
    private val imageLoader: ImageLoader = uil

    /**
     * Runs the caller's processor as UIL's post-processor. The bitmap must be non-null, because
     * the !! throws NullPointerException otherwise.
     */
    private fun processBitmap(processor: Options.BitmapProcessor, bitmap: Bitmap?): Bitmap? {
        return processor.process(bitmap!!)
    }

    /**
     * Returns null for a null listener, and UIL then loads without callbacks. Otherwise each of
     * the four UIL events maps to the listener method of the same kind, and only onLoadingComplete
     * passes the loaded bitmap on.
     */
    private fun createUilListener(listener: Options.ImageLoaderListener?): ImageLoadingListener? {
        return listener?.let {
            // Forwards UIL loading events to the given listener
            object : ImageLoadingListener {
                override fun onLoadingStarted(imageUri: String?, view: View?) {
                    it.onLoadingStarted()
                }

                override fun onLoadingFailed(imageUri: String?, view: View?, failReason: FailReason?) {
                    it.onLoadingFailed()
                }

                override fun onLoadingComplete(imageUri: String?, view: View?, loadedImage: Bitmap?) {
                    it.onLoadingComplete(loadedImage)
                }

                override fun onLoadingCancelled(imageUri: String?, view: View?) {
                    it.onLoadingCancelled()
                }
            }
        }
    }

    override fun destroy() {
        imageLoader.destroy()
    }

    override fun displayImage(url: String?, view: ImageView) {
        imageLoader.displayImage(url, view)
    }

    /**
     * Loads with no target view and no listener, so the image only reaches the loader's caches, as
     * the loader's default options allow.
     */
    override fun preloadImage(url: String?) {
        imageLoader.loadImage(url, null)
    }

    override fun displayImage(url: String?, view: ImageView, options: Options) {
        // UIL fixes thread priority when the loader is initialized, so a per-request priority is
        // only logged and otherwise ignored.
        options.priority?.let {
            BuzzLog.d(TAG, "UIL cannot loading priority after initialization")
        }

        val displayImageOptionsBuilder = DisplayImageOptions.Builder()

        options.imageOptions.let {
            it.loadingImageResourceId?.let { loadingImageId ->
                displayImageOptionsBuilder.showImageOnLoading(loadingImageId.toInt())
            }

            it.errorImageResourceId?.let { errorResourceId ->
                displayImageOptionsBuilder.showImageOnFail(errorResourceId.toInt())
            }

            it.emptyUrlImageResourceId?.let { emptyUrlImageId ->
                displayImageOptionsBuilder.showImageForEmptyUri(emptyUrlImageId.toInt())
            }

            it.bitmapProcessor?.let { processor ->
                displayImageOptionsBuilder.postProcessor { bitmap ->
                    processBitmap(processor, bitmap)
                }
            }

            // A null bitmapConfig falls back to config.bitmapConfig.
            if (it.bitmapConfig != null) {
                displayImageOptionsBuilder.bitmapConfig(it.bitmapConfig)
            } else {
                displayImageOptionsBuilder.bitmapConfig(config.bitmapConfig)
            }
        }

        options.cacheOptions.let {
            // Per-call values win over config. For example, isMemoryCached = false with
            // config.cacheConfig.isMemoryCached = true gives cacheInMemory(false), and null falls
            // back to true.
            if (it.isMemoryCached != null) {
                displayImageOptionsBuilder.cacheInMemory(it.isMemoryCached!!)
            } else {
                displayImageOptionsBuilder.cacheInMemory(config.cacheConfig.isMemoryCached)
            }

            if (it.isDiskCached != null) {
                displayImageOptionsBuilder.cacheOnDisk(it.isDiskCached!!)
            } else {
                displayImageOptionsBuilder.cacheOnDisk(config.cacheConfig.isDiskCached)
            }
        }

        imageLoader.displayImage(url, view, displayImageOptionsBuilder.build(), createUilListener(options.imageLoaderListener))
    }

    companion object {
        private const val TAG: String = "com.zenvitec.imageloader.adapter.uil.UilAdapter"
    }
}
