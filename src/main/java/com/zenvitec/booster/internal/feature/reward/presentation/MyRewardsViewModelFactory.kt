/*
 * Builds MyRewardsViewModel for ViewModelProvider, passing in the config and rewards use cases and
 * the user ID this factory was created with.
 */
package com.zenvitec.booster.internal.feature.reward.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zenvitec.booster.internal.feature.config.domain.usecase.FetchBuzzBoosterConfig
import com.zenvitec.booster.internal.feature.reward.domain.usecase.FetchMyRewards
import com.zenvitec.booster.internal.feature.user.di.UserId
import com.zenvitec.booster.internal.feature.user.di.UserScope

@UserScope
internal class MyRewardsViewModelFactory(
    private val fetchBuzzBoosterConfig: FetchBuzzBoosterConfig,
    private val fetchMyRewards: FetchMyRewards,
    @param:UserId
    private val userId: String,
) : ViewModelProvider.Factory {
    @Suppress("kotlin:S6293", "UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return when {
            // isAssignableFrom also matches a supertype of MyRewardsViewModel, which the unchecked
            // cast to T relies on.
            modelClass.isAssignableFrom(MyRewardsViewModel::class.java) -> {
                MyRewardsViewModel(fetchBuzzBoosterConfig, fetchMyRewards, userId) as T
            }

            else -> {
                // Any other requested class is rejected with an exception that carries no message.
                throw IllegalArgumentException()
            }
        }
    }
}
