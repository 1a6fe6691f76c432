/*
 * Result of a banner load: either the HTML to render together with its ad info, ad unit id and
 * server response, or a DaroAdError.
 */
package droom.daro.ad.banner.internal

import droom.daro.ad.core.model.DaroAdError
import droom.daro.ad.network.model.DaroAdResponse
import droom.daro.ad.repository.model.AdInfo

sealed class BannerAdLoadResult {
    data class Success(
        val htmlContent: String,
        val adInfo: AdInfo,
        val adUnitId: String,
        val response: DaroAdResponse,
    ) : BannerAdLoadResult()

    data class Error(
        val error: DaroAdError,
    ) : BannerAdLoadResult()
}
