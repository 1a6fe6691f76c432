/*
 * Abstract CTA view that a host can subclass. Each render method redraws the view for one
 * participation state, and the reward-available method also receives the reward amount to show.
 */
package com.zenvitec.buzzbenefit

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * CTA(Call-To-Action) button of media.
 */
public abstract class BuzzCtaView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    public abstract fun renderViewParticipatingState(callToAction: String)

    public abstract fun renderViewParticipatedState(callToAction: String)

    public abstract fun renderViewRewardAvailableState(callToAction: String, reward: Int)

    public abstract fun renderViewRewardNotAvailableState(callToAction: String)

}
