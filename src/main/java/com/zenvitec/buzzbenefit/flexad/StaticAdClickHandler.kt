/*
 * Handles a click on a static ad. It resolves the landing URL for the click and opens it; on
 * success it marks a bind as pending, tracks the click if needed and tells the listener. A null
 * landing URL, or one that fails to open, is logged and reported as a failed click.
 */
package com.zenvitec.buzzbenefit.flexad

import com.zenvitec.buzzbenefit.flexad.internal.FlexAd

class StaticAdClickHandler(
    private val flex: BuzzFlex,
    private val staticAd: FlexAd.StaticAd,
    private val clickUrl: String
) {
    suspend fun runSuspend() {
        val landingUrl = flex.flexAdResolveClickUseCase.execute(staticAd, clickUrl)
        if (landingUrl != null) {
            if (flex.openClickThrough(landingUrl)) {
                flex.isPendingBindAfterStaticAd = true
                flex.trackAdClickIfNeeded()
                flex.listener?.onClicked()
            } else {
                flex.notifyLog("[handleStaticAdClicked] failed to open landingUrl=$landingUrl")
                flex.notifyStaticAdClickFailed()
            }
        } else {
            flex.notifyLog("[handleStaticAdClicked] failed: landingUrl is null")
            flex.notifyStaticAdClickFailed()
        }
    }
}
