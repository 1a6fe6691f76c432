/*
 * Builds BannerViewModel for a ViewModelProvider, handing it the banner use case, the user id
 * qualified by UserId, and the config use case.
 */
package com.zenvitec.booster.internal.feature.banner.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zenvitec.booster.internal.feature.banner.domain.usecase.FetchBanners
import com.zenvitec.booster.internal.feature.config.domain.usecase.FetchBuzzBoosterConfig
import com.zenvitec.booster.internal.feature.user.di.UserId

internal class BannerViewModelFactory(
    private val fetchBanners: FetchBanners,
    @UserId private val userId: String,
    private val fetchBuzzBoosterConfig: FetchBuzzBoosterConfig
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Any requested class that BannerViewModel cannot be assigned to is rejected.
        if (!modelClass.isAssignableFrom(BannerViewModel::class.java)) {
            throw IllegalArgumentException()
        }
        // The check above makes T either BannerViewModel or a supertype of it, so the cast holds.
        @Suppress("UNCHECKED_CAST")
        return BannerViewModel(fetchBanners, userId, fetchBuzzBoosterConfig) as T
    }
}
