/*
 * Wraps MyRewardsService as a callable use case, so callers invoke it like a function and the
 * fetch passes straight through.
 */
package com.zenvitec.booster.internal.feature.reward.domain.usecase

import com.zenvitec.booster.internal.feature.reward.domain.model.MyRewards
import com.zenvitec.booster.internal.feature.reward.domain.service.MyRewardsService

import io.reactivex.rxjava3.core.Single

internal class FetchMyRewards(private val myRewardsService: MyRewardsService) {
    operator fun invoke(userID: String): Single<MyRewards> = myRewardsService.fetch(userID)
}
