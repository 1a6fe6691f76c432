/*
 * Interface for putting images into an ImageView: overloads take either a nullable URL or a
 * resource id, and variants cover fitting, round corners, an error image and GIF loop counts.
 */
package com.zenvitec.booster.internal.library.imageloader

import android.widget.ImageView

/**
 * Loads Booster images (campaign banners, icons, gifs) into image views.
 */
internal interface ImageLoader {
    fun loadImage(imageView: ImageView, url: String?)
    fun loadImage(imageView: ImageView, url: String?, callback: Callback)
    fun loadImageWithErrorImage(imageView: ImageView, url: String?, errorImageRes: Int)
    fun loadImageToFit(imageView: ImageView, url: String?)
    fun loadImageToFit(imageView: ImageView, resourceId: Int)
    fun loadImageIntoAmbiguousSizeImage(imageView: ImageView, url: String?)
    fun loadImageIntoAmbiguousSizeImage(imageView: ImageView, resourceId: Int)
    fun loadImageWithRoundCorner(imageView: ImageView, url: String?, cornerRadius: Int)
    fun loadAnimatedGifWithLoopCount(imageView: ImageView, resourceId: Int, loopCount: Int)

    /**
     * Reports the outcome of the callback overload; onError may receive null, so handlers must not
     * assume an exception.
     */
    interface Callback {
        fun onSuccess()
        fun onError(e: Exception?)
    }
}
