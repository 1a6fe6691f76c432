package com.zenvitec.buzzad.benefit.presentation.feed

import android.content.Context
import android.net.Uri
import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase
import com.zenvitec.buzzad.benefit.core.ad.AdError
import com.zenvitec.buzzad.benefit.feed.benefithub.BenefitHubFragment
import com.zenvitec.buzzad.benefit.presentation.navigation.BuzzAdNavigator
import com.zenvitec.buzzad.benefit.presentation.navigation.EntryPoint
import com.zenvitec.buzzbenefit.benefithub.BuzzBenefitHubConfig
import androidx.annotation.Keep

class BuzzAdFeed private constructor(config: FeedConfig, theme: BuzzAdFeedTheme) {
    private val feedConfig: FeedConfig
    private val feedHandler: FeedHandler

    /**
     * This runs on every build(): the item loader for this unit id is reset and its theme is set
     * again before the handler is made.
     */
    init {
        feedConfig = config

        FeedItemLoaderManager.reset(feedConfig.unitId)
        FeedThemeManager.set(feedConfig.unitId, theme)
        // This passes true. createFeedNavigator passes false and skips the reset and theme steps
        // above.
        feedHandler = FeedHandler(feedConfig, true);
    }

    private fun resetTotalReward() {
        feedHandler.resetRemoteRetrieveTotalReward()
    }

    val availableTotalRewards: Int
        /**
         * Returns the total reward retrieved from the server.
         *
         * @return Total reward
         */
        get() = feedHandler.remoteRetrieveTotalReward

    /**
     * This is computed locally by the handler, unlike availableTotalRewards, which is retrieved
     * from the server.
     */
    @get:Keep
    val availableRewards: Int
        get() = feedHandler.localComputeTotalReward

    /**
     * Fragment를 반환합니다.
     *
     * @return 생성된 BenefitHubFragment
     */
    fun getBenefitHubFragment(): BenefitHubFragment {
        val entryPoint = EntryPoint(EntryPoint.Type.CUSTOM_FRAGMENT)
        return BenefitHubFragment.getInstance(feedConfig, entryPoint)
    }

    val isArticleAvailable: Boolean
        /**
         * Returns whether there are any available articles.
         *
         * @return whether articles have been loaded.
         */
        get() = feedHandler.articlesSize > 0

    val isAdAvailable: Boolean
        /**
         * Returns whether there are any available ads.
         *
         * @return whether ads have been loaded.
         */
        get() = feedHandler.adsSize > 0

    fun load(feedLoadListener: FeedLoadListener) {
        // The total is cleared on each load so availableTotalRewards does not carry a total over
        // from an earlier load.
        resetTotalReward()
        feedHandler.preload(FeedPreloadCallback(feedLoadListener))
    }

    /**
     * Retrieves the total reward that can be acquired from the server and returns via the callback.
     *
     * @param feedLoadWithTotalRewardListener Listener that receives the total reward retrieved from the server
     */
    fun loadWithTotalReward(feedLoadWithTotalRewardListener: FeedLoadWithTotalRewardListener) {
        resetTotalReward()
        feedHandler.preloadWithTotalReward(FeedPreloadWithTotalRewardCallback(feedLoadWithTotalRewardListener))
    }

    fun show(context: Context) {
        val entryPoint = EntryPoint(EntryPoint.Type.FEED)
        feedHandler.startFeedActivity(context, entryPoint)
    }

    /**
     * user can open the BenefitHub through deeplink
     *
     * @param context The starting context to display BenefitHub
     * @param deeplink The deep link that opened the BenefitHub
     */
    internal fun showDeeplink(context: Context, deeplink: Uri?) {
        // deeplink may be null, because the deep-link activity passes its intent data as is.
        val entryPoint = EntryPoint(EntryPoint.Type.DEEPLINK, null, null, null, null, deeplink)
        feedHandler.startFeedActivity(context, entryPoint)
    }

    class Builder {
        /**
         * Both defaults are read when the Builder is created. A default theme set or a default
         * config replaced after that does not reach this Builder.
         */
        private var selectedTheme: BuzzAdFeedTheme = defaultFeedTheme
        /**
         * The cast lets null through but throws ClassCastException if the stored config is of
         * another type.
         */
        private var selectedFeedConfig: FeedConfig? =
            BuzzAdBenefitBase.getInstance().config.feedConfig as FeedConfig?

        fun feedConfig(feedConfig: FeedConfig): Builder {
            selectedFeedConfig = feedConfig
            return this
        }

        fun theme(buzzAdFeedTheme: BuzzAdFeedTheme): Builder {
            selectedTheme = buzzAdFeedTheme
            return this
        }

        fun build(): BuzzAdFeed {
            // The value is copied to a local so the null check smart-casts; a var property cannot
            // be smart-cast.
            val feedConfig = selectedFeedConfig
            if (feedConfig == null) {
                throw IllegalStateException("FeedConfig not found. Add config via Builder.feedConfig(FeedConfig) or set Default Feed Config")
            }
            val theme = selectedTheme
            return BuzzAdFeed(feedConfig, theme)
        }
    }

    interface FeedLoadListener {
        fun onSuccess()

        fun onError(error: AdError?)
    }

    /**
     * A listener for receiving result of API calls `loadWithTotalReward`.
     */
    interface FeedLoadWithTotalRewardListener {
        fun onSuccess(totalReward: Int)
        fun onError(error: AdError?)
    }

    companion object {
        private var defaultTheme: BuzzAdFeedTheme? = null

        @JvmStatic
        val defaultFeedTheme: BuzzAdFeedTheme
            /**
             * Returns the default BuzzAd feed's BuzzAdFeedTheme object.
             *
             * @return Default BuzzAdFeedTheme
             */
            get() = if (defaultTheme != null) {
                defaultTheme!!
            } else {
                // Without a stored default, a new theme is built on every read.
                BuzzAdFeedTheme.default
            }

        /**
         * Sets the default BuzzAd feed's BuzzAdFeedTheme object.
         */
        @JvmStatic
        fun setDefaultTheme(buzzAdFeedTheme: BuzzAdFeedTheme) {
            // The reference is kept, not copied, so later setter calls on this theme change what
            // defaultFeedTheme returns. It cannot be set back to null.
            defaultTheme = buzzAdFeedTheme
        }

        /**
         * Create a BuzzAdNavigator to open BuzzAdFeed.
         *
         * @return A BuzzAdNavigator with which you can open the feed.
         */
        @JvmStatic
        fun createFeedNavigator(feedConfig: FeedConfig): BuzzAdNavigator {
            return object : BuzzAdNavigator() {
                override val unitId: String
                    get() = feedConfig.unitId

                override fun open(context: Context, benefitHubConfig: BuzzBenefitHubConfig) {
                    // A new handler is made for each open() call.
                    FeedHandler(feedConfig, false).startFeedActivity(context, entryPoint)
                }
            }
        }
    }
}
