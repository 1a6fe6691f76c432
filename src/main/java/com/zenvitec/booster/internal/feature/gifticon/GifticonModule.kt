/*
 * Wires the gifticon feature by binding GifticonServiceImpl as the GifticonService and supplying a
 * GifticonMapper.
 */
package com.zenvitec.booster.internal.feature.gifticon

import com.zenvitec.booster.internal.feature.gifticon.domain.GifticonService
import com.zenvitec.booster.internal.feature.gifticon.infrastructure.GifticonServiceImpl
import com.zenvitec.booster.internal.feature.gifticon.infrastructure.mapper.GifticonMapper

internal abstract class GifticonModule {

    abstract fun bindsService(gifticonServiceImpl: GifticonServiceImpl): GifticonService

    companion object {
        /**
         * Each call builds a fresh mapper, and nothing here caches it.
         */
        fun providesGifticonMapper(): GifticonMapper = GifticonMapper()
    }
}
