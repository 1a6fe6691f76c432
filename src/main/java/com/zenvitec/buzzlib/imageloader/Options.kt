package com.zenvitec.buzzlib.imageloader

/**
 * Per-call options of an image load; a listener set here is told when the load starts, succeeds
 * or fails.
 */
class Options {
    var imageLoaderListener: ImageLoaderListener? = null

    interface ImageLoaderListener {
        fun onStart()

        fun onSuccess()

        fun onError(exception: Exception)
    }
}

/**
 * Starts from default Options; the block sets what it needs.
 */
fun imageLoaderOptions(block: Options.() -> Unit): Options = Options().apply(block)
