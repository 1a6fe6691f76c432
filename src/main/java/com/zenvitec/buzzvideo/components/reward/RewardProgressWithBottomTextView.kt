/*
 * Wraps an inflated layout holding a progress bar, a left-time text and a check image, and adds it
 * to the given container when constructed. A parent component calls its setters and show/hide
 * toggles on each state update. It keeps no state of its own; each call writes straight to a view.
 */
package com.zenvitec.buzzvideo.components.reward

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.zenvitec.buzzvideo.R
import com.zenvitec.buzzvideo.components.UiView
import com.zenvitec.buzzvideo.redux.BuzzVideoAppStateContainer
import com.zenvitec.buzzvideo.redux.Store

class RewardProgressWithBottomTextView<T : BuzzVideoAppStateContainer>(
    container: ViewGroup,
    private val store: Store<T>
) : UiView(container) {
    /**
     * The three children below are found by id and assigned to non-null types, so each one must
     * exist in the layout. A missing child fails at construction.
     */
    private val rootView: View =
        LayoutInflater.from(container.context).inflate(R.layout.bz_video_reward_progress_with_bottom_text, container, false)

    private val progressBar: ProgressBar = rootView.findViewById(R.id.rewardProgress)
    private val leftTimeText: TextView = rootView.findViewById(R.id.rewardProgressLeftTime)
    private val rewardedCheck: ImageView = rootView.findViewById(R.id.rewardProgressCheck)

    override fun getContainerId(): Int = rootView.id

    init {
        container.addView(rootView)
    }

    fun setLeftTime(text: String) {
        leftTimeText.text = text
    }

    /**
     * hide and show toggle the whole root. Children toggled separately stay hidden while the root
     * is hidden.
     */
    override fun hide() {
        rootView.visibility = View.GONE
    }

    fun hideLeftTime() {
        leftTimeText.visibility = View.GONE
    }

    fun hideProgress() {
        progressBar.visibility = View.GONE
    }

    fun hideRewardedCheck() {
        rewardedCheck.visibility = View.GONE
    }

    /**
     * Call this before setProgress, because ProgressBar clamps progress to the current max.
     */
    fun setMaxInProgress(max: Int) {
        progressBar.max = max
    }

    fun setProgress(progress: Int) {
        progressBar.progress = progress
    }

    override fun show() {
        rootView.visibility = View.VISIBLE
    }

    fun showLeftTime() {
        leftTimeText.visibility = View.VISIBLE
    }

    fun showProgress() {
        progressBar.visibility = View.VISIBLE
    }

    fun showRewardedCheck() {
        rewardedCheck.visibility = View.VISIBLE
    }
}
