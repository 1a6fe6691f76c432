/*
 * Extended floating action button that takes its color and icon from a theme and expands or
 * collapses with the feed's scroll offset. The given context is wrapped in a Material Components
 * theme before reaching the base class. The button starts from the global BuzzAdTheme, and
 * setBuzzAdTheme swaps the theme and reapplies color and icon.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.fab

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import androidx.core.content.ContextCompat
import com.zenvitec.buzzad.benefit.presentation.BuzzAdTheme
import com.zenvitec.buzzad.benefit.presentation.theme.ZenvitecTheme
import com.zenvitec.buzzad.benefit.presentation.feed.R
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton

class OptInAndShowPopButton
    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = R.attr.extendedFloatingActionButtonStyle,
    ) : ExtendedFloatingActionButton(
            ContextThemeWrapper(context, R.style.Theme_MaterialComponents),
            attrs,
            defStyleAttr,
        ) {
        private var zenvitecTheme: ZenvitecTheme<*> = BuzzAdTheme.globalTheme

        init {
            // Runs during construction after the property initializer above, so zenvitecTheme
            // already holds the global theme here.
            applyTheme()
        }

        private fun applyTheme() {
            backgroundTintList =
                ColorStateList.valueOf(
                    zenvitecTheme.colorPrimary(),
                )
            icon = ContextCompat.getDrawable(context, zenvitecTheme.rewardIcon)
            invalidate()
        }

        fun onScroll(calculatedVerticalScrollOffset: Int) {
            // For example, offset 5 extends a shrunk button, and offset 10 or more shrinks an
            // extended one; the isExtended checks make repeated events in the same range do
            // nothing.
            if (calculatedVerticalScrollOffset < EXTEND_SCROLL_THRESHOLD && !isExtended) {
                extend()
            } else if (calculatedVerticalScrollOffset >= EXTEND_SCROLL_THRESHOLD && isExtended) {
                shrink()
            }
        }

        fun setBuzzAdTheme(zenvitecTheme: ZenvitecTheme<*>) {
            this.zenvitecTheme = zenvitecTheme
            applyTheme()
        }

        companion object {
            // Scroll offset below which the button is shown extended
            private const val EXTEND_SCROLL_THRESHOLD = 10
        }
    }
