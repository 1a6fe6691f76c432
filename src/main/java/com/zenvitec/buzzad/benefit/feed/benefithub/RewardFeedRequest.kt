/*
 * Fetches the total reward for one filter of a feed remote config by passing that filter's revenue
 * types and categories to the view model's reward use case, and emits an error Single when there
 * is no request data.
 */
package com.zenvitec.buzzad.benefit.feed.benefithub

import com.zenvitec.buzzad.benefit.presentation.feed.domain.valueobject.FeedRemoteConfig

import io.reactivex.Single
import io.reactivex.SingleSource

internal class RewardFeedRequest constructor(
    private val index: Int,
    private val viewModel: BenefitHubFragmentViewModel,
) : (FeedRemoteConfig) -> SingleSource<*> {
    override fun invoke(feedRemoteConfig: FeedRemoteConfig): SingleSource<*> {
        // This is the same lookup as in the cached list request: group 0 and the filter name at
        // position index.
        val requestData = feedRemoteConfig.getRequestData(
            0,
            feedRemoteConfig.getFilterNames(0)[index],
        )
            ?: return Single.error(Exception("FeedRequestData is null"))
        return viewModel.remoteRetrieveTotalRewardUseCase.getReward(
            false,
            requestData.revenueTypes,
            requestData.categories,
            requestData.cpsCategories,
        )
    }
}
