/*
 * Completes a static ad without awaiting tracking. It records the reward if needed, marks the pill
 * done, toasts the ad's points if an ad is present, then binds the next ad after 1.5 seconds.
 */
package com.zenvitec.buzzbenefit.flexad

import com.zenvitec.buzzbenefit.flexad.BuzzFlex.StateChange
import com.zenvitec.buzzbenefit.flexad.internal.FlexAd
import kotlinx.coroutines.delay

internal suspend fun StaticRewardCoroutine(flex: BuzzFlex, staticAd: FlexAd.StaticAd?) = flex.runSuspend(staticAd)

private suspend fun BuzzFlex.runSuspend(staticAd: FlexAd.StaticAd?) {
    trackAdRewardIfNeeded()
    onStateChanged?.invoke(StateChange.StaticPillCompleted)
    staticAd?.let { onStateChanged?.invoke(StateChange.ShowRewardToast(it.point)) }
    delay(1500)
    bindNext()
}
