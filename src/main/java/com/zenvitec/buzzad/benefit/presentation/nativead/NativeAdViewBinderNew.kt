/*
 * Binds a NativeAd to views collected through Builder. bind fills the media, title and CTA,
 * registers every supplied non-null view as clickable on the NativeAdView, and attaches a listener
 * that re-renders the reward view through a RewardPresenter. The re-render happens on each click
 * and again one second after participation. A later bind first detaches the listener from the
 * previously bound ad, and unbind clears the view and detaches the listener.
 */
package com.zenvitec.buzzad.benefit.presentation.nativead

import android.os.Handler
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.zenvitec.buzzad.benefit.presentation.media.MediaView
import com.zenvitec.buzzad.benefit.presentation.media.RewardPresenter
import com.zenvitec.buzzad.benefit.presentation.media.RewardView
import com.zenvitec.buzzad.benefit.presentation.reward.RewardResult

class NativeAdViewBinderNew private constructor(
    private val nativeAdView: NativeAdView,
    private val mediaView: MediaView,
    private val rewardView: RewardView?,
    private val titleTextView: TextView?,
    private val ctaTextView: TextView?,
    private val sponsoredLayout: ViewGroup?,
    private val clickableViews: List<View>
) {
    private var nativeAd: NativeAd? = null
    private var eventListener: NativeAdEventListener? = null

    fun bind(nativeAd: NativeAd) {
        val ad = nativeAd.ad

        mediaView.setCreative(ad.creative)

        // A new presenter is made on each bind and captured by the listener. The first render is
        // posted, so it runs later on the reward view's message queue rather than inside bind.
        var rewardPresenter: RewardPresenter? = null
        rewardView?.let {
            rewardPresenter = RewardPresenter(it)
            rewardView.post { rewardPresenter?.bind(nativeAd) }
        }

        // Built fresh on each bind in a fixed order: reward, media, sponsored layout, builder
        // extras, then title and CTA. Absent optional views are dropped by filterNotNull.
        val clickableViews = mutableListOf<View?>()
        clickableViews.add(rewardView)
        clickableViews.add(mediaView)
        clickableViews.add(sponsoredLayout)
        clickableViews.addAll(this.clickableViews)

        titleTextView?.visibility = View.VISIBLE
        ctaTextView?.visibility = View.VISIBLE
        
        titleTextView?.text = ad.title
        ctaTextView?.text = ad.callToAction

        clickableViews.add(titleTextView)
        clickableViews.add(ctaTextView)
        
        nativeAdView.setMediaView(mediaView)
        nativeAdView.setClickableViews(clickableViews.filterNotNull())
        nativeAdView.nativeAd = nativeAd

        // onClicked re-renders so the presenter can show the clicked state, such as the
        // "participating" text for action ads.
        val eventListener = object : NativeAdEventListener {
            override fun onClicked(nativeAd: NativeAd) {
                rewardPresenter?.bind(nativeAd)
            }

            override fun onImpressed(nativeAd: NativeAd) {
            }

            override fun onParticipated(nativeAd: NativeAd) {
                // The no-argument Handler uses the calling thread's looper. The refresh runs 1000
                // ms later, and the listener then removes itself, so later clicks no longer
                // re-render.
                Handler().postDelayed({
                    rewardPresenter?.bind(nativeAd)
                }, 1000)

                nativeAd.removeNativeAdEventListener(this)
            }

            override fun onRewardRequested(nativeAd: NativeAd) {
            }

            override fun onRewarded(nativeAd: NativeAd, nativeAdRewardResult: RewardResult?) {
            }
        }
        // Detaching from the previous ad first keeps its events from updating these views.
        this.eventListener?.let { this.nativeAd?.removeNativeAdEventListener(it) }
        nativeAd.addNativeAdEventListener(eventListener)

        this.nativeAd = nativeAd
        this.eventListener = eventListener
    }

    fun unbind() {
        // The view is cleared even when nothing is bound; the early returns below only skip the
        // listener cleanup.
        nativeAdView.nativeAd = null
        nativeAdView.clearClickableViews()

        val nativeAd = nativeAd ?: return
        val eventListener = eventListener ?: return

        nativeAd.removeNativeAdEventListener(eventListener)
        this.nativeAd = null
        this.eventListener = null
    }

    /**
     * As a data class, equality and copy cover only nativeAdView and mediaView. build passes the
     * same clickableViews list, so views added to the builder afterwards also reach the built
     * binder.
     */
    data class Builder(
        private val nativeAdView: NativeAdView,
        private val mediaView: MediaView
    ) {
        private var rewardView: RewardView? = null
        private var titleTextView: TextView? = null
        private var ctaTextView: TextView? = null
        private var sponsoredLayout: ViewGroup? = null
        private val clickableViews = mutableListOf<View>()

        fun rewardView(rewardView: RewardView?) = apply { this.rewardView = rewardView }
        fun titleTextView(titleTextView: TextView?) = apply { this.titleTextView = titleTextView }
        fun ctaTextView(ctaTextView: TextView?) = apply { this.ctaTextView = ctaTextView }
        fun sponsoredLayout(adChoiceLayout: ViewGroup?) =
            apply { this.sponsoredLayout = adChoiceLayout }

        fun addClickableView(view: View) = apply { clickableViews.add(view) }

        fun build(): NativeAdViewBinderNew {
            return NativeAdViewBinderNew(
                nativeAdView,
                mediaView,
                rewardView,
                titleTextView,
                ctaTextView,
                sponsoredLayout,
                clickableViews
            )
        }
    }
}
