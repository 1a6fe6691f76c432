package droom.daro.loader

import android.content.Context

import droom.daro.core.adunit.DaroBannerAdUnit
import droom.daro.core.listener.DaroAdLoadListener
import droom.daro.core.model.DaroViewAd

/**
 * A subclass of [DaroAdLoader] used to load banner ads managed by
 * [DaroBannerAdUnit] and encapsulates use cases of banner loads.
 *
 * @param context An Android [Context]
 * @param adUnit  A [DaroBannerAdUnit] used to load and manage [DaroViewAd]
 */
class DaroBannerAdLoader(
    context: Context,
    val adUnit: DaroBannerAdUnit
) : DaroDefaultAdLoader<DaroBannerAdUnit, DaroViewAd, DaroAdLoadListener<in DaroViewAd>>(
    context,
    adUnit
) {

    /**
     * Up to 10 retries, 11 attempts in all; delays add up to 27500 ms at the default backoff.
     */
    override val retryThreshold: Int = 10
}
