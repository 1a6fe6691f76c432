/*
 * Loads native ads for one unit and shows them as an interstitial, either as a dialog or as a
 * bottom sheet. The Builder creates an instance only after the SDK reports it is initialized, and
 * init then asks a registered component provider to inject this instance. load fills the ad list
 * and keeps the listener. show should follow onAdLoaded, because it reads both of them, stores the
 * config and ads in the shared BuzzInterstitialDataManager under the unit id, and starts an
 * activity that carries that unit id.
 */
package com.zenvitec.buzzbenefit.interstitial

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.util.Log

import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase
import com.zenvitec.buzzad.benefit.core.ad.AdError
import com.zenvitec.buzzad.benefit.presentation.interstitial.BuzzInterstitialConfig
import com.zenvitec.buzzad.benefit.presentation.interstitial.BuzzInterstitialDataManager
import com.zenvitec.buzzad.benefit.presentation.interstitial.BuzzInterstitialThemeInternal
import com.zenvitec.buzzad.benefit.presentation.interstitial.di.InterstitialComponentProvider
import com.zenvitec.buzzad.benefit.presentation.interstitial.dialog.BuzzInterstitialDialog
import com.zenvitec.buzzad.benefit.presentation.interstitial.sheet.BuzzInterstitialBottomSheet
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdLoader
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdLoaderParams
import com.zenvitec.buzzad.benefit.presentation.navigation.BuzzAdNavigator
import com.zenvitec.buzzbenefit.BuzzAdError
import com.zenvitec.buzzbenefit.benefithub.BuzzBenefitHubConfig
import com.zenvitec.buzzlib.dagger.base.Injection

