/*
 * Narrows BuzzCtaView to an abstract base whose four state renderers are redeclared abstract, so
 * every concrete CTA view must draw the participating, reward-unavailable, reward-available and
 * participated states itself.
 */
package com.zenvitec.buzzad.benefit.presentation.theme

import android.content.Context
import android.util.AttributeSet
import com.zenvitec.buzzbenefit.BuzzCtaView

/*
 Views showing Call to action (e.g. Install, Learn More) to the end user.
*/
abstract class CtaView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : BuzzCtaView(context, attrs, defStyleAttr) {
abstract override fun renderViewParticipatingState(callToAction: String)

abstract override fun renderViewRewardNotAvailableState(callToAction: String)

/**
 * Only this state also receives the reward amount.
 */
abstract override fun renderViewRewardAvailableState(
    callToAction: String,
    reward: Int,
)

abstract override fun renderViewParticipatedState(callToAction: String)
}
