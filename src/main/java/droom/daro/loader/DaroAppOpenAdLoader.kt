package droom.daro.loader

import android.content.Context

import droom.daro.core.adunit.DaroAppOpenAdUnit
import droom.daro.core.listener.DaroAppOpenAdLoaderListener
import droom.daro.core.model.DaroAppOpenAd

/**
 * A subclass of [DaroAdLoader] used to load app open ads managed by
 * [DaroAppOpenAdUnit].
 *
 * @param context An Android [Context]
 * @param adUnit  A [DaroAppOpenAdUnit] used to load and manage [DaroAppOpenAd]
 */
class DaroAppOpenAdLoader(
    context: Context,
    val adUnit: DaroAppOpenAdUnit
) : DaroDefaultAdLoader<DaroAppOpenAdUnit, DaroAppOpenAd, DaroAppOpenAdLoaderListener>(
    context,
    adUnit
) {

    /**
     * Zero threshold: the first failure goes straight to the listener with no retry.
     */
    override val retryThreshold: Int = 0
}
