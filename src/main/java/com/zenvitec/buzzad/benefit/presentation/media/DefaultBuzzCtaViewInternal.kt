/*
 * Inflates the CTA binding into itself and tints the background once in init. All four BuzzCtaView
 * states go through one render helper that sets the text, the enabled state and the background
 * alpha. The participated and participating states show fixed strings, and only the no-reward
 * state shows the ad's own callToAction.
 */
package com.zenvitec.buzzad.benefit.presentation.media

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import com.zenvitec.buzzad.benefit.base.databinding.BuzzNativeAdViewCtaBinding
import com.zenvitec.buzzbenefit.BuzzCtaView
import com.zenvitec.buzzlib.R
import java.util.Locale

/**
 * The default CTA view (the one CtaViewFrame falls back to and DefaultBuzzCtaView exposes): the
 * label or reward on the primary accent background, dimmed once participated.
 */
open class DefaultBuzzCtaViewInternal @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : BuzzCtaView(context, attributeSet, defStyleAttr) {

    /**
     * With attachToParent set to true, the inflated layout becomes a child of this view.
     */
    private val binding = BuzzNativeAdViewCtaBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        ViewCompat.setBackgroundTintList(
            binding.backgroundView,
            ColorStateList.valueOf(ContextCompat.getColor(context, R.color.zenvitec_color_primary_bg_accent_default)),
        )
    }

    private fun render(text: String, enabled: Boolean) {
        binding.root.isEnabled = enabled
        binding.rewardTextView.text = text
        // Disabled shows the background at 60% opacity, enabled at full opacity.
        binding.backgroundView.alpha = if (enabled) 1.0f else 0.6f
    }

    override fun renderViewParticipatedState(callToAction: String) = render(context.getString(R.string.buzz_native_cta_participated), false)

    override fun renderViewParticipatingState(callToAction: String) = render(context.getString(R.string.buzz_native_cta_participating), true)

    /**
     * Locale.US with %,d groups thousands by commas, so a reward of 1500 renders as +1,500P.
     */
    override fun renderViewRewardAvailableState(callToAction: String, reward: Int) =
        render(String.format(Locale.US, "+%,dP", reward), true)

    override fun renderViewRewardNotAvailableState(callToAction: String) = render(callToAction, true)
}
