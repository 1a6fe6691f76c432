/*
 * An extended floating action button that wraps the given context in the MaterialComponents theme,
 * so the Material style attributes it reads can be resolved. It then takes its background colour
 * and icon from ZenvitecTheme. @JvmOverloads generates the constructors that XML inflation needs.
 * In init, context is the constructor parameter, which is the caller's context and not the
 * wrapper.
 */
package com.zenvitec.buzzad.benefit.presentation.feed

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import androidx.core.content.ContextCompat
import com.zenvitec.buzzad.benefit.presentation.ZenvitecTheme
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton

class FeedExtendedFloatingActionButton @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = R.attr.extendedFloatingActionButtonStyle
) : ExtendedFloatingActionButton(ContextThemeWrapper(context, R.style.Theme_MaterialComponents), attrs, defStyleAttr) {
    init {
        val zenvitecTheme = ZenvitecTheme()

        // The tint and icon from ZenvitecTheme replace any values given through attrs.
        backgroundTintList = ColorStateList.valueOf(zenvitecTheme.getZenvitecColorPrimary(context))
        icon = ContextCompat.getDrawable(context, zenvitecTheme.getZenvitecRewardIcon(context))
    }
}
