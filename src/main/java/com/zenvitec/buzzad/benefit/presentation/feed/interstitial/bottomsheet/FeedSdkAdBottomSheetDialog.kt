/*
 * Renders a third-party SDK ad, held in the shared view model as a renderer/ad pair, inside the
 * interstitial bottom sheet. onCreate closes the sheet when no SDK ad is loaded. onViewCreated
 * observes the pair, and for each emission it creates a CampaignInteractor, binds the ad through
 * bindSdkAd and sends impressions. bindSdkAd maps the layout's views into an AdnViewBinder, lets
 * the SdkRenderer draw into them, and then sets or hides the CTA.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.interstitial.bottomsheet

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import com.zenvitec.adnadloader.AdnViewBinder
import com.zenvitec.adnadloader.SdkAdClickListener
import com.zenvitec.adnadloader.SdkRenderer
import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase
import com.zenvitec.buzzad.benefit.core.models.Ad
import com.zenvitec.buzzad.benefit.presentation.BuzzImageLoader
import com.zenvitec.buzzad.benefit.presentation.common.CampaignInteractor
import com.zenvitec.buzzad.benefit.presentation.feed.R
import com.zenvitec.buzzad.benefit.presentation.theme.CtaView

class FeedSdkAdBottomSheetDialog : FeedInterstitialAdBottomSheetDialog() {

    /**
     * Clicks reported through the SDK click listener fire the ad's click beacons via the
     * CampaignInteractor passed in.
     */
    private fun bindSdkAd(sdkRenderer: SdkRenderer, ad: Ad, campaignInteractor: CampaignInteractor) {
        val adnViewBinder = AdnViewBinder.Builder(
            requireView().findViewById<FrameLayout>(R.id.mediaViewContainerHolder),
            requireView().findViewById<TextView>(R.id.descriptionTextView),
            requireView().findViewById<FrameLayout>(R.id.mediaViewContainer)
        )
            .setProfileIconView(requireView().findViewById<ImageView>(R.id.iconView))
            .setProfileNameTextView(requireView().findViewById<TextView>(R.id.titleTextView))
            .setCtaView(requireView().findViewById<CtaView>(R.id.ctaView))
            .setSponsoredLayout(requireView().findViewById<LinearLayout>(R.id.sponsoredLayout))
            .setSdkAdClickListener(object : SdkAdClickListener {
                override fun onAdClicked(view: View) {
                    campaignInteractor.callClickBeacons(ad.clickBeacons)
                }
            })
            .build()
        sdkRenderer.render(adnViewBinder, BuzzImageLoader(requireContext()))

        // With a call to action, the CTA shows only its text, because the reward image and reward
        // text are cleared with null. Without one, the CTA view is hidden.
        ad.callToAction?.let {
            requireView().findViewById<CtaView>(R.id.ctaView).apply { setCallToActionText(it) }
            requireView().findViewById<CtaView>(R.id.ctaView).apply { showRewardImage(null) }
            requireView().findViewById<CtaView>(R.id.ctaView).apply { setRewardText(null) }
        } ?: run {
            requireView().findViewById<CtaView>(R.id.ctaView).visibility = View.GONE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // There is nothing to render, so the sheet closes right away.
        if (viewModel.interstitialSdkAd.value == null) {
            dismiss()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound to viewLifecycleOwner, so each new view observes again and receives the current
        // pair.
        viewModel.interstitialSdkAd.observe(viewLifecycleOwner, Observer { sdkAdPair ->
            val renderer = sdkAdPair.first
            val ad = sdkAdPair.second

            CampaignInteractor(requireContext(), BuzzAdBenefitBase.getInstance().core.campaignEventDispatcher, null).also {
                bindSdkAd(renderer, ad, it)
                // Impressions go out only when the view is created fresh. After recreation, when
                // savedInstanceState is non-null (for example after a rotation), the ad is bound
                // again but no impression is sent. The check uses the state captured by this
                // onViewCreated, so every emission in a fresh view sends impressions.
                if (savedInstanceState == null) {
                    it.impress(ad.impressionUrls)
                }
            }
        })
    }
}
