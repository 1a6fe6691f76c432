package com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.presentation

import android.graphics.LinearGradient
import android.graphics.Shader
import android.graphics.drawable.ShapeDrawable
import com.zenvitec.buzzad.benefit.presentation.feed.BuzzAdFeedTheme

/**
 * Paints the theme's mission pack gradient diagonally, from the top-left to the bottom-right
 * corner, rebuilt on every resize; CLAMP repeats the end colors beyond the given positions.
 */
class ThemeShaderFactory(private val theme: BuzzAdFeedTheme) : ShapeDrawable.ShaderFactory() {
    override fun resize(width: Int, height: Int): Shader {
        return LinearGradient(
            0f,
            0f,
            width.toFloat(),
            height.toFloat(),
            theme.missionPackGradientColors,
            theme.missionPackGradientColorPositions,
            Shader.TileMode.CLAMP,
        )
    }
}
