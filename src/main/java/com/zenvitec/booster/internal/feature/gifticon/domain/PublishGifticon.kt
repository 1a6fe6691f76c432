package com.zenvitec.booster.internal.feature.gifticon.domain

import xs.k0_2

internal class PublishGifticon(private val gifticonService: GifticonService) {

    operator fun invoke(userId: String, gifticonId: String): k0_2<List<Gifticon>> {
        // Argument order flips here: invoke takes userId first, publish expects gifticonId first.
        return gifticonService.publish(gifticonId, userId)
    }
}
