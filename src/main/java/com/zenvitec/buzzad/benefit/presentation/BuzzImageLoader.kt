/*
 * Loads an image URL into an image view through Glide and reports the start, success or failure of
 * the load to the options' listener, if one is set.
 */
package com.zenvitec.buzzad.benefit.presentation

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.zenvitec.buzzlib.imageloader.Options

/**
 * Loads the SDK's images (ad icons, creatives) into image views through Glide, telling the
 * options' listener how the load went.
 */
class BuzzImageLoader(private val context: Context) {

    /**
     * JvmOverloads lets Java callers leave out options, and they then get a default Options().
     */
    @JvmOverloads
    fun displayImage(url: String?, view: ImageView, options: Options = Options()) {
        val listener = options.imageLoaderListener
        listener?.onStart()
        Glide.with(context).load(url).listener(object : RequestListener<Drawable> {
            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                // When the failure comes without a Glide exception, the listener still gets an
                // error: an IllegalArgumentException naming the url.
                listener?.onError(e ?: IllegalArgumentException("No image at $url"))
                // Returning false here and in onResourceReady lets Glide go on to update the view
                // itself, so the listener only observes the load.
                return false
            }

            override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                listener?.onSuccess()
                return false
            }
        }).into(view)
    }
}
