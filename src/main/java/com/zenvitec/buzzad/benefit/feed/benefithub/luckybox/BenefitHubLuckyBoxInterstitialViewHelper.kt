/*
 * Runs the lucky box interstitial popup on the benefit hub fragment. showLuckyBoxInterstitial
 * takes the preloaded ad from the view model, binds it into either the CPS price block or the
 * non-CPS block, shows the layout as a modal dialog and resumes the banner. Construction
 * subscribes to the banner placement id, which configures a 320x100 banner. The popup closes on a
 * backdrop tap, a close-button tap, or a back press in the ShowLuckyBoxInterstitial state; each
 * close pauses the banner and notifies the view model. Clicks and participations on the ad are
 * forwarded to an extauth provider manager, which is created anew on each show.
 */
package com.zenvitec.buzzad.benefit.feed.benefithub.luckybox

import android.graphics.Paint
import android.view.View
import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase
import com.zenvitec.buzzad.benefit.config.ConfigurableFeature
import com.zenvitec.buzzad.benefit.core.extauth.ExtauthProviderConfig
import com.zenvitec.buzzad.benefit.core.models.Product
import com.zenvitec.buzzad.benefit.feed.benefithub.BenefitHubFragment
import com.zenvitec.buzzad.benefit.feed.benefithub.BenefitHubFragmentViewModel
import com.zenvitec.buzzad.benefit.feed.benefithub.BenefitHubState
import com.zenvitec.buzzad.benefit.feed.benefithub.bottomsheet.BenefitHubPopUpViewHelper
import com.zenvitec.buzzad.benefit.presentation.extauth.ExtauthProviderManager
import com.zenvitec.buzzad.benefit.presentation.feed.R
import com.zenvitec.buzzad.benefit.presentation.feed.databinding.ZenvitecFeedFragmentBenefitHubBinding
import com.zenvitec.buzzad.benefit.presentation.feed.databinding.ZenvitecFeedFragmentBenefitHubLuckyBoxInterstitialBinding
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdEventListener
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdViewBinder
import com.zenvitec.buzzad.benefit.presentation.reward.RewardResult
import com.zenvitec.buzzsdkmediator.buzzbanner.BuzzBannerWrapper
import com.zenvitec.buzzlib.logger.BuzzLog
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import java.util.Locale
import kotlin.math.roundToInt

