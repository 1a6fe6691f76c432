/*
 * Loads one rewarded ad through Google Mobile Ads for a DaroRewardedAdUnit and reports the result
 * to a load listener. The request comes from AdmobMediationHelper, and the unit ID is
 * mediationAdUnitId from the base loader. The result arrives through the SDK callback, not as a
 * return value.
 */
package droom.daro.a.rewarded

import android.content.Context
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import droom.daro.a.mapper.toDaroAdInfo
import droom.daro.a.mapper.toDaroLoadError
import droom.daro.a.network.AdmobMediationHelper
import droom.daro.core.adunit.DaroRewardedAdUnit
import droom.daro.core.listener.DaroAdListener
import droom.daro.core.listener.DaroAdLoadListener
import droom.daro.core.mediation.InternalSingleAdLoader
import droom.daro.core.model.DaroRewardedAd

internal class InternalDaroARewardeSingleLoader(
    context: Context,
    adUnit: DaroRewardedAdUnit
) : InternalSingleAdLoader<DaroRewardedAd>(
    context,
    adUnit
) {

    override suspend fun load(
        adLoadListener: DaroAdLoadListener<in DaroRewardedAd>,
        adListenerForEventLog: DaroAdListener
    ) {

        RewardedAd.load(
            context,
            mediationAdUnitId,
            AdmobMediationHelper.buildAdRequest(
                context,
                adUnit
            ),
            object : RewardedAdLoadCallback() {

                // The wrapper gets the event-log listener, so impressions and clicks from its
                // later showing are logged. Its ad info comes from the same response.
                override fun onAdLoaded(rewardedAd: RewardedAd) {
                    adLoadListener.onAdLoadSuccess(
                        DaroARewardedAd(rewardedAd, adListenerForEventLog),
                        rewardedAd.responseInfo.toDaroAdInfo()
                    )
                }

                // Only the mapped error is reported, and no DaroARewardedAd is created.
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    adLoadListener.onAdLoadFail(loadAdError.toDaroLoadError())
                }
            }
        )
    }
}
