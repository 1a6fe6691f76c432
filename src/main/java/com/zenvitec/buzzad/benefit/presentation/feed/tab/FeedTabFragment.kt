/*
 * Base fragment for one feed tab. Subclasses supply the init, refresh, scroll-listener and app-bar
 * hooks. This class reads its tab position from the arguments bundle in onCreate and passes every
 * native ad event on to one listener given through setOnNativeAdEventListener. Events that arrive
 * before a listener is set are dropped without error.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.tab

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.zenvitec.buzzad.benefit.presentation.feed.FeedConfig
import com.zenvitec.buzzad.benefit.presentation.feed.FeedFragment
import com.zenvitec.buzzad.benefit.presentation.feed.FeedViewModelFactory
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdEventListener
import com.zenvitec.buzzad.benefit.presentation.reward.RewardResult
import kotlin.properties.Delegates

abstract class FeedTabFragment () : Fragment(),
    NativeAdEventListener {
    private var eventListener: NativeAdEventListener? = null
    /**
     * Backed by a notNull delegate, so reading it before onCreate throws IllegalStateException.
     * onCreate stores 0 when there is no arguments bundle, and also when the bundle lacks the
     * TAB_INDEX key, because Bundle.getInt defaults to 0.
     */
    protected var tabIndex by Delegates.notNull<Int>()

    abstract fun init(
        feedConfig: FeedConfig,
        feedScrollListener: FeedFragment.FeedScrollListener,
        feedViewModelFactory: FeedViewModelFactory,
        sessionId: String
    )

    abstract fun refresh()
    abstract fun setFeedScrollListener(feedScrollListener: FeedFragment.FeedScrollListener)
    abstract fun notifyAppBarOffsetChanged()

    protected var sessionId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        tabIndex = arguments?.getInt(TAB_INDEX) ?: 0
    }

    override fun onRewarded(nativeAd: NativeAd, nativeAdRewardResult: RewardResult?) {
        eventListener?.onRewarded(nativeAd, nativeAdRewardResult)
    }

    override fun onRewardRequested(nativeAd: NativeAd) {
        eventListener?.onRewardRequested(nativeAd)
    }

    override fun onImpressed(nativeAd: NativeAd) {
        eventListener?.onImpressed(nativeAd)
    }

    override fun onClicked(nativeAd: NativeAd) {
        eventListener?.onClicked(nativeAd)
    }

    override fun onParticipated(nativeAd: NativeAd) {
        eventListener?.onParticipated(nativeAd)
    }

    /**
     * Only one listener is held, so a second call replaces the first.
     */
    fun setOnNativeAdEventListener(listener: NativeAdEventListener) {
        eventListener = listener
    }

    companion object {
        /**
         * Key under which onCreate looks up the tab position in the fragment arguments.
         */
        const val TAB_INDEX = "com.zenvitec.buzzad.benefit.presentation.feed.tab.TAB_INDEX"
        const val CONTAINER_TAG =
            "com.zenvitec.buzzad.benefit.presentation.feed.tab.CONTAINER_TAG"
    }
}
