package com.zenvitec.buzzad.benefit.presentation.theme

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/*
 Views showing Call to action (e.g. Install, Learn More) to the end user.
*/
abstract class CtaView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {
/**
 * Each method renders one participation state. callToAction is the label to display.
 */
abstract fun renderViewParticipatingState(callToAction: String)

abstract fun renderViewRewardNotAvailableState(callToAction: String)

/**
 * Only this state also receives the reward amount.
 */
abstract fun renderViewRewardAvailableState(
    callToAction: String,
    reward: Int,
)

abstract fun renderViewParticipatedState(callToAction: String)
}
