/*
 * Recolors a view's existing background drawable in place rather than replacing it, so shape
 * details such as corners and strokes stay. changeBackgroundColor resolves a color resource and
 * applies it according to the drawable type, while changeBackgroundTint applies a color filter
 * chosen by API level.
 */
package com.zenvitec.booster.internal.library.ui

import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.ShapeDrawable
import android.os.Build
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

object ViewUtil {

    /**
     * Change background color while preserving rounded corners, stroke, etc.
     */
    fun changeBackgroundColor(view: View, @ColorRes colorRes: Int): Unit = with(view) {
        // A background of any other type, or no background, falls through and stays unchanged.
        when (background) {
            is ShapeDrawable -> {
                (background as ShapeDrawable).paint.color = ContextCompat.getColor(context, colorRes)
            }
            is GradientDrawable -> {
                // mutate gives this view its own drawable state, so the new color does not spread
                // to other views that share the same resource drawable.
                val gradientDrawable = (background.mutate() as GradientDrawable).apply {
                    setColor(
                        ContextCompat.getColor(
                            context,
                            colorRes
                        )
                    )
                }
                background = gradientDrawable
            }
            is ColorDrawable -> {
                (background as ColorDrawable).color = ContextCompat.getColor(context, colorRes)
            }
        }
    }

    /**
     * Change background image color
     */
    fun changeBackgroundTint(view: View, @ColorInt color: Int): Unit = with(view) {
        // BlendModeColorFilter exists only from API 29 (Q); older versions use PorterDuff SRC mode
        // instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            background.colorFilter = BlendModeColorFilter(color, BlendMode.SRC)
        } else {
            background.colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC)
        }
    }
}
