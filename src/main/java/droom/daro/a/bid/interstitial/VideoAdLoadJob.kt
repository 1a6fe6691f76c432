/*
 * Runs one video interstitial load: it asks the loader's repository for a video ad, takes the
 * first bid, and builds an ad only when that bid carries video markup. Results go back through the
 * loader, which stores the ad, and its listener, which hears success or failure. The callback runs
 * only on the success path.
 */
package droom.daro.a.bid.interstitial

import droom.daro.ad.core.model.DaroAdError
import droom.daro.ad.interstitial.DaroInterstitialAd
import droom.daro.ad.interstitial.DaroInterstitialAdLoader
import droom.daro.ad.network.model.DaroAdResponse
import droom.daro.ad.repository.model.AdInfo
import droom.daro.ad.repository.model.VideoAdResult

/**
 * 영상(전면) 광고 로드 1회 실행. Repository 호출 → AdInfo 변환 → Video markup 분기.
 * Native/Banner markup 도착 시 NO_FILL 처리.
 */
internal class VideoAdLoadJob(
    private val loader: DaroInterstitialAdLoader,
    private val callback: (DaroInterstitialAd) -> Unit,
) {
    suspend fun load() {
        when (val result = loader.repository.loadVideoAd(loader.context, loader.adUnitId)) {
            is VideoAdResult.Success -> {
                // Only the first bid is used and any later bids are ignored; an empty bid list
                // ends the load as NO_FILL.
                val bid = result.response.bids.firstOrNull()
                if (bid == null) {
                    loader.adListener.onAdFetchFailed(DaroAdError.NO_FILL)
                    return
                }

                val adInfo = AdInfo(
                    bidAdId = bid.bidAdId,
                    impId = bid.impressionId,
                    bidCurrency = bid.bidCurrency,
                    bidId = bid.id,
                    bidPrice = bid.bidPrice,
                    bidderName = bid.bidderName,
                    burl = bid.burl
                )

                // Only Video markup yields an ad; Native and Banner markup both end as NO_FILL
                // without storing an ad or calling the callback.
                when (val adMarkup = bid.adMarkup) {
                    is DaroAdResponse.AdMarkup.Video -> {
                        // Video 인 경우 - VAST XML로 광고 생성
                        val ad = DaroInterstitialAd(
                            adUnitId = loader.adUnitId,
                            adInfo = adInfo,
                            vastXml = adMarkup.vastXml,
                            adListener = loader.adListener
                        )
                        // The ad is stored on the loader before onAdFetchSucceeded and the
                        // callback run, so loadedAd is already set when either is called.
                        loader.loadedAd = ad
                        loader.adListener.onAdFetchSucceeded()
                        callback(ad)
                    }

                    is DaroAdResponse.AdMarkup.Native -> {
                        // Native 타입은 영상(전면) 광고에서 받을 수 없음
                        loader.adListener.onAdFetchFailed(DaroAdError.NO_FILL)
                    }

                    is DaroAdResponse.AdMarkup.Banner -> {
                        // Banner 타입은 영상(전면) 광고에서 받을 수 없음
                        loader.adListener.onAdFetchFailed(DaroAdError.NO_FILL)
                    }
                }
            }

            is VideoAdResult.Error -> {
                // The repository's error is passed on unchanged, and the callback is not invoked.
                loader.adListener.onAdFetchFailed(result.error)
            }
        }
    }
}
