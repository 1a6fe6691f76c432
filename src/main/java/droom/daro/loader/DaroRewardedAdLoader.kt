/*
 * Loads rewarded ads with the default loader's behaviour; only the retry threshold is set here, to
 * 5.
 */
package droom.daro.loader

import android.content.Context
import droom.daro.core.adunit.DaroRewardedAdUnit
import droom.daro.core.listener.DaroRewardedAdLoaderListener
import droom.daro.core.model.DaroRewardedAd

class DaroRewardedAdLoader(
    context: Context,
    val adUnit: DaroRewardedAdUnit,
) : DaroDefaultAdLoader<DaroRewardedAdUnit, DaroRewardedAd, DaroRewardedAdLoaderListener>(context, adUnit) {

    override val retryThreshold: Int = 5
}
