/*
 * Implements the ImageLoader contract on top of Glide, turning each call into a single Glide
 * request that loads a URL or drawable resource into the given ImageView. Every method starts with
 * Glide.with(imageView), which ties the request to the lifecycle of the view's host, so the load
 * is cancelled when that host is destroyed. The variants differ only in the scaling transform, the
 * placeholder or error drawable, and whether a listener or a custom target is attached. The class
 * holds no fields, so one instance can serve any number of views.
 */
package com.zenvitec.booster.internal.library.imageloader

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.zenvitec.booster.R
import com.zenvitec.booster.internal.library.imageloader.ImageLoader.Callback
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.ImageViewTarget
import com.bumptech.glide.request.target.Target

internal class GlideImageLoader: ImageLoader {
    override fun loadImage(imageView: ImageView, url: String?) {
        Glide.with(imageView)
            .load(url)
            .centerCrop()
            .into(imageView)
    }

    /**
     * No centerCrop here, so scaling follows Glide's default for the view's scaleType.
     */
    override fun loadImage(imageView: ImageView, url: String?, callback: Callback) {
        Glide.with(imageView)
            .load(url)
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    callback.onError(e)
                    // Returning false lets Glide still run its normal failure handling on the
                    // target after the callback fires.
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    callback.onSuccess()
                    // Returning false lets Glide still place the drawable into the ImageView; the
                    // callback only observes the result.
                    return false
                }

            })
            .into(imageView)
    }

    override fun loadImageWithErrorImage(imageView: ImageView, url: String?, errorImageRes: Int) {
        Glide.with(imageView)
            .load(url)
            .centerCrop()
            .placeholder(errorImageRes)
            .into(imageView)
    }

    /**
     * Only the URL overload sets an error drawable, which replaces the image when the load fails;
     * the resourceId overload below has none.
     */
    override fun loadImageToFit(imageView: ImageView, url: String?) {
        Glide.with(imageView)
            .load(url)
            .fitCenter()
            .error(R.drawable.bst_ic_error_3x)
            .into(imageView)
    }

    override fun loadImageToFit(imageView: ImageView, resourceId: Int) {
        Glide.with(imageView)
            .load(resourceId)
            .fitCenter()
            .into(imageView)
    }

    /**
     * No crop or fit transform is requested, so Glide picks one from the ImageView's scaleType.
     */
    override fun loadImageIntoAmbiguousSizeImage(imageView: ImageView, url: String?) {
        Glide.with(imageView)
            .load(url)
            .into(imageView)
    }

    override fun loadImageIntoAmbiguousSizeImage(imageView: ImageView, resourceId: Int) {
        Glide.with(imageView)
            .load(resourceId)
            .into(imageView)
    }

    override fun loadImageWithRoundCorner(imageView: ImageView, url: String?, cornerRadius: Int) {
        // A radius of 0 skips the transform entirely, because Glide's RoundedCorners rejects a
        // radius that is not positive.
        if (cornerRadius == 0) {
            Glide.with(imageView)
                .load(url)
                .into(imageView)
        } else {
            Glide.with(imageView)
                .load(url)
                .fitCenter()
                .transform(RoundedCorners(cornerRadius))
                .into(imageView)
        }
    }

    override fun loadAnimatedGifWithLoopCount(imageView: ImageView, resourceId: Int, loopCount: Int) {
        Glide.with(imageView).asGif().load(resourceId).into(object : ImageViewTarget<GifDrawable>(imageView) {
            // ImageViewTarget starts the animation after setResource returns, so the loop count is
            // already set when playback begins; a null resource, as when the request is cleared,
            // empties the view.
            override fun setResource(resource: GifDrawable?) {
                // Limit how often the animation repeats before showing it
                resource?.setLoopCount(loopCount)
                imageView.setImageDrawable(resource)
            }
        })
    }
}
