package com.zenvitec.booster.internal.feature.reward.domain.service

import com.zenvitec.booster.internal.feature.reward.domain.model.MyRewards

import xs.k0_2

/**
 * Source of a user's rewards, looked up by user ID.
 */
internal interface MyRewardsService {
    fun fetch(userID: String): k0_2<MyRewards>
}
