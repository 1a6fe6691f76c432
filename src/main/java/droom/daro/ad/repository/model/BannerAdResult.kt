/*
 * Banner outcome: Success wraps a DaroAdResponse, Error wraps a DaroAdError.
 */
package droom.daro.ad.repository.model

import droom.daro.ad.core.model.DaroAdError
import droom.daro.ad.network.model.DaroAdResponse

/**
 * Because the class is sealed, a `when` covering both subclasses needs no else branch.
 */
sealed class BannerAdResult {
    data class Success(val response: DaroAdResponse) : BannerAdResult()

    data class Error(val error: DaroAdError) : BannerAdResult()
}
