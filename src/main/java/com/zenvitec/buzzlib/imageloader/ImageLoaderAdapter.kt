package com.zenvitec.buzzlib.imageloader

import android.widget.ImageView

/**
 * An image loading library behind [ImageLoader]: shows the image at a url in a view, preloads
 * one, and frees what it holds.
 */
interface ImageLoaderAdapter {
    fun displayImage(url: String?, view: ImageView, options: Options)

    fun displayImage(url: String?, view: ImageView)

    fun destroy()

    fun preloadImage(url: String?)
}
