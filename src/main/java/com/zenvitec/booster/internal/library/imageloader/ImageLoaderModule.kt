/*
 * Supplies the ImageLoader used by the booster code, backed by Glide.
 */
package com.zenvitec.booster.internal.library.imageloader

import com.zenvitec.booster.internal.di.BuzzBoosterScope

internal abstract class ImageLoaderModule {

    companion object {
        @BuzzBoosterScope
        fun providesImageLoader(): ImageLoader {
            // Each call builds a new loader.
            return GlideImageLoader()
        }
    }
}