class BenefitHubLuckyBoxInterstitialViewHelper internal constructor(
    private val fragment: BenefitHubFragment,
    private val fragmentCompositeDisposable: CompositeDisposable,
    private val fragmentBinding: ZenvitecFeedFragmentBenefitHubBinding,
    private val viewModel: BenefitHubFragmentViewModel,
    private val interstitialBinding: ZenvitecFeedFragmentBenefitHubLuckyBoxInterstitialBinding,
) {
    /**
     * Runs at construction, so the banner placement is requested before any interstitial is shown.
     * The subscription lives in the fragment's disposable.
     */
    init {
        subscribeBannerPlacementId()
    }

    /**
     * Holds the last ad that was given a listener. Showing the same instance again therefore adds
     * no second listener.
     */
    private var listenedAd: NativeAd? = null
    /**
     * The listener reads this field when an event fires, so a listener registered earlier uses the
     * manager from the latest populateAd.
     */
    private var currentExtauthProviderManager: ExtauthProviderManager? = null

    /**
     * Uses the string resource as the format pattern with the price as its argument, in the
     * default locale.
     */
    private fun formatPrice(price: Long): String {
        return String.format(Locale.getDefault(), fragment.getString(R.string.zenvitec_feed_cps_price_unit), price)
    }

    /**
     * The banner is paused before the view model is told the interstitial closed.
     */
    private fun closeInterstitial() {
        interstitialBinding.buzzBannerViewWrapper.onPause()
        viewModel.onLuckyBoxInterstitialCloseButtonClicked()
    }

    private fun bindPrice(product: Product) {
        val discountedPrice = product.discountedPrice
        if (discountedPrice != null) {
            interstitialBinding.adLayout.originalPriceText.paintFlags =
                interstitialBinding.adLayout.originalPriceText.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

            // Example: price 20000 and discounted 15000 give 5000 / 20000 * 100 = 25, shown as
            // "25%". A discounted price at or above the price gives 0. A very small discount can
            // also round to 0 (1000 to 999 gives 0.1, which rounds to 0).
            val discountPercentage = if (product.price > discountedPrice) ((product.price - discountedPrice) / product.price * 100).roundToInt() else 0
            if (discountPercentage > 0) {
                interstitialBinding.adLayout.priceText.text = formatPrice(discountedPrice.toLong())
                interstitialBinding.adLayout.originalPriceText.text = formatPrice(product.price.toLong())
                // Locale.ROOT keeps plain ASCII digits, and "%%" prints a literal percent sign.
                interstitialBinding.adLayout.discountPercentageText.text = String.format(Locale.ROOT, "%d%%", discountPercentage)
                interstitialBinding.adLayout.discountPercentageText.visibility = View.VISIBLE
            } else {
                // With no real discount, only the full price is shown, and the original-price line
                // and the badge are cleared.
                interstitialBinding.adLayout.priceText.text = formatPrice(product.price.toLong())
                interstitialBinding.adLayout.originalPriceText.text = ""
                interstitialBinding.adLayout.discountPercentageText.visibility = View.GONE
            }
        } else {
            // With no discounted price at all, the row shows the same display as the zero-discount
            // case.
            interstitialBinding.adLayout.priceText.text = formatPrice(product.price.toLong())
            interstitialBinding.adLayout.originalPriceText.text = ""
            interstitialBinding.adLayout.discountPercentageText.visibility = View.GONE
        }
    }

    private fun bindInterstitialAd(interstitialAd: NativeAd) {
        with(interstitialBinding) {
            // Click handlers are set again on every show, and tapping either the backdrop or the
            // close button closes the popup.
            background.setOnClickListener {
                closeInterstitial()
            }
            closeButton.root.setOnClickListener {
                closeInterstitial()
            }
            // A new extauth manager is created for each show, and it can be null when the feature
            // isn't configured.
            populateAd(interstitialAd, createExtauthProviderManager())
        }
    }

    private fun populateAd(
        nativeAd: NativeAd,
        extauthProviderManager: ExtauthProviderManager?,
    ) {
        val nativeAdView = interstitialBinding.adLayout.nativeAdView
        val nativeAdViewBinder = NativeAdViewBinder.Builder(nativeAdView, interstitialBinding.adLayout.adMediaView)
            .addClickableView(interstitialBinding.adLayout.clickableArea)
            .ctaView(interstitialBinding.adLayout.ctaViewFrame.ctaView)
            .iconImageView(interstitialBinding.adLayout.adIconImage)
            .titleTextView(interstitialBinding.adLayout.adTitleText)
            .descriptionTextView(interstitialBinding.adLayout.adDescriptionText)
        // A null shoppingProduct selects the non-CPS block. Otherwise the CPS block is shown and
        // its prices are bound.
        if (nativeAd.shoppingProduct == null) {
            interstitialBinding.adLayout.excpsLayout.visibility = View.VISIBLE
            interstitialBinding.adLayout.cpsLayout.visibility = View.GONE
        } else {
            interstitialBinding.adLayout.excpsLayout.visibility = View.GONE
            interstitialBinding.adLayout.cpsLayout.visibility = View.VISIBLE
            bindPrice(nativeAd.shoppingProduct!!)
        }
        // Assigned before the listener is registered, because the listener reads this field each
        // time an event fires.
        currentExtauthProviderManager = extauthProviderManager
        // Identity comparison means the listener is added only when this ad object differs from
        // the last one populated.
        if (listenedAd !== nativeAd) nativeAd.addNativeAdEventListener(
            object : NativeAdEventListener {
                override fun onRewardRequested(nativeAd: NativeAd) = Unit

                override fun onRewarded(
                    nativeAd: NativeAd,
                    nativeAdRewardResult: RewardResult?,
                ) = Unit

                override fun onImpressed(nativeAd: NativeAd) = Unit

                override fun onClicked(nativeAd: NativeAd) {
                    // On click, point history is requested only for ads whose action type is for
                    // the client, but on participation it is always requested when a manager
                    // exists.
                    if (nativeAd.ad.isActionTypeForClient) {
                        currentExtauthProviderManager?.requestPointHistoryMessage(nativeAdView, nativeAd.ad)
                    }
                }

                override fun onParticipated(nativeAd: NativeAd) {
                    currentExtauthProviderManager?.run {
                        requestPointHistoryMessage(nativeAdView, nativeAd.ad)
                    }
                }
            },
        )
        listenedAd = nativeAd
        // The binder is built with the clickable area, CTA, icon, title and description views, and
        // then binds the ad.
        nativeAdViewBinder
            .build()
            .bind(nativeAd)
    }

    /**
     * Returns null when there is no EXTAUTH_PROVIDER config or no factory. requireContext throws
     * if the fragment is not attached.
     */
    private fun createExtauthProviderManager(): ExtauthProviderManager? {
        return BuzzAdBenefitBase.getInstance().config.getFeatureConfig(
            ConfigurableFeature.EXTAUTH_PROVIDER,
            ExtauthProviderConfig::class.java,
        )
            ?.run {
                extauthProviderManagerFactory?.getProviderManager(
                    fragment.requireContext(),
                    fragment.lifecycle,
                )
            }
    }

    /**
     * The id is fetched on the io scheduler and applied on the main thread. On error, the failure
     * is only logged and the banner is left without a config.
     */
    private fun subscribeBannerPlacementId() {
        fragmentCompositeDisposable.add(
            viewModel.getLuckyBoxInterstitialBannerPlacementId()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { luckyBoxInterstitialBannerPlacementId ->
                        interstitialBinding.buzzBannerViewWrapper.setBuzzBannerConfig(
                            luckyBoxInterstitialBannerPlacementId,
                            BuzzBannerWrapper.BannerSize.W320XH100,
                        )
                    },
                    {
                        BuzzLog.d(
                            "BenefitHubLuckyBoxInterstitialViewHelper",
                            "getLuckyBoxInterstitialBannerPlacementId error: $it",
                        )
                    },
                ),
        )
    }

    fun onBackPressed() {
        // Back presses are ignored unless the interstitial state is active.
        if (viewModel.getState().value !is BenefitHubState.ShowLuckyBoxInterstitial) {
            return
        }
        closeInterstitial()
    }

    fun onDestroy() {
        interstitialBinding.buzzBannerViewWrapper.onDestroy()
    }

    fun showLuckyBoxInterstitial() {
        val luckyBoxInterstitialNativeAd = viewModel.getLuckyBoxInterstitialNativeAd()
        if (luckyBoxInterstitialNativeAd == null) {
            BuzzLog.d(
                "BenefitHubLuckyBoxInterstitialViewHelper",
                "Interstitial ad is not loaded. Do not show interstitial ad.",
            )
            // With no loaded ad, the view model is told the interstitial was closed, and nothing
            // is shown.
            viewModel.onLuckyBoxInterstitialCloseButtonClicked()
        } else {
            bindInterstitialAd(luckyBoxInterstitialNativeAd)
            BenefitHubPopUpViewHelper.showModalDialog(fragmentBinding, interstitialBinding.root)
            // The banner is resumed after the dialog is shown. This pairs with onPause in
            // closeInterstitial.
            interstitialBinding.buzzBannerViewWrapper.onResume()
        }
    }

    companion object
}
