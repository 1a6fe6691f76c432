/*
 * Wraps an inflated reward layout that holds a progress bar, a remaining-time text and a check
 * icon, and lets a caller drive each part directly. The layout is added to the container in init,
 * so it appears as soon as the object is built. Callers set the bar's max before its progress and
 * show or hide the three children independently. Each setter writes one child view at once, so
 * calls belong on the UI thread.
 */
package com.zenvitec.buzzvideo.components.reward

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.DrawableRes
import com.zenvitec.buzzvideo.R
import com.zenvitec.buzzvideo.components.UiView
import com.zenvitec.buzzvideo.redux.BuzzVideoAppStateContainer
import com.zenvitec.buzzvideo.redux.Store

class RewardProgressWithInnerTextView<T : BuzzVideoAppStateContainer>(
    container: ViewGroup,
    private val store: Store<T>
) : UiView(container) {
    /**
     * Inflated with attachToRoot false so the container is not its parent yet; init adds it
     * exactly once.
     */
    private val rootView =
        LayoutInflater.from(container.context).inflate(R.layout.bz_video_reward_progress_with_inner_text, container, false)
    private val progressBar = rootView.findViewById<ProgressBar>(R.id.rewardProgress)
    private val leftTimeView = rootView.findViewById<TextView>(R.id.rewardProgressLeftTime)
    private val rewardedCheckView = rootView.findViewById<ImageView>(R.id.rewardProgressCheck)

    init {
        container.addView(rootView)
    }

    override fun getContainerId(): Int = rootView.id

    override fun hide() {
        rootView.visibility = View.GONE
    }

    fun setLeftTime(text: String) {
        leftTimeView.text = text
    }

    fun hideLeftTime() {
        // INVISIBLE keeps the text's layout space, so the bar and check do not shift, unlike
        // hide(), which uses GONE on the whole root.
        leftTimeView.visibility = View.INVISIBLE
    }

    fun hideProgress() {
        progressBar.visibility = View.INVISIBLE
    }

    fun hideRewardedCheck() {
        rewardedCheckView.visibility = View.INVISIBLE
    }

    fun setLeftTimeBackgroundResource(@DrawableRes resId: Int) {
        leftTimeView.setBackgroundResource(resId)
    }

    fun setLeftTimeTextSize(sizeInSp: Float) {
        // The size is taken in scaled pixels, so it follows the user's font-size setting.
        leftTimeView.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeInSp)
    }

    fun setMaxInProgress(max: Int) {
        // Sets the scale used by setProgress; with max 30, progress 10 fills a third of the bar.
        progressBar.max = max
    }

    fun setProgress(progress: Int) {
        progressBar.progress = progress
    }

    override fun show() {
        rootView.visibility = View.VISIBLE
    }

    fun showLeftTime() {
        leftTimeView.visibility = View.VISIBLE
    }

    fun showProgress() {
        progressBar.visibility = View.VISIBLE
    }

    fun showRewardedCheck() {
        rewardedCheckView.visibility = View.VISIBLE
    }

}
