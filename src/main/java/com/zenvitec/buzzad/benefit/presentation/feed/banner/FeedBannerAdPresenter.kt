/*
 * Drives a feed banner view. On load it builds a CampaignInteractor for the unit, fetches one ad,
 * obtains or reuses a banner provider for it, and binds that provider to the view's layout.
 * Provider events become impression and click tracking through the interactor and are forwarded to
 * the optional FeedBannerAdEventListener. The provider and impression tracker are kept as fields
 * so pause, resume and destroy can reach them. Every Rx subscription goes into one
 * CompositeDisposable that destroy clears.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.banner

import android.annotation.SuppressLint
import android.view.View
import com.zenvitec.adnadloader.SdkBannerProvider
import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase
import com.zenvitec.buzzad.benefit.core.models.Ad
import com.zenvitec.buzzad.benefit.presentation.common.CampaignInteractor
import com.zenvitec.buzzad.benefit.presentation.common.ImpressionTracker
import com.zenvitec.buzzad.benefit.presentation.feed.FeedConfig
import com.zenvitec.buzzlib.logger.BuzzLog
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

internal class FeedBannerAdPresenter(private val view: FeedBannerAdContract.View) : FeedBannerAdContract.Presenter {
    private var campaignInteractor: CampaignInteractor? = null

    private var impressionTracker: ImpressionTracker? = null

    private var bannerProvider: SdkBannerProvider? = null

    private val disposables = CompositeDisposable()

    private fun getBannerProvider(ad: Ad): Single<SdkBannerProvider> {
        // After the first successful fetch the provider is cached and returned at once, so later
        // loads skip the factory even when the ad differs.
        if (bannerProvider != null) {
            return Single.just(bannerProvider!!)
        }

        // The cache is written only on success, so a failed fetch is tried again on the next load.
        return FeedBannerAdLoader.loadBannerProvider(view.context, ad)
            .doOnSuccess { bannerProvider = it }
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Ad loading is subscribed on an io thread, and results come back on the main thread, where
     * listener callbacks and view binding run.
     */
    private fun loadAd(unitId: String): Single<Ad> {
        return FeedBannerAdLoader.loadBannerAd(unitId)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    private fun bindBannerProvider(
        ad: Ad,
        bannerProvider: SdkBannerProvider,
        listener: FeedBannerAdEventListener?
    ) {
        val eventListener = object : SdkBannerProvider.BannerAdEventListener {
            override fun onAdLoaded() {
                BuzzLog.d(TAG, "Banner Loaded")
                // A repeated load event replaces the earlier tracker, so only one tracker watches
                // the view at a time.
                impressionTracker?.destroy()
                impressionTracker = ImpressionTracker(
                    view.view, 0.5f,
                    object : ImpressionTracker.OnImpressListener {
                        override fun onImpress(view: View) {
                            // The ad's own flag limits impression reporting to once per ad, even
                            // if the tracker fires again or a later onAdLoaded recreates it.
                            if (ad.isImpressed) return

                            ad.markAsImpressed()
                            campaignInteractor?.impress(ad.impressionUrls)

                            listener?.onImpressed()
                        }
                    }
                )
                listener?.onAdLoaded()
            }

            override fun onAdFailed(throwable: Throwable) {
                BuzzLog.e(TAG, "Banner Load Failed", throwable)
                listener?.onAdLoadFailed(throwable)
            }

            override fun onAdClicked() {
                campaignInteractor?.callClickBeacons(ad.clickBeacons)

                listener?.onClicked()
            }
        }
        // The view inflates a fresh layout for the binder, and the event listener above reaches
        // the provider through that binder.
        bannerProvider.bind(
            view.context,
            view.getBannerViewBinder(eventListener)
        )
    }

    private fun createCampaignInteractor(unitId: String, sessionId: String?) {
        val feedConfig = BuzzAdBenefitBase.getInstance().config
            .getUnitConfig(unitId, FeedConfig::class.java)

        val context = view.context
        val campaignEventDispatcher = BuzzAdBenefitBase.getInstance().core
            .campaignEventDispatcher
        // A launcher set in the unit's FeedConfig wins; if the config or its launcher is null, the
        // global launcher is used.
        val pickLauncher = feedConfig?.launcher ?: BuzzAdBenefitBase.getInstance().launcher

        campaignInteractor = CampaignInteractor(context, sessionId, campaignEventDispatcher, pickLauncher)
    }

    override fun destroy() {
        // clear() disposes pending loads but keeps the container usable, so load still works after
        // destroy.
        disposables.clear()
        bannerProvider?.onDestroy()
        impressionTracker?.destroy()
    }

    @SuppressLint("CheckResult")
    override fun load(unitId: String, sessionId: String?, listener: FeedBannerAdEventListener?) {
        // Runs first so the interactor exists before any impression or click can be reported.
        createCampaignInteractor(unitId, sessionId)

        // The two stages are nested, so a failure in either the ad fetch or the provider fetch
        // reaches onAdLoadFailed. The inner subscription is added to disposables as well, so
        // destroy also cancels it.
        disposables.add(loadAd(unitId)
            .subscribe(
                { ad ->
                    disposables.add(getBannerProvider(ad)
                        .subscribe({ bannerProvider ->
                            bindBannerProvider(ad, bannerProvider, listener)
                        }, { throwable ->
                            BuzzLog.e(TAG, "", throwable)
                            listener?.onAdLoadFailed(throwable)
                        }))
                },
                { throwable ->
                    BuzzLog.e(TAG, "", throwable)
                    listener?.onAdLoadFailed(throwable)
                }
            ))
    }

    /**
     * Until a provider has been fetched, pause and resume do nothing.
     */
    override fun pause() {
        bannerProvider?.onPause()
    }

    override fun resume() {
        bannerProvider?.onResume()
    }

    companion object {
        private const val TAG = "FeedBannerAdPresenter"
    }
}
