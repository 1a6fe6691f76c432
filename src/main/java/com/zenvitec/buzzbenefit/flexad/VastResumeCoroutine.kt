/*
 * Settles a VAST ad once the flow resumes. It awaits and clears any pending tracking job, then
 * maps the result to VAST-specific state changes. A null or successful result completes the pill
 * and binds the next ad after a pause. Pending or error results keep the ad and show the VAST
 * refresh button.
 */
package com.zenvitec.buzzbenefit.flexad

import com.zenvitec.buzzad.benefit.base.R
import com.zenvitec.buzzbenefit.flexad.BuzzFlex.StateChange
import com.zenvitec.buzzbenefit.flexad.BuzzFlex.TrackingResult
import kotlinx.coroutines.delay

internal suspend fun VastResumeCoroutine(flex: BuzzFlex) = flex.runSuspend()

private suspend fun BuzzFlex.runSuspend() {
    val result = trackingJob?.await()
    trackingJob = null
    when (result) {
        // No pending tracking: complete the pill and move on
        null -> {
            onStateChanged?.invoke(StateChange.VastPillCompleted)
            delay(1500)
            bindNext()
        }
        TrackingResult.SUCCESS -> {
            trackAdRewardIfNeeded()
            onStateChanged?.invoke(StateChange.VastPillCompleted)
            // No ad object is passed in, so the toast uses currentPoint from the flex instance.
            onStateChanged?.invoke(StateChange.ShowRewardToast(currentPoint))
            delay(1500)
            bindNext()
        }
        TrackingResult.PENDING -> {
            onStateChanged?.invoke(StateChange.ShowToast(R.string.buzz_flex_ad_reward_pending))
            onStateChanged?.invoke(StateChange.ShowVastRefreshButton)
        }
        TrackingResult.BAD_REQUEST, TrackingResult.OTHER_ERROR -> {
            onStateChanged?.invoke(StateChange.ShowError)
            onStateChanged?.invoke(StateChange.ShowVastRefreshButton)
        }
    }
}
