/*
 * Finishes the attend transition once the reward shrink animation ends. It removes the
 * before-attend views, reveals the CPC ad view, marks attendance complete on the view model and
 * shows the next native ad.
 */
package com.zenvitec.buzzad.benefit.feed.benefithub.luckybox

import android.view.View
import android.view.animation.Animation

import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd

import droom.daro.a.P3.b
import androidx.transition.TransitionManager

internal class AttendDismissAnimationListener(
    private val activity: LuckyBoxActivity,
    private val cpcAd: NativeAd?,
    private val nextAd: NativeAd?,
) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation?) {
        // no-op
    }

    override fun onAnimationEnd(animation: Animation?) {
        // Like the animator, it stops here if the activity's native ad is null, leaving the
        // layouts untouched.
        activity.nativeAd ?: return

        activity.binding.animatingRewardLayout.visibility = View.GONE
        activity.binding.attendButton.visibility = View.GONE
        activity.binding.beforeAttendLayout.visibility = View.GONE
        cpcAd?.run { activity.binding.cpcAdView.visibility = View.VISIBLE }

        TransitionManager.beginDelayedTransition(activity.binding.contentView, b())

        // Completion is reported before nextAd is shown; without a nextAd only the report happens.
        activity.viewModel.onAttendanceComplete()
        nextAd?.run { activity.showNativeAd(this) }
    }

    override fun onAnimationRepeat(animation: Animation?) {
        // no-op
    }
}
