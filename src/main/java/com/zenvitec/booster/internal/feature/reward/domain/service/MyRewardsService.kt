/*
 * Declares the contract for loading a user's rewards as a single asynchronous result.
 */
package com.zenvitec.booster.internal.feature.reward.domain.service

import com.zenvitec.booster.internal.feature.reward.domain.model.MyRewards

import io.reactivex.rxjava3.core.Single

internal interface MyRewardsService {
    fun fetch(userID: String): Single<MyRewards>
}
