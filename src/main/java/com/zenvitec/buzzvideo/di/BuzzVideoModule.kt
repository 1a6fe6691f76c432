/*
 * Supplies, through Dagger, the video player and the redux store for the video screen, both tied
 * to BuzzVideoScope so one component gets one instance of each. providesStore builds the store
 * from a BuzzVideoAppReducer, the middleware set filled by MiddlewareBindModule plus an optional
 * overlay middleware, and the injected initial state. It then subscribes to the scoped player's
 * event stream so that each player event is dispatched into that same store. Errors on that stream
 * are only logged.
 */
package com.zenvitec.buzzvideo.di

import android.content.Context

import com.zenvitec.buzzvideo.CustomOverlayProvider
import com.zenvitec.buzzvideo.middlewares.AudioFocusMiddleware
import com.zenvitec.buzzvideo.middlewares.BackMiddleware
import com.zenvitec.buzzvideo.middlewares.BenefitControllerMiddleware
import com.zenvitec.buzzvideo.middlewares.ErrorHandlerMiddleware
import com.zenvitec.buzzvideo.middlewares.EventCallbackMiddleware
import com.zenvitec.buzzvideo.middlewares.LandingFullscreenMiddleware
import com.zenvitec.buzzvideo.middlewares.PlayerMiddleware
import com.zenvitec.buzzvideo.middlewares.RewardMiddleware
import com.zenvitec.buzzvideo.middlewares.TrackerMiddleware
import com.zenvitec.buzzvideo.middlewares.VideoLoaderMiddleware
import com.zenvitec.buzzvideo.player.VideoPlayer
import com.zenvitec.buzzvideo.player.exo.ExoVideoPlayer
import com.zenvitec.buzzvideo.reducers.BuzzVideoAppReducer
import com.zenvitec.buzzvideo.redux.BuzzVideoAppState
import com.zenvitec.buzzvideo.redux.Middleware
import com.zenvitec.buzzvideo.redux.PlayerEvents
import com.zenvitec.buzzvideo.redux.Store
import com.zenvitec.buzzlib.logger.BuzzLog

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet

import io.reactivex.android.schedulers.AndroidSchedulers

@Module
object BuzzVideoModule {
    /**
     * Tag used when logging player event stream errors.
     */
    const val TAG = "BuzzVideoModule"

    /**
     * Builds one ExoVideoPlayer per scope and hands it the injected ad view provider unchanged.
     */
    @BuzzVideoScope
    @Provides
    fun providesPlayer(
        context: Context,
        adsViewProvider: ExoVideoPlayer.AdViewProvider
    ): VideoPlayer {
        return ExoVideoPlayer(context = context, adViewProvider = adsViewProvider)
    }

    /**
     * Scoped like the player, so the subscription below feeds events from exactly the player
     * instance that providesPlayer returned.
     */
    @BuzzVideoScope
    @Provides
    fun providesStore(
            player: VideoPlayer,
            middlewareSet: Set<@JvmSuppressWildcards Middleware<BuzzVideoAppState>>,
            initialBuzzVideoAppState: BuzzVideoAppState,
            customOverlayProvider: CustomOverlayProvider<BuzzVideoAppState>?,
    ): Store<BuzzVideoAppState> {
        val reducer = BuzzVideoAppReducer()
        // Copied into a mutable list because the injected set is read-only and the overlay
        // middleware has to be appended; when present it always sits after every set member.
        val middlewaresList = middlewareSet.toMutableList()
        // A null provider and a provider that returns no middleware both leave the list unchanged.
        customOverlayProvider?.provideMiddleware()?.let {
            middlewaresList.add(it)
        }

        val store = Store(reducer, middlewaresList, initialBuzzVideoAppState)

        // Every PlayerEvents emission becomes a store action. An error terminates the Rx stream
        // after it is logged, so later player events no longer reach the store.
        player.getPlayerEvents()
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe({ playerEvents ->
                dispatchEvent(store, playerEvents)
            }, { throwable ->
                logError(throwable)
            })

        return store
    }

    /**
     * Sends a player event through store.dispatch, so it runs the full middleware chain like any
     * screen action.
     */
    private fun dispatchEvent(store: Store<BuzzVideoAppState>, playerEvents: PlayerEvents) {
        store.dispatch(playerEvents)
    }

    private fun logError(throwable: Throwable) {
        BuzzLog.e(TAG, throwable)
    }

    @Module
    abstract class MiddlewareBindModule {
        @Binds
        @IntoSet
        abstract fun bindsErrorHandlerMiddleware(
            errorHandlerMiddleware: ErrorHandlerMiddleware<BuzzVideoAppState>
        ): Middleware<BuzzVideoAppState>

        @Binds
        @IntoSet
        abstract fun bindsAudioFocusMiddleware(
            audioFocusMiddleware: AudioFocusMiddleware<BuzzVideoAppState>
        ): Middleware<BuzzVideoAppState>

        @Binds
        @IntoSet
        abstract fun bindsTrackerMiddleware(
            trackerMiddleware: TrackerMiddleware<BuzzVideoAppState>
        ): Middleware<BuzzVideoAppState>

        /**
         * Bound without a type argument, unlike most entries, so its class must itself implement
         * Middleware<BuzzVideoAppState>.
         */
        @Binds
        @IntoSet
        abstract fun bindsLandingFullscreenMiddleware(
            landingFullscreenMiddleware: LandingFullscreenMiddleware
        ): Middleware<BuzzVideoAppState>

        @Binds
        @IntoSet
        abstract fun bindsVideoLoaderMiddleware(
            videoLoaderMiddleware: VideoLoaderMiddleware<BuzzVideoAppState>
        ): Middleware<BuzzVideoAppState>

        @Binds
        @IntoSet
        abstract fun bindsEventCallbackMiddleware(
            eventCallbackMiddleware: EventCallbackMiddleware<BuzzVideoAppState>
        ): Middleware<BuzzVideoAppState>

        @Binds
        @IntoSet
        abstract fun bindsPlayerMiddleware(
            playerMiddleware: PlayerMiddleware<BuzzVideoAppState>
        ): Middleware<BuzzVideoAppState>

        @Binds
        @IntoSet
        abstract fun bindsBackMiddleware(
            backMiddleware: BackMiddleware<BuzzVideoAppState>
        ): Middleware<BuzzVideoAppState>

        /**
         * Same as the landing fullscreen entry: this class is already a
         * Middleware<BuzzVideoAppState>, as its declaration in this package shows.
         */
        @Binds
        @IntoSet
        abstract fun bindsBenefitControllerMiddleware(
            benefitControllerMiddleware: BenefitControllerMiddleware
        ): Middleware<BuzzVideoAppState>

        @Binds
        @IntoSet
        abstract fun bindsRewardMiddleware(
            rewardMiddleware: RewardMiddleware<BuzzVideoAppState>
        ): Middleware<BuzzVideoAppState>
    }
}
