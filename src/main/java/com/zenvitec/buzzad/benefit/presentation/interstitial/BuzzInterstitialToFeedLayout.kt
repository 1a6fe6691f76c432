/*
 * A link row whose icon and title text take a theme's primary color. The constructor inflates the
 * layout into this view and looks up the icon and title. It then colors them with the global
 * theme. setBuzzAdTheme swaps in another theme and recolors them.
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
import com.zenvitec.buzzad.benefit.base.R
import com.zenvitec.buzzad.benefit.presentation.BuzzThemeInternal
import com.zenvitec.buzzad.benefit.presentation.theme.ZenvitecThemeInternal

internal class BuzzInterstitialToFeedLayout : LinearLayout {

    private val rootView: View
    private val navigationIcon: ImageView
    private val navigationTitleText: TextView

    /**
     * Kotlin runs this initializer before the constructor body, so the first applyTheme call
     * already sees the global theme.
     */
    private var theme: ZenvitecThemeInternal<*> = BuzzThemeInternal.globalTheme

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        rootView = inflate(context, R.layout.buzz_interstitial_view_interstitial_ad_link, this)
        navigationIcon = rootView.findViewById(R.id.navigationIcon)
        navigationTitleText = rootView.findViewById(R.id.navigationTitleText)

        applyTheme()
    }

    private fun applyTheme() {
        theme.colorPrimary().let {
            // mutate keeps the tint from spreading to other views that share this drawable's
            // state. SRC_ATOP paints the color only over the icon's drawn pixels.
            DrawableCompat.wrap(navigationIcon.drawable).mutate().also { drawable ->
                DrawableCompat.setTintMode(drawable, PorterDuff.Mode.SRC_ATOP)
                DrawableCompat.setTint(drawable, it)
            }
            navigationTitleText.setTextColor(it)
        }
    }

    fun setBuzzAdTheme(buzzAdTheme: BuzzInterstitialThemeInternal) {
        this.theme = buzzAdTheme
        applyTheme()
    }
}
