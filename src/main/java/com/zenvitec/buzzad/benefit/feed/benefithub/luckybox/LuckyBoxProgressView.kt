package com.zenvitec.buzzad.benefit.feed.benefithub.luckybox

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.LinearLayout
import com.zenvitec.buzzad.benefit.base.internal.luckybox.domain.model.LuckyBoxState
import com.zenvitec.buzzresource.R

/**
 * The row of the lucky box's days, one icon per day: the participated icon for a rewarded day,
 * the revival icon for a skipped day (tapping it asks for its revival), the pre-participated icon
 * otherwise. Days are counted from 1 towards the listener, as the revival request expects.
 */
class LuckyBoxProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    interface SkippedDayClickListener {
        fun onClickSkippedDay(index: Int)

        fun onShownRevivalIcon()
    }

    private var states: List<LuckyBoxState> = emptyList()
    private var preParticipateUrl = ""
    private var participateUrl = ""
    private var revivalUrl = ""
    private var skippedDayClickListener: SkippedDayClickListener? = null
    private var loadingDay: Int? = null

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
    }

    fun setPreParticipateUrl(url: String) {
        preParticipateUrl = url
    }

    fun setParticipateUrl(url: String) {
        participateUrl = url
    }

    fun setRevivalUrl(url: String) {
        revivalUrl = url
    }

    fun setSkippedDayClickListener(listener: SkippedDayClickListener) {
        skippedDayClickListener = listener
    }

    fun setStates(states: List<LuckyBoxState>) {
        this.states = states
        updateState()
    }

    /**
     * Lays the day icons out again from the current states and icon URLs.
     */
    fun updateState() {
        removeAllViews()
        var revivalShown = false
        states.forEachIndexed { index, state ->
            val day = index + 1
            val icon = ImageOrLottieView(context)
            when (state) {
                LuckyBoxState.REWARDED -> icon.setUrl(participateUrl, R.drawable.zenvitec_icon_base_reward_coin)
                LuckyBoxState.SKIPPED -> {
                    icon.setUrl(revivalUrl, R.drawable.zenvitec_icon_base_reward_coin)
                    icon.setOnClickListener { skippedDayClickListener?.onClickSkippedDay(day) }
                    revivalShown = true
                }
                LuckyBoxState.NOT_REWARDED -> icon.setUrl(preParticipateUrl, R.drawable.zenvitec_icon_base_reward_coin)
            }
            addView(icon, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
            if (day == loadingDay) icon.startAnimation(loadingAnimation())
        }
        if (revivalShown) skippedDayClickListener?.onShownRevivalIcon()
    }

    /**
     * Blinks the icon of the given day (counted from 1) until stopLoadingAnimation.
     */
    fun startLoadingAnimation(index: Int) {
        loadingDay = index
        getChildAt(index - 1)?.startAnimation(loadingAnimation())
    }

    fun stopLoadingAnimation() {
        loadingDay?.let { getChildAt(it - 1)?.clearAnimation() }
        loadingDay = null
    }

    /**
     * The x offset of the first skipped day's icon within this view, 0 when no day is skipped.
     */
    fun getFirstSkippedDayXOffset(): Int {
        val index = states.indexOf(LuckyBoxState.SKIPPED)
        return if (index < 0) 0 else getChildAt(index)?.left ?: 0
    }

    private fun loadingAnimation(): Animation = AlphaAnimation(1f, 0.3f).apply {
        duration = 500
        repeatMode = Animation.REVERSE
        repeatCount = Animation.INFINITE
    }
}
