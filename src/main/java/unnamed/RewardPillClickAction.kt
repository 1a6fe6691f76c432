package unnamed

import com.zenvitec.buzzbenefit.flexad.BuzzFlex

/** A click on the VAST ad's activated reward pill: opens the click-through and claims the reward, as "learn more" does. */
class RewardPillClickAction(
    private val buzzFlex: BuzzFlex,
    private val clickThroughUrl: String?,
    private val trackingUrl: String?,
) : () -> Unit {
    override fun invoke() {
        buzzFlex.handleVastLearnMoreClicked(clickThroughUrl, trackingUrl)
    }
}
