/*
 * Implements GifticonService over BuzzBoosterApi. Each call sends the user id with the injected
 * app key and turns the response into domain Gifticon entities through GifticonMapper. Publish
 * wraps the gifticon id in a request DTO and, like fetch, emits the mapped list.
 */
package com.zenvitec.booster.internal.feature.gifticon.infrastructure

import com.zenvitec.booster.internal.feature.gifticon.domain.Gifticon
import com.zenvitec.booster.internal.feature.gifticon.domain.GifticonService
import com.zenvitec.booster.internal.feature.gifticon.infrastructure.dto.PublishGifticonRequestDto
import com.zenvitec.booster.internal.feature.gifticon.infrastructure.mapper.GifticonMapper
import com.zenvitec.booster.internal.library.network.BuzzBoosterApi
import com.zenvitec.booster.internal.library.network.di.AppKey
import io.reactivex.rxjava3.core.Single

internal class GifticonServiceImpl(
    private val boosterApi: BuzzBoosterApi,
    private val gifticonMapper: GifticonMapper,
    @AppKey private val appKey: String,
) : GifticonService {
    override fun fetch(userId: String): Single<List<Gifticon>> {
        // Mapping runs only when the Single emits, so API errors reach the subscriber without
        // passing through the mapper.
        return boosterApi.fetchGifticons(userId, appKey)
            .map { gifticonMapper.toEntities(it) }
    }

    override fun publish(gifticonId: String, userId: String): Single<List<Gifticon>> {
        val requestDto = PublishGifticonRequestDto(gifticonId)
        return boosterApi.publishGifticon(userId, appKey, requestDto)
            .map { gifticonMapper.toEntities(it) }
    }
}
