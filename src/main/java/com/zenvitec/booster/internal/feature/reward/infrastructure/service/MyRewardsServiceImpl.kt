/*
 * Implements MyRewardsService on top of the network API, adding the injected app key to each
 * request and converting the response into the domain model.
 */
package com.zenvitec.booster.internal.feature.reward.infrastructure.service

import com.zenvitec.booster.internal.feature.reward.domain.model.MyRewards
import com.zenvitec.booster.internal.feature.reward.domain.service.MyRewardsService
import com.zenvitec.booster.internal.library.network.BuzzBoosterApi
import com.zenvitec.booster.internal.library.network.di.AppKey

import io.reactivex.rxjava3.core.Single

internal class MyRewardsServiceImpl(
    private val boosterAPI: BuzzBoosterApi,
    @AppKey private val appKey: String,
) : MyRewardsService {
    /**
     * Each emitted response goes through toModel, and an API error reaches the subscriber
     * unchanged.
     */
    override fun fetch(userID: String): Single<MyRewards> = boosterAPI.fetchMyRewards(
        userID,
        appKey,
    ).map { it.toModel() }
}
