/*
 * Extends the feed fragment so that, after the base reward handling runs, a successful nonzero
 * reward also gives the user feedback. onRewarded checks that the fragment still has a context and
 * is added, picks a snackbar when the hosting activity has window focus and a toast otherwise, and
 * hands the message to a handler built from the class named in the pop config.
 */
package com.zenvitec.buzzad.benefit.pop.feed

import android.app.Activity
import com.zenvitec.buzzad.benefit.pop.application.BuzzAdPopInternal
import com.zenvitec.buzzad.benefit.pop.feedback.PopFeedbackHandler
import com.zenvitec.buzzad.benefit.presentation.feed.FeedFragment
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdView
import com.zenvitec.buzzad.benefit.presentation.reward.RewardResult
import com.zenvitec.buzzlib.logger.BuzzLog

class PopFeedFragment: FeedFragment() {
    private val simpleName = PopFeedFragment::class.java.simpleName

    /**
     * Feedback needs a live context and an attached fragment; each failing case logs a warning and
     * returns false so onRewarded stops quietly.
     */
    private fun canShowFeedback(): Boolean {
        val context = context

        if (context == null) {
            BuzzLog.w(simpleName, "Cannot show feedback: context is null.")
            return false
        } else if (!isAdded) {
            BuzzLog.w(simpleName, "Cannot show feedback: fragment is not added to its activity.")
            return false
        }
        return true
    }

    override fun onRewarded(
            view: NativeAdView,
            nativeAd: NativeAd,
            rewardResult: RewardResult?
    ) {
        super.onRewarded(view, nativeAd, rewardResult)
        val reward = nativeAd.availableReward
        // Both conditions must hold: a reward of 0 or a null or non-SUCCESS result means no
        // feedback, e.g. reward 10 with SUCCESS passes, reward 0 with SUCCESS does not.
        val isRewarded = reward != 0 && rewardResult == RewardResult.SUCCESS

        if (!canShowFeedback() || !isRewarded) {
            return
        }

        val lifecycleActivity: Activity? = getLifecycleActivity()
        // A snackbar is only used when the activity exists and has window focus; otherwise the
        // handler receives false.
        val useSnackbar = lifecycleActivity != null && lifecycleActivity.hasWindowFocus()

        // A new handler is made on each reward by reflection, so the configured class needs a
        // public no-argument constructor, and the cast throws if it does not implement
        // PopFeedbackHandler.
        val handler = BuzzAdPopInternal.getComponent().popConfig().popFeedbackHandlerClass.newInstance() as PopFeedbackHandler
        // context is read again because it is nullable; with no context the handler is not called.
        context?.let {
            handler.notifyNativeAdReward(it, view, useSnackbar, reward)
        }
    }
}
