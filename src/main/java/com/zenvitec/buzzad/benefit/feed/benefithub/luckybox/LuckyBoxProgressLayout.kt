/*
 * Lays the day row and the consecutive reward icon side by side and passes most calls straight on
 * to the day row; only the icon's URL, click listener and position are handled here.
 */
package com.zenvitec.buzzad.benefit.feed.benefithub.luckybox

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import com.zenvitec.buzzad.benefit.base.internal.luckybox.domain.model.LuckyBoxState
import com.zenvitec.buzzresource.R

/**
 * The lucky box progress: the row of days (luckyBoxProgressView) followed by the consecutive
 * reward icon that the days lead to.
 */
class LuckyBoxProgressLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    val luckyBoxProgressView = LuckyBoxProgressView(context)
    private val consecutiveIcon = ImageOrLottieView(context)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        // Width 0 with weight 1 gives the day row all the width left over after the icon, which
        // wraps its content at the end.
        addView(luckyBoxProgressView, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(consecutiveIcon, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }

    fun setConsecutiveUrl(url: String) {
        // The reward coin drawable goes with the URL, as it does for each day icon.
        consecutiveIcon.setUrl(url, R.drawable.zenvitec_icon_base_reward_coin)
    }

    fun setPreParticipateUrl(url: String) = luckyBoxProgressView.setPreParticipateUrl(url)

    fun setParticipateUrl(url: String) = luckyBoxProgressView.setParticipateUrl(url)

    fun setRevivalUrl(url: String) = luckyBoxProgressView.setRevivalUrl(url)

    /**
     * setStates on the row also lays its icons out again at once; updateState does only the
     * relayout, for changed URLs.
     */
    fun setStates(states: List<LuckyBoxState>) = luckyBoxProgressView.setStates(states)

    fun updateState() = luckyBoxProgressView.updateState()

    fun setConsecutiveIconClickListener(listener: (View) -> Unit) {
        consecutiveIcon.setOnClickListener(listener)
    }

    /**
     * The x offset of the consecutive reward icon within this layout.
     */
    fun consecutiveIconOffset(): Int = consecutiveIcon.left
}
