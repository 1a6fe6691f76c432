/*
 * Renders a NativeAd's reward state into a RewardView. bind resolves the participated icon and the
 * theme's reward icon from the view's context, then delegates to updateRewardStatus.
 * updateRewardStatus checks four cases in priority order and hides the whole view when no reward
 * applies. The only state kept is the view.
 */
package com.zenvitec.buzzad.benefit.presentation.media

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.View

import androidx.core.content.ContextCompat

import com.zenvitec.buzzad.benefit.presentation.feed.R
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd

import java.util.Locale

class RewardPresenter(private val rewardView: RewardView) {

    private fun removeParticipationSuffix(original: String): String {
        // Removes every occurrence of the literal " participation" from the loaded resource text.
        return original.replace(" participation", "")
    }

    fun bind(nativeAd: NativeAd) {
        val theme = rewardView.zenvitecTheme
        updateRewardStatus(
            nativeAd,
            ContextCompat.getDrawable(
                rewardView.context,
                R.drawable.bzv_feed_ic_checkbox_marked_circle_opaque
            ),
            ContextCompat.getDrawable(rewardView.context, theme.rewardIcon)
        )
    }

    fun updateRewardStatus(nativeAd: NativeAd, participatedIcon: Drawable?, rewardIcon: Drawable?) {
        val availableReward = nativeAd.availableReward
        val reward = nativeAd.ad.reward
        val isParticipated = nativeAd.isParticipated
        val isClicked = nativeAd.isClicked
        val isActionType = nativeAd.ad.isActionType

        // Reset first, because the final branch may have hidden the view on an earlier call.
        rewardView.visibility = View.VISIBLE

        // Highest priority: an action ad that was clicked but is not yet participated shows the
        // "participating" text with no image, even if a reward is available.
        if (isClicked && isActionType && !isParticipated) {
            rewardView.rewardImageView().visibility = View.GONE
            rewardView.rewardTextView().text =
                getTrimmedString(rewardView.context, R.string.bz_action_ad_participating)
            rewardView.rewardTextView().setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
        } else if (reward > 0 && isParticipated) {
            rewardView.rewardImageView().visibility = View.VISIBLE
            rewardView.rewardImageView().setImageDrawable(participatedIcon)
            rewardView.rewardTextView().text = rewardView.context.getString(R.string.bz_cta_done)
            rewardView.rewardTextView().setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
        } else if (availableReward > 0) {
            rewardView.rewardTextView().visibility = View.VISIBLE
            // Locale.US fixes the comma grouping whatever the device locale is, so 1234567 becomes
            // "1,234,567P". Only this branch forces the text view visible.
            rewardView.rewardTextView().text = String.format(Locale.US, "%,dP", availableReward)
            rewardView.rewardImageView().visibility = View.VISIBLE
            rewardView.rewardImageView().setImageDrawable(rewardIcon)
            rewardView.rewardTextView().setTextSize(TypedValue.COMPLEX_UNIT_SP, 24f)
        } else {
            // Hides the entire reward view when availableReward is 0 or less and neither earlier
            // case matched.
            rewardView.visibility = View.GONE
        }
    }

    private fun getTrimmedString(context: Context, id: Int): String {
        return removeParticipationSuffix(loadString(context, id))
    }

    private fun loadString(context: Context, id: Int): String {
        return context.getString(id)
    }
}
