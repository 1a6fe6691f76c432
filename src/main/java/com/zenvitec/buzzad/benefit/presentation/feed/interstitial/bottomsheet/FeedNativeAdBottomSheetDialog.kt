/*
 * Shows a native ad from the shared view model in the interstitial bottom sheet and ties its
 * events to an external-auth point-history message. onCreate looks up the ext-auth provider
 * manager and closes the sheet when no native ad is loaded. onViewCreated observes the ad, and
 * each emission goes through bindNativeAd, which fills the layout and, when the ad has a call to
 * action, calls bindCtaPresenter. rootView is kept from onCreateView so that event callbacks can
 * anchor the message to the sheet's view.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.interstitial.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase
import com.zenvitec.buzzad.benefit.config.ConfigurableFeature
import com.zenvitec.buzzad.benefit.core.extauth.ExtauthProviderConfig
import com.zenvitec.buzzad.benefit.presentation.BuzzImageLoader
import com.zenvitec.buzzad.benefit.presentation.extauth.ExtauthProviderManager
import com.zenvitec.buzzad.benefit.presentation.feed.R
import com.zenvitec.buzzad.benefit.presentation.media.CtaPresenter
import com.zenvitec.buzzad.benefit.presentation.theme.CtaView
import com.zenvitec.buzzad.benefit.presentation.media.MediaView
import com.zenvitec.buzzad.benefit.presentation.media.TickerView
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdView
import com.zenvitec.buzzad.benefit.presentation.reward.RewardResult

class FeedNativeAdBottomSheetDialog : FeedInterstitialAdBottomSheetDialog() {

    /**
     * Set in onCreateView; while it is null, requestExtAuthPointHistorySnackBar does nothing.
     */
    private var rootView: View? = null
    /**
     * Null when the EXTAUTH_PROVIDER feature config or its factory is absent, which turns every
     * point-history request into a no-op.
     */
    private var extauthProviderManager: ExtauthProviderManager? = null
    /**
     * The NativeAdView that already has the event listener, so that repeated emissions of the ad
     * LiveData on the same view do not stack listeners.
     */
    private var listenedNativeAdView: NativeAdView? = null

    /**
     * Runs on every emission of interstitialNativeAd, so each step replaces rather than adds. For
     * example, the media container is emptied before the new MediaView goes in, which keeps old
     * media views from piling up.
     */
    private fun bindNativeAd(nativeAd: NativeAd) {
        val ad = nativeAd.ad

        val mediaView = MediaView(requireContext()).apply {
            setCreative(ad.creative)
        }

        requireView().findViewById<FrameLayout>(R.id.mediaViewContainer).apply {
            removeAllViews()
            addView(mediaView)
        }

        requireView().findViewById<TextView>(R.id.titleTextView).apply { this.text = ad.title }
        requireView().findViewById<TextView>(R.id.descriptionTextView).apply { this.text = ad.description }
        BuzzImageLoader(mediaView.context).displayImage(ad.iconUrl, requireView().findViewById<ImageView>(R.id.iconView))

        requireView().findViewById<TickerView>(R.id.tickerView).bind(requireView().findViewById<NativeAdView>(R.id.nativeAdView), nativeAd)

        requireView().findViewById<NativeAdView>(R.id.nativeAdView).setMediaView(mediaView)
        requireView().findViewById<NativeAdView>(R.id.nativeAdView).setClickableViews(listOf(mediaView, requireView().findViewById<TextView>(R.id.titleTextView), requireView().findViewById<TextView>(R.id.descriptionTextView), requireView().findViewById<ImageView>(R.id.iconView), requireView().findViewById<CtaView>(R.id.ctaView)))

        // Without a call to action, the CTA is hidden and bindCtaPresenter is skipped, so no event
        // listener is added and this ad never requests a point-history message.
        if (ad.callToAction == null) {
            requireView().findViewById<CtaView>(R.id.ctaView).visibility = View.GONE
        } else {
            bindCtaPresenter(nativeAd)
        }
        // Called only after the media view, the clickable views and the CTA are set up on the same
        // NativeAdView.
        requireView().findViewById<NativeAdView>(R.id.nativeAdView).setNativeAd(nativeAd)
    }

    /**
     * Binds the CTA view now and binds it again on participation and click, so the CTA follows the
     * ad's changing state.
     */
    private fun bindCtaPresenter(nativeAd: NativeAd) {
        val ctaPresenter = CtaPresenter(requireView().findViewById<CtaView>(R.id.ctaView)).also { it.bind(nativeAd) }
        val nativeAdView = requireView().findViewById<NativeAdView>(R.id.nativeAdView)
        // Same view as last time, meaning the LiveData emitted again: the CTA was bound again
        // above, but no second listener is added. A recreated view is a new instance and gets its
        // own listener.
        if (nativeAdView === listenedNativeAdView) return
        listenedNativeAdView = nativeAdView
        requireView().findViewById<NativeAdView>(R.id.nativeAdView).addOnNativeAdEventListener(object : NativeAdView.OnNativeAdEventListener {
            override fun onImpressed(nativeAdView: NativeAdView, nativeAd: NativeAd) {
            }

            override fun onParticipated(nativeAdView: NativeAdView, nativeAd: NativeAd) {
                ctaPresenter.bind(nativeAd)
                requestExtAuthPointHistorySnackBar(nativeAd)
            }

            override fun onClicked(nativeAdView: NativeAdView, nativeAd: NativeAd) {
                ctaPresenter.bind(nativeAd)
                // A click requests the point-history message only for action-type ads, while
                // participation requests it for any ad.
                if (nativeAd.ad.isActionType) {
                    requestExtAuthPointHistorySnackBar(nativeAd)
                }
            }

            override fun onRewardRequested(nativeAdView: NativeAdView, nativeAd: NativeAd) {
            }

            override fun onRewarded(nativeAdView: NativeAdView, nativeAd: NativeAd, rewardResult: RewardResult) {
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The base class dismisses without injecting when the unit id is missing.
        if (arguments?.getString(UNIT_ID).isNullOrEmpty()) return

        val extAuthProviderConfig = BuzzAdBenefitBase.getInstance().config.getFeatureConfig(ConfigurableFeature.EXTAUTH_PROVIDER, ExtauthProviderConfig::class.java)
        extauthProviderManager = extAuthProviderConfig?.extauthProviderManagerFactory?.getProviderManager(requireContext(), lifecycle)

        // With no ad loaded at creation there is nothing to show, so the sheet closes.
        if (viewModel.interstitialNativeAd.value == null) {
            dismiss()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        rootView = super.onCreateView(inflater, container, savedInstanceState)
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (arguments?.getString(UNIT_ID).isNullOrEmpty()) return
        // Observed with viewLifecycleOwner, so the observer is removed along with the sheet's
        // view, and a recreated view observes again and binds the current ad.
        viewModel.interstitialNativeAd.observe(
            viewLifecycleOwner,
            Observer<NativeAd> { nativeAd ->
                bindNativeAd(nativeAd)
            }
        )
    }

    /**
     * Asks the provider manager for a point-history message about the ad, anchored to rootView.
     * Both rootView and a manager must be present; otherwise nothing happens.
     */
    fun requestExtAuthPointHistorySnackBar(nativeAd: NativeAd) {
        rootView?.let {
            extauthProviderManager?.requestPointHistoryMessage(
                view = it,
                ad = nativeAd.ad
            )
        }
    }
}
