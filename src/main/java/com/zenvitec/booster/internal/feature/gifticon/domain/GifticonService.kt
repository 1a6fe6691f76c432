package com.zenvitec.booster.internal.feature.gifticon.domain

import xs.k0_2

internal interface GifticonService {
    fun fetch(userId: String): k0_2<List<Gifticon>>
    /**
     * publish takes gifticonId first, then userId, and returns a whole list.
     */
    fun publish(gifticonId: String, userId: String): k0_2<List<Gifticon>>
}
