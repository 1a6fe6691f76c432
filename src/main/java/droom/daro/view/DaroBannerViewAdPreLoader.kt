/*
 * Preloader for banner units that starts loading on construction and fixes the retry threshold at
 * 10.
 */
package droom.daro.view

import android.content.Context
import droom.daro.core.adunit.DaroBannerAdUnit
import droom.daro.core.model.DaroViewAd

class DaroBannerViewAdPreLoader(context: Context, val adUnit: DaroBannerAdUnit) : DaroViewAdPreLoader<DaroBannerAdUnit, DaroViewAd>(context, adUnit) {
    override val retryThreshold: Int
        get() = 10
}
