/*
 * Shows a daily-reward interstitial in the Benefit Hub: it binds a native ad and a 320x100 banner
 * into a modal popup, formats product prices, and sends dismissal back to the view model. On
 * construction it subscribes to the banner placement id on the io scheduler and applies the banner
 * config on the main thread. The subscription is added to the fragment's disposable bag.
 * showDailyRewardInterstitial reads the ad cached in the view model, binds listeners and ad views,
 * shows the popup and resumes the banner. Background taps, the close button and back presses all
 * go through dismissInterstitial, and onDestroy releases the banner.
 */
package com.zenvitec.buzzad.benefit.feed.benefithub.dailyreward

import android.graphics.Paint
import android.view.View
import com.zenvitec.DisposableBag
import com.zenvitec.IoSchedulers
import com.zenvitec.MainThreadSchedulers
import com.zenvitec.MathUtils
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
import com.zenvitec.buzzad.benefit.presentation.feed.databinding.ZenvitecFragmentBenefitHubBinding
import com.zenvitec.buzzad.benefit.presentation.feed.databinding.ZenvitecFragmentBenefitHubDailyRewardInterstitialBinding
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdEventListener
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdViewBinder
import com.zenvitec.buzzad.benefit.presentation.reward.RewardResult
import com.zenvitec.buzzbanner.BuzzBanner
import com.zenvitec.buzzbanner.BuzzBannerConfig
import com.zenvitec.buzzlib.logger.BuzzLog
import java.util.Locale

/**
 * [BenefitHubDailyRewardInterstitialViewHelper] manages the display of a daily reward interstitial ad within the Benefit Hub.
 * This helper class handles the displaying and interaction logic for the interstitial advertisement.
 *
 * @param fragment The [BenefitHubFragment] that hosts this helper. The helper uses this fragment
 *                 to access the context and the lifecycle of the parent view.
 * @param fragmentCompositeDisposable A [DisposableBag] instance that collects the subscriptions made by this helper.
 * @param fragmentBinding The [ZenvitecFragmentBenefitHubBinding] that holds the view bindings for the fragment.
 * @param viewModel The [BenefitHubFragmentViewModel] that provides data and handles events for the view.
 * @param interstitialBinding The [ZenvitecFragmentBenefitHubDailyRewardInterstitialBinding] that holds the view bindings for the daily reward interstitial.
 */
