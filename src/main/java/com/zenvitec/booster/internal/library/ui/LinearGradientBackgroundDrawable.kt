/*
 * A rectangle filled with one color whose alpha rises along the diagonal from top-left to
 * bottom-right; the shader is rebuilt from the current size whenever the bounds change.
 */
package com.zenvitec.booster.internal.library.ui

import android.graphics.LinearGradient
import android.graphics.Shader
import android.graphics.drawable.PaintDrawable
import android.graphics.drawable.shapes.RectShape

// Linear gradient background.
internal class LinearGradientBackgroundDrawable : PaintDrawable() {
    companion object {
        private val gradientColors = intArrayOf(
            0x00F1F2F3,
            0x00F1F2F3,
            0xA6F1F2F3.toInt(),
            0xFFF1F2F3.toInt(),
            0xFFF1F2F3.toInt()
        )
        /**
         * One stop per color: alpha 0 up to 40% of the diagonal, 0xA6 at 45%, and fully opaque
         * from 50% to the end.
         */
        private val gradientPositions = floatArrayOf(0f, 4f / 10f, 45f / 100f, 50f / 100f, 1f)
    }

    init {
        shape = RectShape()
        shaderFactory = object : ShaderFactory() {
            override fun resize(
                width: Int,
                height: Int
            ): Shader {
                return LinearGradient(0F, 0F, width.toFloat(), height.toFloat(), gradientColors, gradientPositions, Shader.TileMode.CLAMP)
            }
        }
    }
}
