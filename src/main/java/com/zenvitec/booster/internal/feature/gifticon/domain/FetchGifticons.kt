package com.zenvitec.booster.internal.feature.gifticon.domain

import xs.k0_2

internal class FetchGifticons(private val gifticonService: GifticonService) {

    /**
     * Delegates straight to the service; userId passes through to fetch unchanged.
     */
    operator fun invoke(userId: String): k0_2<List<Gifticon>> {
        return gifticonService.fetch(userId)
    }
}
