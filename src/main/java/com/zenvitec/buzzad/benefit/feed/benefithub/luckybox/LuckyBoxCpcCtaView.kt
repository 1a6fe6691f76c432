/*
 * Call-to-action view that inflates its own layout with a single reward label, and each reward
 * state of the CtaView base picks that label's text. Every render method goes through
 * setRewardText, so a stored reward text, when present, overrides them all.
 */
package com.zenvitec.buzzad.benefit.feed.benefithub.luckybox

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import com.zenvitec.buzzad.benefit.presentation.feed.R
import com.zenvitec.buzzad.benefit.presentation.theme.CtaView

class LuckyBoxCpcCtaView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : CtaView(context, attrs, defStyleAttr) {

    private var rewardText: String? = null

    private val rewardTextView: TextView

    // A non-empty stored text takes precedence over the state-specific text.
    private fun setRewardText(rewardText: String) {
        if (this.rewardText.isNullOrEmpty()) {
            rewardTextView.text = rewardText
        } else {
            rewardTextView.text = this.rewardText
        }
    }

    init {
        // Attaches the layout to this view; rewardTextView is looked up here because every render
        // method writes to it.
        View.inflate(getContext(), R.layout.zenvitec_feed_lucky_box_cpc_cta_view, this)
        rewardTextView = findViewById(R.id.cpcCtaRewardText)
    }

    override fun renderViewRewardAvailableState(callToAction: String, reward: Int) {
        // The integer reward fills the format argument of the available-state string, e.g. a
        // reward of 5 is formatted into that text as 5.
        setRewardText(context.getString(R.string.zenvitec_feed_lucky_box_cta_available_state, reward))
    }

    override fun renderViewRewardNotAvailableState(callToAction: String) {
        // Only this state shows the caller's callToAction text; the other states use fixed string
        // resources.
        setRewardText(callToAction)
    }

    override fun renderViewParticipatingState(callToAction: String) {
        setRewardText(context.getString(R.string.zenvitec_feed_lucky_box_cta_participating))

    }

    override fun renderViewParticipatedState(callToAction: String) {
        setRewardText(context.getString(R.string.zenvitec_feed_lucky_box_cta_participated))

    }

}
