/*
 * Forwards every display, preload and destroy call unchanged to the wrapped ImageLoaderAdapter,
 * whose interface it also implements, and defines the priority levels that Config defaults to
 * MEDIUM.
 */
package com.zenvitec.buzzlib.imageloader

import android.widget.ImageView

open class ImageLoader(private val adapter: ImageLoaderAdapter) : ImageLoaderAdapter {

    override fun displayImage(url: String?, view: ImageView, options: Options) {
        adapter.displayImage(url, view, options)
    }

    override fun displayImage(url: String?, view: ImageView) {
        adapter.displayImage(url, view)
    }

    override fun destroy() {
        adapter.destroy()
    }

    override fun preloadImage(url: String?) {
        adapter.preloadImage(url)
    }

    enum class Priority {
        LOW, MEDIUM, HIGH
    }
}