class BuzzInterstitial private constructor(
    private val unitId: String,
    private val type: Type,
    private val theme: BuzzInterstitialThemeInternal,
    private val buzzAdNavigator: BuzzAdNavigator,
    private val isInquiryButtonEnabled: Boolean,
) {
    /**
     * Filled only by load's success callback, and show refuses to display while it is empty. A
     * failed load leaves ads from an earlier successful load in place.
     */
    private val ads: MutableList<NativeAd> = ArrayList()
    /**
     * Set by load and reused by show, both for the empty-ads error and as the data manager's event
     * listener. If show runs before any load, it reports nothing.
     */
    private var listener: BuzzInterstitialListener? = null
    /**
     * show uses this in place of the constructor navigator whenever that one is the placeholder.
     * It stays null unless it is assigned.
     */
    var buzzAdNavigatorInternal: BuzzAdNavigator? = null


    /**
     * Looks up the provider registered under the BuzzAdBenefit key. If there is none, or it
     * returns no component for this unit, nothing is injected.
     */
    init {
        (Injection.providerMap["BuzzAdBenefit"] as InterstitialComponentProvider?)?.let {
            it.getInterstitialComponent(unitId)?.inject(this)
        }
    }

    fun load(listener: BuzzInterstitialListener) {
        this.listener = listener
        NativeAdLoader(unitId).loadAds(
            object : NativeAdLoader.OnAdsLoadedListener {
                override fun onAdsLoaded(nativeAds: MutableCollection<NativeAd>) {
                    ads.clear()
                    ads.addAll(nativeAds)
                    listener.onAdLoaded()
                }

                override fun onLoadError(error: AdError) {
                    listener.onAdLoadFailed(BuzzAdError(error))
                }
            },
            NativeAdLoaderParams.Builder()
                .count(if (type == Type.BOTTOM_SHEET) null else 1)
                .build(),
        )
    }

    fun show(context: Context) {
        if (ads.isEmpty()) {
            listener
                ?.onAdLoadFailed(
                    BuzzAdError(BuzzAdError.Type.EMPTY_RESPONSE),
                )
            return
        }

        listener?.let {
            BuzzInterstitialDataManager.getInstance().setInterstitialAdEventListener(it)
        }

        val configBuilder = BuzzInterstitialConfig
            .Builder()
            .theme(theme)
            .inquiryButtonEnabled(isInquiryButtonEnabled)

        // An instance made by the Builder always carries an EmptyBuzzAdNavigator, so its config
        // gets buzzAdNavigatorInternal, which may be null.
        when (buzzAdNavigator) {
            is EmptyBuzzAdNavigator -> {
                configBuilder.buzzAdNavigator(buzzAdNavigatorInternal)
            }

            else -> {
                configBuilder.buzzAdNavigator(buzzAdNavigator)
            }
        }

        // Config and ads are stored before startActivity because the intent carries only the unit
        // id, which is the key to this data.
        BuzzInterstitialDataManager.getInstance().setConfig(unitId, configBuilder.build())
        BuzzInterstitialDataManager.getInstance().setNativeAds(unitId, ads)

        // Type selects the activity class and the extra key under which the unit id is passed.
        val intent = if (type == Type.BOTTOM_SHEET) {
            Intent(context, BuzzInterstitialBottomSheet::class.java).apply {
                putExtra(
                    "com.zenvitec.buzzad.benefit.presentation.interstitial.sheet.InterstitialAdBottomSheet.EXTRA_UNIT_ID",
                    unitId,
                )
            }
        } else {
            Intent(context, BuzzInterstitialDialog::class.java).apply {
                putExtra(
                    "com.zenvitec.buzzad.benefit.presentation.interstitial.dialog.InterstitialAdDialog.EXTRA_UNIT_ID",
                    unitId,
                )
            }
        }

        context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION))
    }

    /**
     * This is the only way to create an instance, since the constructor is private. The navigator
     * is fixed to the placeholder and the inquiry flag to true, and only the theme can change,
     * only from inside the module.
     */
    class Builder(private val unitId: String) {
        private var theme: BuzzInterstitialThemeInternal = BuzzInterstitialThemeInternal.getDefault()
        private val buzzAdNavigatorInternal = EmptyBuzzAdNavigator()
        private val isInquiryButtonEnabled = true

        internal fun theme(buzzInterstitialTheme: BuzzInterstitialThemeInternal) = apply {
            theme = buzzInterstitialTheme
        }

        @SuppressLint("AndroidLogIssue")
        fun buildBottomSheet(): BuzzInterstitial? {
            // When the SDK is not initialized, the builder logs an error and returns null instead
            // of throwing, so callers must handle a null result.
            if (BuzzAdBenefitBase.isInitialized()) {
                return BuzzInterstitial(
                    unitId,
                    Type.BOTTOM_SHEET,
                    theme,
                    buzzAdNavigatorInternal,
                    isInquiryButtonEnabled,
                )
            } else {
                Log.e(
                    "BuzzInterstitial",
                    "Failed to build BuzzAdInterstitial. BuzzAdBenefitBase is not initialized.",
                )
                return null
            }
        }

        @SuppressLint("AndroidLogIssue")
        fun buildDialog(): BuzzInterstitial? {
            if (BuzzAdBenefitBase.isInitialized()) {
                return BuzzInterstitial(
                    unitId,
                    Type.DIALOG,
                    theme,
                    buzzAdNavigatorInternal,
                    isInquiryButtonEnabled,
                )
            } else {
                Log.e(
                    "BuzzInterstitial",
                    "Failed to build BuzzAdInterstitial. BuzzAdBenefitBase is not initialized.",
                )
                return null
            }
        }
    }

    enum class Type {
        DIALOG,
        BOTTOM_SHEET,
    }

    // Placeholder navigator; when set, show() falls back to the injected navigator
    internal class EmptyBuzzAdNavigator : BuzzAdNavigator() {
        public override val unitId: String
            get() = ""

        override fun open(
            context: Context,
            buzzBenefitHubConfig: BuzzBenefitHubConfig,
        ) {
        }
    }

    companion object
}
