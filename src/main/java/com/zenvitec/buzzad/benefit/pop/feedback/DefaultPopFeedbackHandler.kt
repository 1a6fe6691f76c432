/*
 * Default PopFeedbackHandler that turns reward and status notifications into localized messages
 * and shows them as a long snackbar on the given view. Only the native-ad reward falls back to a
 * long toast when a snackbar can't be used; the other three notifications show nothing in that
 * case. The class is open, so subclasses may override single notifications and still reuse
 * showSnackbar.
 */
package com.zenvitec.buzzad.benefit.pop.feedback

import android.content.Context
import android.view.View
import android.widget.Toast
import com.zenvitec.buzzad.benefit.pop.R
import com.zenvitec.buzzresource.materialStyle
import com.google.android.material.snackbar.Snackbar

open class DefaultPopFeedbackHandler: PopFeedbackHandler {
    override fun notifyNativeAdReward(context: Context, view: View, canUseSnackbar: Boolean, reward: Int) {
        // The reward amount is filled into the string resource's format argument, e.g. 10 points
        // into the rewarded message.
        val message = context.getString(R.string.bz_pop_ad_rewarded_message, reward)
        if (canUseSnackbar) {
            showSnackbar(context, view, message)
        } else {
            showToast(context, message)
        }
    }

    /**
     * Unlike the ad reward, this has no toast fallback: without a snackbar the user sees nothing.
     */
    override fun notifyFeedLaunchReward(context: Context, view: View, canUseSnackbar: Boolean, reward: Int) {
        val message = context.getString(R.string.bz_pop_feed_open_reward_message, reward)
        if (canUseSnackbar) {
            showSnackbar(context, view, message)
        }
    }

    override fun notifyPottoDrawOneMore(context: Context, view: View, canUseSnackbar: Boolean) {
        val message = context.getString(R.string.pop_potto_toast_draw_one_more)
        if (canUseSnackbar) {
            showSnackbar(context, view, message)
        }
    }

    override fun notifyPottoStatus(context: Context, view: View, canUseSnackbar: Boolean) {
        val message = context.getString(R.string.pop_potto_snackbar_success)
        if (canUseSnackbar) {
            showSnackbar(context, view, message)
        }
    }

    private fun showToast(context: Context, message: String) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show()
    }

    /**
     * internal, so only code in this module can reuse it; the snackbar gets an OK action so the
     * user can close it early.
     */
    internal fun showSnackbar(context: Context, view: View, message: String) {
        Snackbar.make(view, message, Snackbar.LENGTH_LONG).apply {
            materialStyle(this, context)
            setAction(android.R.string.ok, DismissActionListener)
        }.show()
    }

    /**
     * The click does nothing on purpose: a Material snackbar dismisses itself when its action is
     * tapped, and setAction only needs some listener to show the button.
     */
    private object DismissActionListener: View.OnClickListener {
        override fun onClick(v: View?) {
        }
    }
}
