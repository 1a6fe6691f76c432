/*
 * Reports a refresh-show event for a flex ad, passing the feature flags' refresh display delay.
 */
package unnamed

import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase
import com.zenvitec.buzzbenefit.flexad.BuzzFlex
import com.zenvitec.buzzbenefit.flexad.internal.FlexAd

suspend fun trackRefreshShow(buzzFlex: BuzzFlex, ad: FlexAd) {
    val displayState = BuzzAdBenefitBase.getInstance().run {
        featureFlags.getRefreshDisplayState()
    }
    // Integer division truncates, so 2500 ms gives 2 seconds.
    val delayTimeSeconds = displayState.delayTimeMs / 1000
    buzzFlex.eventTracker.trackRefreshShow(ad, delayTimeSeconds.toInt())
}
