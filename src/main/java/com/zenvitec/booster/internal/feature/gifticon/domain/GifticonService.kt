/*
 * Contract for loading a user's gifticons and publishing one, with both emitting a gifticon list.
 */
package com.zenvitec.booster.internal.feature.gifticon.domain

import io.reactivex.rxjava3.core.Single

internal interface GifticonService {
    fun fetch(userId: String): Single<List<Gifticon>>
    fun publish(gifticonId: String, userId: String): Single<List<Gifticon>>
}
