/*
 * Swaps the lucky box screen from its before-attend state to its after-attend state. The
 * after-attend layout fades in, the opened gift and reward text are filled from the detail, and
 * the animating reward shrinks away. When that shrink ends, AttendDismissAnimationListener
 * finishes the switch, so cpcAd and nextAd are passed through to it.
 */
package com.zenvitec.buzzad.benefit.feed.benefithub.luckybox

import android.content.Context
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.ScaleAnimation

import com.zenvitec.buzzad.benefit.base.internal.luckybox.domain.model.LuckyBoxDetail
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd
import com.zenvitec.buzzresource.R

internal class AfterAttendAnimator(
    private val activity: LuckyBoxActivity,
    private val detail: LuckyBoxDetail,
    private val cpcAd: NativeAd?,
    private val nextAd: NativeAd?
) {
    operator fun invoke() {
        // Does nothing, not even the layout swap, while the activity has no native ad.
        activity.nativeAd ?: return

        // Shrinks both axes from 1 to 0, pivoting on the view's horizontal centre and its top
        // edge.
        val scaleAnimation = ScaleAnimation(
            1f, 0f, 1f, 0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.0f
        )

        scaleAnimation.duration = 100
        scaleAnimation.fillAfter = true
        scaleAnimation.setAnimationListener(
            AttendDismissAnimationListener(activity, cpcAd, nextAd),
        )

        val alphaAnimation = AlphaAnimation(0.0f, 1.0f)
        alphaAnimation.duration = 100
        alphaAnimation.fillAfter = true

        activity.binding.beforeAttendLayout.visibility = View.INVISIBLE
        activity.binding.afterAttendLayout.startAnimation(alphaAnimation)
        activity.binding.afterAttendLayout.visibility = View.VISIBLE
        activity.binding.openedGiftBox.setUrl(
            detail.postBannerImageUrl,
            R.drawable.zenvitec_ic_open_present
        )
        // An empty postCtaText falls back to the default today-rewarded string.
        activity.binding.todayRewardedPointDescription.text =
            detail.postCtaText.ifEmpty {
                val context: Context = activity
                context.getString(com.zenvitec.buzzad.benefit.presentation.feed.R.string.zenvitec_feed_lucky_box_today_rewarded)
            }
        cpcAd?.run {
            // INVISIBLE keeps the ad view's space in the layout; the dismiss listener makes it
            // visible again.
            activity.binding.cpcAdView.visibility = View.INVISIBLE
            activity.showRewardAd(this, detail)
        }
        activity.binding.animatingRewardLayout.startAnimation(scaleAnimation)
    }
}
