/*
 * Settles a static ad once the flow resumes. It waits for any outstanding tracking job on the
 * BuzzFlex instance, clears that job, and turns the result into state changes. If there is no job
 * or tracking succeeded, the pill is completed and the next ad is bound after a pause. A pending
 * or failed result keeps the current ad and shows the static refresh button.
 */
package com.zenvitec.buzzbenefit.flexad

import com.zenvitec.buzzad.benefit.base.R
import com.zenvitec.buzzbenefit.flexad.BuzzFlex.StateChange
import com.zenvitec.buzzbenefit.flexad.BuzzFlex.TrackingResult
import com.zenvitec.buzzbenefit.flexad.internal.FlexAd
import kotlinx.coroutines.delay

internal suspend fun StaticResumeCoroutine(flex: BuzzFlex, staticAd: FlexAd.StaticAd?) = flex.runSuspend(staticAd)

private suspend fun BuzzFlex.runSuspend(staticAd: FlexAd.StaticAd?) {
    // The job is cleared after awaiting, so a later call finds null and takes the completion path
    // without re-awaiting.
    val result = trackingJob?.await()
    trackingJob = null
    when (result) {
        // No pending tracking: complete the pill and move on
        null -> {
            onStateChanged?.invoke(StateChange.StaticPillCompleted)
            delay(1500)
            bindNext()
        }
        TrackingResult.SUCCESS -> {
            trackAdRewardIfNeeded()
            onStateChanged?.invoke(StateChange.StaticPillCompleted)
            staticAd?.let { onStateChanged?.invoke(StateChange.ShowRewardToast(it.point)) }
            delay(1500)
            bindNext()
        }
        // bindNext is not called here, so the same ad stays bound.
        TrackingResult.PENDING -> {
            onStateChanged?.invoke(StateChange.ShowToast(R.string.buzz_flex_ad_reward_pending))
            onStateChanged?.invoke(StateChange.ShowStaticRefreshButton)
        }
        TrackingResult.BAD_REQUEST, TrackingResult.OTHER_ERROR -> {
            onStateChanged?.invoke(StateChange.ShowError)
            onStateChanged?.invoke(StateChange.ShowStaticRefreshButton)
        }
    }
}
