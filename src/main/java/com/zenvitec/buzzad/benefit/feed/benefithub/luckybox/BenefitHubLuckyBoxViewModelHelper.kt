/*
 * Loads one interstitial native ad for the lucky box and decides whether to show it. The unit id
 * is fetched from the view model on an IO thread. Back on the main thread, a NativeAdLoader asks
 * for a single ad, and the first one delivered is kept in interstitialAd. showLuckyBoxInterstitial
 * reads that field to pick the state it passes to the callback, so it only routes to the
 * interstitial after a load has succeeded. The subscription goes into the shared
 * CompositeDisposable so its owner can dispose it. Failures at either step are only logged.
 */
package com.zenvitec.buzzad.benefit.feed.benefithub.luckybox

import com.zenvitec.buzzad.benefit.core.ad.AdError
import com.zenvitec.buzzad.benefit.feed.benefithub.BenefitHubFragmentViewModel
import com.zenvitec.buzzad.benefit.feed.benefithub.BenefitHubState
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdLoader
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdLoaderParams
import com.zenvitec.buzzlib.logger.BuzzLog
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

internal class BenefitHubLuckyBoxViewModelHelper(
    val viewModel: BenefitHubFragmentViewModel,
    val compositeDisposable: CompositeDisposable,
    val setStateCallback: (BenefitHubState) -> Unit,
) {
    /**
     * Set only by the load listener and never cleared in this class, so once an ad arrives it
     * keeps routing showLuckyBoxInterstitial to the interstitial state.
     */
    var interstitialAd: NativeAd? = null
        private set

    fun loadInterstitial() {
        compositeDisposable.add(
            viewModel.getLuckyBoxInterstitialUnitId()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { unitId ->
                        val nativeAdEventListener = object : NativeAdLoader.OnAdsLoadedListener {
                            override fun onAdsLoaded(nativeAds: MutableCollection<NativeAd>) {
                                // An empty result leaves any ad from an earlier load in place.
                                if (nativeAds.isNotEmpty()) {
                                    interstitialAd = nativeAds.first()
                                }
                            }

                            override fun onLoadError(error: AdError) {
                                BuzzLog.d(TAG, "Failed to load interstitial ad: $error")
                            }
                        }
                        NativeAdLoader(unitId).loadAds(
                            nativeAdEventListener,
                            NativeAdLoaderParams.Builder().count(1).build()
                        )
                    },
                    {
                        BuzzLog.d(TAG, "Failed to load interstitial unit id: $it")
                    }
                )
        )
    }

    /**
     * If an ad is held, returnState is wrapped inside ShowLuckyBoxInterstitial. If none is held,
     * returnState is set directly.
     */
    fun showLuckyBoxInterstitial(returnState: BenefitHubState) {
        if (interstitialAd != null) {
            setStateCallback(BenefitHubState.ShowLuckyBoxInterstitial(returnState))
        } else {
            setStateCallback(returnState)
        }
    }

    companion object {
        private const val TAG = "BenefitHubLuckyBoxViewModelHelper"
    }
}
