/*
 * Renders a link row whose navigation icon and title take the primary color of a theme. It starts
 * from BuzzAdTheme.globalTheme and applies it in init. It recolors both views whenever
 * setBuzzAdTheme swaps the theme. The inflated layout must provide navigationIcon with a drawable,
 * and navigationTitleText.
 */
package com.zenvitec.buzzad.benefit.presentation.interstitial

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.graphics.drawable.DrawableCompat
import com.zenvitec.buzzad.benefit.presentation.BuzzAdTheme
import com.zenvitec.buzzad.benefit.presentation.theme.ZenvitecTheme

class InterstitialToFeedLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    private var theme: ZenvitecTheme<*> = BuzzAdTheme.globalTheme
    /**
     * Inflating with this as parent attaches the row directly, so the returned view is this layout
     * and the lookups search it.
     */
    private val linkView =
        View.inflate(context, R.layout.buzz_interstitial_view_interstitial_ad_link, this)
    private val navigationIconView: ImageView = linkView.findViewById(R.id.navigationIcon)
    private val navigationTitleView: TextView = linkView.findViewById(R.id.navigationTitleText)

    init {
        applyTheme()
    }

    private fun applyTheme() {
        val colorPrimary = theme.colorPrimary()

        // Mutating the wrapped drawable keeps the tint from reaching other views that share the
        // same drawable; SRC_ATOP paints the color over the icon's opaque pixels only.
        DrawableCompat.wrap(navigationIconView.drawable).mutate().apply {
            DrawableCompat.setTintMode(this, PorterDuff.Mode.SRC_ATOP)
            DrawableCompat.setTint(this, colorPrimary)
        }
        navigationTitleView.setTextColor(colorPrimary)
    }

    fun setBuzzAdTheme(buzzAdTheme: BuzzAdInterstitialTheme) {
        theme = buzzAdTheme
        applyTheme()
    }
}