internal class BenefitHubDailyRewardInterstitialViewHelper(
    private val fragment: BenefitHubFragment,
    private val fragmentCompositeDisposable: DisposableBag,
    private val fragmentBinding: ZenvitecFragmentBenefitHubBinding,
    private val viewModel: BenefitHubFragmentViewModel,
    private val interstitialBinding: ZenvitecFragmentBenefitHubDailyRewardInterstitialBinding,
) {
    /**
     * Subscribing at construction means the placement id can arrive before or after the popup is
     * shown; the banner config is applied whenever it arrives.
     */
    init {
        subscribeToPlacementId()
    }

    private fun onBackgroundClicked(view: View) {
        dismissInterstitial()
    }

    /**
     * The banner size is fixed here; only the placement id comes from the view model.
     */
    private fun applyBannerConfig(placementId: String) {
        val config =
            BuzzBannerConfig.Builder()
                .bannerSize(BuzzBanner.BannerSize.W320XH100)
                .placementId(placementId)
                .build()
        interstitialBinding.buzzBannerView.setBuzzBannerConfig(config)
    }

    private fun onCloseButtonClicked(view: View) {
        dismissInterstitial()
    }

    /**
     * Pauses the banner before notifying the view model, so it matches the onResume call made when
     * the popup is shown. It does not hide any view itself.
     */
    fun dismissInterstitial() {
        interstitialBinding.buzzBannerView.onPause()

        viewModel.onDailyRewardInterstitialCloseButtonClicked()
    }

    /**
     * The discount percentage is round((price - discountedPrice) / price * 100). It is 0 whenever
     * discountedPrice is equal to or above price, so a missing, zero or negative discount all end
     * in the plain-price layout.
     */
    fun bindProductPrice(product: Product) {
        // Get discounted price
        val discountedPrice = product.discountedPrice
        // The strikethrough flag is only ever OR'ed in and never cleared here; the non-discount
        // branches empty the original-price text instead, so no struck text is visible there.
        if (discountedPrice != null) {
            // Create a strikethrough text for the original price
            interstitialBinding.adLayout.originalPriceText.paintFlags =
                interstitialBinding.adLayout.originalPriceText.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

            // Get the discount percentage
            val discountPercentage =
                if (product.price > discountedPrice) {
                    val discountAmount = product.price - discountedPrice
                    val discountRate = discountAmount / product.price
                    MathUtils.roundToInt(discountRate * 100)
                } else {
                    0
                }

            // A discount small enough to round to 0 also lands in the else branch, which shows the
            // full price rather than the discounted one.
            if (discountPercentage > 0) {
                interstitialBinding.adLayout.priceText.text = formatPrice(discountedPrice.toLong())
                interstitialBinding.adLayout.originalPriceText.text =
                    formatPrice(product.price.toLong())

                // Set discount percentage
                interstitialBinding.adLayout.discountPercentageText.text =
                    String.format(
                        Locale.ROOT,
                        "%d%%",
                        discountPercentage,
                    )
                // With a percentage of 25 the format "%d%%" renders "25%"; Locale.ROOT keeps the
                // digits ASCII whatever the device locale is.
                interstitialBinding.adLayout.discountPercentageText.visibility =
                    View.VISIBLE
            } else {
                // Display price and hide discount percentage
                interstitialBinding.adLayout.priceText.text = formatPrice(product.price.toLong())
                interstitialBinding.adLayout.originalPriceText.text = ""
                interstitialBinding.adLayout.discountPercentageText.visibility = View.GONE
            }
        } else {
            // Display only price
            interstitialBinding.adLayout.priceText.text = formatPrice(product.price.toLong())
            interstitialBinding.adLayout.originalPriceText.text = ""
            interstitialBinding.adLayout.discountPercentageText.visibility = View.GONE
        }
    }

    /**
     * setOnClickListener replaces any earlier listener, so rebinding does not stack click
     * handlers. A new extauth manager is requested on every bind.
     */
    fun bindAd(interstitialAd: NativeAd) {
        interstitialBinding.background.setOnClickListener { onBackgroundClicked(it) }
        interstitialBinding.closeButton.root.setOnClickListener { onCloseButtonClicked(it) }

        populateAd(interstitialAd, createExtauthProviderManager())
    }

    /**
     * Configures view visibility and the price before building the binder, and registers the event
     * listener before bind(nativeAd) attaches the ad to the views.
     */
    fun populateAd(
        nativeAd: NativeAd,
        extauthProviderManager: ExtauthProviderManager?,
        ) {
        val nativeAdViewBinder =
            NativeAdViewBinder.Builder(
                interstitialBinding.adLayout.nativeAdView,
                interstitialBinding.adLayout.adMediaView,
            )
                .addClickableView(interstitialBinding.adLayout.clickableArea)
                .ctaView(interstitialBinding.adLayout.adCtaView)
                .iconImageView(interstitialBinding.adLayout.adIconImage)
                .titleTextView(interstitialBinding.adLayout.adTitleText)
                .descriptionTextView(interstitialBinding.adLayout.adDescriptionText)

        // Ads without a shopping product use the excpsLayout. Ads with one use the cpsLayout and
        // its price fields.
        if (nativeAd.shoppingProduct == null) {
            interstitialBinding.adLayout.excpsLayout.visibility = View.VISIBLE
            interstitialBinding.adLayout.cpsLayout.visibility = View.GONE
        } else {
            interstitialBinding.adLayout.excpsLayout.visibility = View.GONE
            interstitialBinding.adLayout.cpsLayout.visibility = View.VISIBLE

            bindProductPrice(nativeAd.shoppingProduct!!)
        }

        // A fresh listener object is added on each populateAd call.
        nativeAd.addNativeAdEventListener(
            object : NativeAdEventListener {
                override fun onImpressed(nativeAd: NativeAd) {
                }

                override fun onClicked(nativeAd: NativeAd) {
                    // A click requests the point-history message only for ads whose action type is
                    // handled on the client, while participation always requests it. With a null
                    // manager, both do nothing.
                    if (nativeAd.ad.isActionTypeForClient) {
                        extauthProviderManager?.requestPointHistoryMessage(
                            interstitialBinding.adLayout.nativeAdView,
                            nativeAd.ad,
                        )
                    }
                }

                override fun onParticipated(nativeAd: NativeAd) {
                    extauthProviderManager?.requestPointHistoryMessage(
                        interstitialBinding.adLayout.nativeAdView,
                        nativeAd.ad,
                    )
                }

                override fun onRewarded(
                    nativeAd: NativeAd,
                    nativeAdRewardResult: RewardResult,
                ) {
                }

                override fun onRewardRequested(nativeAd: NativeAd) {
                }
            },
        )

        // build() is called only after every optional view is set on the builder.
        nativeAdViewBinder.build().bind(nativeAd)
    }

    /**
     * Returns null when the EXTAUTH_PROVIDER feature config or its factory is absent.
     * requireContext throws if the fragment is not attached, so this must run while the fragment
     * is attached. The manager is tied to the fragment's lifecycle.
     */
    private fun createExtauthProviderManager(): ExtauthProviderManager? {
        val extauthProviderConfig =
            BuzzAdBenefitBase.getInstance().config.getFeatureConfig(
                ConfigurableFeature.EXTAUTH_PROVIDER,
                ExtauthProviderConfig::class.java,
            )
        return extauthProviderConfig
            ?.extauthProviderManagerFactory
            ?.getProviderManager(fragment.requireContext(), fragment.lifecycle)
    }

    /**
     * Errors are only logged at debug level; in that case the banner never receives a config.
     */
    private fun subscribeToPlacementId() {
        val disposable =
            viewModel.getDailyRewardInterstitialBannerPlacementId()
                .subscribeOn(IoSchedulers.io())
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe(
                    { dailyRewardInterstitialBannerPlacementId ->
                        applyBannerConfig(dailyRewardInterstitialBannerPlacementId)
                    },
                    { throwable ->
                        logPlacementIdError(throwable)
                    },
                )
        fragmentCompositeDisposable.add(disposable)
    }

    fun onBackPressed() {
        // Back is handled only while the interstitial state is current. It pauses the banner and
        // notifies the view model.
        if (viewModel.state.value !is BenefitHubState.ShowDailyRewardInterstitial) return

        dismissInterstitial()
    }

    /**
     * The popup is shown only when the view model already holds a loaded native ad.
     */
    fun showDailyRewardInterstitial() {
        val interstitialAd = viewModel.dailyRewardInterstitialNativeAd

        if (interstitialAd != null) {
            bindAd(interstitialAd)
            val interstitialRoot = interstitialBinding.root
            BenefitHubPopUpViewHelper.showModalDialogWithAnimation(
                fragmentBinding,
                interstitialRoot,
            )
            // Resumed after the popup is shown; dismissInterstitial pauses it again.
            interstitialBinding.buzzBannerView.onResume()
        } else {
            BuzzLog.d(
                TAG,
                "Interstitial ad is not loaded. Do not show interstitial ad.",
            )
            // With no ad, the same close handler as a user dismissal is called, so the view model
            // is told the interstitial is finished without the banner ever being resumed.
            viewModel.onDailyRewardInterstitialCloseButtonClicked()
        }
    }

    private fun logPlacementIdError(e: Throwable) {
        BuzzLog.d(TAG, "getDailyRewardInterstitialBannerPlacementId error: $e")
    }

    /**
     * The price resource string is the format pattern, with the price passed as a Long.
     * Locale.getDefault() makes digit rendering follow the device locale, unlike the percentage
     * text.
     */
    private fun formatPrice(price: Long): String {
        return String.format(
            Locale.getDefault(),
            fragment.getString(R.string.bzv_cps_price_unit), price,
        )
    }

    /**
     * Releases the banner view; call it from the host's destroy path after the last pause.
     */
    fun onDestroy() {
        interstitialBinding.buzzBannerView.onDestroy()
    }

    companion object {
        /**
         * Log tag shared by the debug messages for a missing ad and a placement id error.
         */
        private const val TAG = "BenefitHubDailyRewardInterstitialViewHelper"
    }
}
