/*
 * Use case that publishes one gifticon for a user through GifticonService.
 */
package com.zenvitec.booster.internal.feature.gifticon.domain

import io.reactivex.rxjava3.core.Single

internal class PublishGifticon(private val gifticonService: GifticonService) {

    operator fun invoke(userId: String, gifticonId: String): Single<List<Gifticon>> {
        // The service takes gifticonId before userId, the reverse of this method's order.
        return gifticonService.publish(gifticonId, userId)
    }
}
