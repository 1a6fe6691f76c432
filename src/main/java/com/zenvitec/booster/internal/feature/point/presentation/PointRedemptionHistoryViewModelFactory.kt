/*
 * Creates PointRedemptionHistoryViewModel from the use cases and user id held in the user scope.
 * Any other requested class throws IllegalArgumentException.
 */
package com.zenvitec.booster.internal.feature.point.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.zenvitec.booster.internal.feature.config.domain.usecase.FetchBrandColorTheme
import com.zenvitec.booster.internal.feature.point.domain.FetchPointRedemptionHistories
import com.zenvitec.booster.internal.feature.point.domain.FetchPointUnit
import com.zenvitec.booster.internal.feature.user.di.UserId
import com.zenvitec.booster.internal.feature.user.di.UserScope

@UserScope
internal class PointRedemptionHistoryViewModelFactory(
    private val fetchPointUnit: FetchPointUnit,
    private val fetchPointRedemptionHistories: FetchPointRedemptionHistories,
    private val fetchBrandColorTheme: FetchBrandColorTheme,
    @UserId private val userId: String
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(PointRedemptionHistoryViewModel::class.java)) {
            // The ViewModel takes the histories fetcher first, which differs from this factory's
            // own parameter order, so the arguments are passed in the ViewModel's order.
            return PointRedemptionHistoryViewModel(
                fetchPointRedemptionHistories, fetchPointUnit, fetchBrandColorTheme, userId
            ) as T
        }
        throw IllegalArgumentException()
    }
}
