/*
 * Shows a reward row with a fixed icon followed by bold text, both centered in a horizontal
 * LinearLayout. The init block adds the two children once. renderView can then be called any
 * number of times to set the text and recolor the row from a BrandColorTheme.
 */
package com.zenvitec.booster.internal.feature.campaign.presentation.scratch

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.zenvitec.booster.R
import com.zenvitec.booster.internal.feature.campaign.domain.model.BrandColorTheme
import com.zenvitec.booster.internal.library.ui.toPxFloat

class ScratchBackView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attributeSet, defStyleAttr) {
    private val iconView = ImageView(context)
    private val rewardTextView: TextView = TextView(context)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER

        iconView.setImageResource(R.drawable.bst_ic_sports)
        rewardTextView.textSize = 16f
        rewardTextView.typeface = Typeface.DEFAULT_BOLD

        addView(iconView)
        addView(rewardTextView)
    }

    /**
     * Each call installs a new GradientDrawable, so no fill from an earlier theme remains. Text
     * color and fill come from the same theme, and the corner radius is 12 run through toPxFloat.
     */
    fun renderView(rewardText: String, brandColorTheme: BrandColorTheme) {
        rewardTextView.text = rewardText
        rewardTextView.setTextColor(brandColorTheme.getPrimaryColor(context))
        background = GradientDrawable().apply {
            setColor(brandColorTheme.getSecondaryVariantColor(context))
            cornerRadius = 12.toPxFloat(context)
        }
    }
}
