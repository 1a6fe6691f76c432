/*
 * Declares the per-view dependency graph of the video module. Factory.create takes every outside
 * collaborator as a bound instance and must run first; the two inject methods then fill a
 * BuzzVideoView and a VideoLandingActivity from that one graph. Because the component carries
 * BuzzVideoScope, any binding scoped with it is built once per component instance and shared by
 * both injected objects.
 */
package com.zenvitec.buzzvideo.di

import android.content.Context
import com.zenvitec.buzzvideo.BuzzVideoView
import com.zenvitec.buzzvideo.CustomOverlayProvider
import com.zenvitec.buzzvideo.VideoClickChecker
import com.zenvitec.buzzvideo.VideoEventListener
import com.zenvitec.buzzvideo.VideoRewardEventListener
import com.zenvitec.buzzvideo.auth.VideoAuthManager
import com.zenvitec.buzzvideo.domain.LandingBrowserUsecase
import com.zenvitec.buzzvideo.domain.RequestClickAndFetchVideoItemUsecase
import com.zenvitec.buzzvideo.domain.RequestEventUrlsUsecase
import com.zenvitec.buzzvideo.domain.RequestRewardPostbackUsecase
import com.zenvitec.buzzvideo.landing.VideoLandingActivity
import com.zenvitec.buzzvideo.landing.VideoLandingCaller
import com.zenvitec.buzzvideo.player.exo.ExoVideoPlayer
import com.zenvitec.buzzvideo.redux.BuzzVideoAppState
import dagger.BindsInstance
import dagger.Component

/**
 * The graph of one video view (DaggerBuzzVideoComponent): its player, store and middlewares, shared
 * with the landing activity it opens.
 */
@BuzzVideoScope
@Component(modules = [BuzzVideoModule::class, BuzzVideoModule.MiddlewareBindModule::class])
internal interface BuzzVideoComponent {
    /**
     * Fills the view's injected members; until this runs they hold nothing.
     */
    fun inject(view: BuzzVideoView)
    /**
     * Injecting the landing activity from the same component instance as its view lets both share
     * the scoped objects; a second component would hand the activity fresh ones.
     */
    fun inject(activity: VideoLandingActivity)

    @Component.Factory
    interface Factory {
        // overlayProvider is the only argument typed nullable, so a view without a custom overlay
        // passes null there. All the others are non-null types.
        fun create(
            @BindsInstance context: Context,
            @BindsInstance state: BuzzVideoAppState,
            @BindsInstance rewardPostbackUsecase: RequestRewardPostbackUsecase,
            @BindsInstance requestClickAndFetchVideoItemUsecase: RequestClickAndFetchVideoItemUsecase,
            @BindsInstance requestEventUrlsUsecase: RequestEventUrlsUsecase,
            @BindsInstance landingBrowserUsecase: LandingBrowserUsecase,
            @BindsInstance overlayProvider: CustomOverlayProvider<BuzzVideoAppState>?,
            @BindsInstance clickChecker: VideoClickChecker,
            @BindsInstance authManager: VideoAuthManager,
            @BindsInstance adViewProvider: ExoVideoPlayer.AdViewProvider,
            @BindsInstance landingCaller: VideoLandingCaller<BuzzVideoAppState>,
            @BindsInstance eventListener: VideoEventListener,
            @BindsInstance rewardEventListener: VideoRewardEventListener,
        ): BuzzVideoComponent
    }
}
