/*
 * Draws a compact call-to-action label on a tinted background. Each of the four render callbacks
 * sets whether the root is enabled and what text the label shows, then calls refreshBackground.
 * That method reapplies the current tint and dims the background while the root is disabled.
 * setCustomBackgroundColor can replace the default accent tint at any time and takes effect at
 * once.
 */
package com.zenvitec.buzzad.benefit.presentation.media

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import com.zenvitec.buzzad.benefit.base.databinding.BuzzNativeAdViewCtaWithoutIconSmallBinding
import com.zenvitec.buzzbenefit.BuzzCtaView
import com.zenvitec.buzzlib.R
import java.util.Locale

/**
 * [BuzzCtaView] 를 상속받아 구현된 구현체 입니다.
 *
 * 'Cta Without Icon' view 입니다.
 *
 */
class DefaultCtaViewWithoutIconSmall @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : BuzzCtaView(context, attributeSet, defStyleAttr) {

    /**
     * Holds the tint for backgroundView. It starts as the accent color and is changed only by
     * setCustomBackgroundColor.
     */
    private var backgroundColor: Int
    /**
     * Inflating with attachToParent true adds the layout under this view. This initializer runs
     * before the init block, so binding exists when the first tint is applied.
     */
    private val binding = BuzzNativeAdViewCtaWithoutIconSmallBinding.inflate(
        LayoutInflater.from(context),
        this,
        true,
    )

    init {
        backgroundColor = ContextCompat.getColor(
            context,
            R.color.zenvitec_color_primary_bg_accent_default,
        )
        ViewCompat.setBackgroundTintList(binding.backgroundView, ColorStateList.valueOf(backgroundColor))
    }

    /**
     * Must run after isEnabled changes, because the alpha is chosen from that flag. A disabled
     * root gives 0.6 and an enabled one gives 1.0.
     */
    private fun refreshBackground() {
        ViewCompat.setBackgroundTintList(binding.backgroundView, ColorStateList.valueOf(backgroundColor))
        if (binding.root.isEnabled) {
            binding.backgroundView.alpha = 1.0f
        } else {
            binding.backgroundView.alpha = 0.6f
        }
    }

    /**
     * This is the only state that disables the root, so only participated shows the dimmed
     * background. The callToAction text is ignored here.
     */
    override fun renderViewParticipatedState(callToAction: String) {
        binding.root.isEnabled = false
        binding.rewardTextView.text = "참여 완료"
        refreshBackground()
    }

    override fun renderViewParticipatingState(callToAction: String) {
        binding.root.isEnabled = true
        binding.rewardTextView.text = "참여 확인 중"
        refreshBackground()
    }

    override fun renderViewRewardAvailableState(callToAction: String, reward: Int) {
        binding.root.isEnabled = true
        // With Locale.US, the grouping flag inserts commas, so a reward of 1500 renders as
        // "+1,500P".
        binding.rewardTextView.text =
            String.format(Locale.US, "+%,dP", reward)
        refreshBackground()
    }

    override fun renderViewRewardNotAvailableState(callToAction: String) {
        binding.root.isEnabled = true
        binding.rewardTextView.text = callToAction
        refreshBackground()
    }

    /**
     * A null color keeps the current tint but still refreshes, which reapplies the tint and alpha.
     */
    fun setCustomBackgroundColor(color: Int?) {
        color?.let {
            backgroundColor = it
        }
        refreshBackground()
    }
}
