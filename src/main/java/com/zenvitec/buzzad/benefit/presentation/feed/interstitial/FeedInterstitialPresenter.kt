/*
 * Drives an interstitial dialog that shows one native ad. init stores the unit id and builds a
 * CampaignInteractor from the view's context, and load then asks FeedInterstitialAdLoader for an
 * ad through an Rx subscription. The result reaches the view through showAd or showError, and the
 * flags it sets decide when the dialog may close. onDestroy disposes any pending subscription.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.interstitial

import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase
import com.zenvitec.buzzad.benefit.core.models.Ad
import com.zenvitec.buzzad.benefit.presentation.Launcher
import com.zenvitec.buzzad.benefit.presentation.common.CampaignInteractor
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd
import com.zenvitec.buzzlib.logger.BuzzLog
import io.reactivex.disposables.Disposable

class FeedInterstitialPresenter(
    private val view: FeedInterstitialContract.View
) : FeedInterstitialContract.Presenter {

    /**
     * Set together with ad on success; once non-null, loadNativeAd makes no further request.
     */
    private var nativeAd: NativeAd? = null
    private var ad: Ad? = null
    private var interactor: CampaignInteractor? = null
    private var unitId: String? = null
    /**
     * Set on the first load error and never cleared, so the dialog stays closable after a failure.
     */
    private var failed: Boolean = false
    private var loading: Boolean = false
    private var loadDisposable: Disposable? = null

    override fun init(unitId: String, launcher: Launcher) {
        this.unitId = unitId
        initInteractor(launcher = launcher)
    }

    override fun load() {
        // Does nothing before init, because unitId is still null, and nothing once an ad has
        // arrived.
        if (ad == null) {
            unitId?.let {
                requestAd(unitId = it)
            }
        }
    }

    override fun isInitialized(): Boolean {
        return unitId != null
    }

    override fun canCloseDialog(): Boolean {
        // False while loading; true after a failure or once the shown native ad reports an
        // impression.
        return failed || nativeAd?.impressed == true
    }

    override fun onClicked(ad: Ad) {
    }

    override fun onDestroy() {
        loadDisposable?.dispose()
        loadDisposable = null
    }

    private fun initInteractor(launcher: Launcher) {
        interactor = CampaignInteractor(
            context = view.interstitialContext,
            campaignEventDispatcher = BuzzAdBenefitBase.getInstance().core.campaignEventDispatcher,
            launcher = launcher
        )
    }

    private fun requestAd(unitId: String) {
        loadNativeAd(unitId = unitId)
    }

    private fun loadNativeAd(unitId: String) {
        // Prevents a second subscription while one is in flight or after a success.
        if (loading || nativeAd != null) return

        loading = true
        loadDisposable = FeedInterstitialAdLoader
            .loadNativeAd(unitId = unitId)
            .subscribe(::onAdLoaded, ::onLoadError)
    }

    private fun onAdLoaded(ad: NativeAd) {
        loading = false
        this.ad = ad.ad
        nativeAd = ad
        view.showAd(ad)
        // Calling load again here finds ad already set, so it makes no new request.
        load()
    }

    private fun onLoadError(e: Throwable) {
        BuzzLog.e(TAG, "", e)
        loading = false
        handleError()
    }

    private fun handleError() {
        failed = true
        view.showError()
    }

    companion object {
        private const val TAG = "FeedInterstitialPresenter"
    }
}
