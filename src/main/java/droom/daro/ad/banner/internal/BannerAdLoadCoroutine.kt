/*
 * Requests a banner bid for an ad unit, sized to the given banner type, and reports the outcome
 * through the callback. On success it passes the HTML and bid details from the first bid. Errors
 * from the repository are passed on unchanged. Bad or missing markup becomes INVALID_MARKUP, and
 * any thrown exception becomes PARSING_ERROR.
 */
package droom.daro.ad.banner.internal

import droom.daro.ad.banner.DaroBannerType
import droom.daro.ad.core.model.DaroAdError
import droom.daro.ad.network.model.DaroAdResponse
import droom.daro.ad.repository.model.AdInfo
import droom.daro.ad.repository.model.BannerAdResult

/**
 * Internal coroutine function for loading banner ads
 */
internal suspend fun BannerAdLoader.BannerAdLoadCoroutine(
    adUnitId: String,
    bannerType: DaroBannerType,
    callback: (BannerAdLoadResult) -> Unit,
) {
    try {
        when (val result = repository.requestBannerAd(
            context = context,
            adUnitId = adUnitId,
            width = bannerType.width,
            height = bannerType.height,
        )) {
            is BannerAdResult.Success -> {
                // Only the first bid is used. An empty bid list gives null here and ends in
                // INVALID_MARKUP.
                val bid = result.response.bids.firstOrNull()
                val adMarkup = bid?.adMarkup

                // Null markup, markup that is not a banner, or a missing bid all go to the error
                // branch.
                if (adMarkup is DaroAdResponse.AdMarkup.Banner && bid != null) {
                    val adInfo = AdInfo(
                        impId = bid.impressionId,
                        bidAdId = bid.bidAdId,
                        bidCurrency = bid.bidCurrency,
                        bidId = bid.id,
                        bidPrice = bid.bidPrice,
                        bidderName= bid.bidderName,
                        burl = bid.burl,
                    )

                    callback(
                        BannerAdLoadResult.Success(
                            htmlContent = adMarkup.html,
                            adInfo = adInfo,
                            adUnitId = adUnitId,
                            response = result.response,
                        ),
                    )
                } else {
                    callback(BannerAdLoadResult.Error(DaroAdError.INVALID_MARKUP))
                }
            }
            is BannerAdResult.Error -> {
                callback(BannerAdLoadResult.Error(result.error))
            }
        }
    } catch (_: Exception) {
        // This also catches exceptions thrown by the callback itself, so a callback that throws on
        // success is called a second time with PARSING_ERROR.
        callback(BannerAdLoadResult.Error(DaroAdError.PARSING_ERROR))
    }
}
