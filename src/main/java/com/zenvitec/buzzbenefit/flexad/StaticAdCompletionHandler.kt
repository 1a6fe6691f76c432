/*
 * Finishes a static ad by announcing completion and, when the ad is present, a reward toast with
 * its point value, then binds the next ad after a 1500 ms pause.
 */
package com.zenvitec.buzzbenefit.flexad

import com.zenvitec.buzzbenefit.flexad.internal.FlexAd

import kotlinx.coroutines.delay

class StaticAdCompletionHandler(
    private val flex: BuzzFlex,
    private val staticAd: FlexAd.StaticAd?,
) {
    suspend fun runSuspend() {
        flex.onStateChanged?.invoke(BuzzFlex.StateChange.StaticPillCompleted)
        staticAd?.let { bundle ->
            flex.onStateChanged?.invoke(BuzzFlex.StateChange.ShowRewardToast(bundle.point))
        }
        // delay is cancellable, so cancelling the calling coroutine during the pause skips
        // bindNext().
        delay(1500)
        flex.bindNext()
    }
}
