/*
 * Turns a requested view model class into a ready FeedViewModel or FeedAdViewModel, drawing on the
 * collaborators handed to the constructor. The factory keeps no state of its own: each create call
 * builds a fresh instance. For the feed model it reads the current user profile at creation time.
 * For the ad model it builds new SDK ad and banner loaders and asks the item loader manager for a
 * list loader tied to this feed config. Any class that matches neither branch raises
 * IllegalArgumentException.
 */
package com.zenvitec.buzzad.benefit.presentation.feed

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zenvitec.adnadloader.SdkBannerProviderFactory
import com.zenvitec.adnadloader.SdkRendererFactory
import com.zenvitec.buzzad.benefit.core.auth.AuthManager
import com.zenvitec.buzzad.benefit.core.point.PointManager
import com.zenvitec.buzzad.benefit.core.reward.domain.BaseRewardUseCase
import com.zenvitec.buzzad.benefit.presentation.bi.FeedEventTracker
import com.zenvitec.buzzad.benefit.presentation.feed.ad.FeedBannerProviderLoader
import com.zenvitec.buzzad.benefit.presentation.feed.ad.FeedSdkAdsLoader
import com.zenvitec.buzzad.benefit.presentation.feed.domain.TotalRewardUseCase
import com.zenvitec.buzzad.benefit.presentation.feed.viewmodel.FeedAdViewModel
import com.zenvitec.buzzad.benefit.presentation.feed.viewmodel.FeedViewModel
import com.zenvitec.buzzad.benefit.privacy.PrivacyPolicyUseCase

class FeedViewModelFactory(
    private val context: Context,
    private val feedConfig: FeedConfig,
    private val authManager: AuthManager,
    private val privacyPolicyUseCase: PrivacyPolicyUseCase,
    private val pointManager: PointManager?,
    private val baseRewardUseCase: BaseRewardUseCase,
    private val feedItemLoaderManager: FeedItemLoaderManager,
    private val totalRewardUseCase: TotalRewardUseCase,
    private val feedRemoteConfigService: FeedRemoteConfigService,
    private val eventTracker: FeedEventTracker
) : ViewModelProvider.Factory {
    /**
     * The cast to T cannot be checked at runtime, but each branch only runs when modelClass can
     * hold the object it builds.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return when {
            // isAssignableFrom also matches supertypes, so a request for ViewModel itself takes
            // this first branch and gets a FeedViewModel.
            modelClass.isAssignableFrom(FeedViewModel::class.java) -> {
                // The user profile is read once per create call, so a later profile change does
                // not reach an already-built FeedViewModel.
                FeedViewModel(
                    feedConfig,
                    feedRemoteConfigService,
                    baseRewardUseCase,
                    authManager.getUserProfile(),
                    pointManager,
                    totalRewardUseCase
                )
            }
            modelClass.isAssignableFrom(FeedAdViewModel::class.java) -> {
                // The loaders are constructed here on every call, so two FeedAdViewModel instances
                // never share them.
                FeedAdViewModel(
                    context,
                    privacyPolicyUseCase,
                    FeedSdkAdsLoader(
                        SdkRendererFactory(context)
                    ),
                    FeedBannerProviderLoader(SdkBannerProviderFactory()),
                    feedItemLoaderManager.getFeedListItemLoader(feedConfig),
                    totalRewardUseCase,
                    feedRemoteConfigService,
                    eventTracker
                )
            }
            else -> throw IllegalArgumentException("Unknown ViewModel class")
        } as T
    }
}
