/*
 * Renders a text view as a rounded button whose background and text colors are rebuilt from a
 * config object. Assigning a new config runs applyColors, which replaces the ripple background and
 * the pressed/unpressed text color list. The init block does the same once for the default config
 * built from the view's context. Both the fill and mask shapes take the config's corner radius, so
 * the ripple keeps the button's outline.
 */
package com.zenvitec.buzzresource

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RippleDrawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A TextView that applies the branded button style.
 *
 * It includes a ripple effect for the background and a selector for the text color,
 * and is styled with the configured corner radius and colors.
 */
open class ZenvitecButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatTextView(context, attrs, defStyleAttr) {
    var zenvitecButtonConfig = ZenvitecButtonConfig.Builder(context).build()
        set(value) {
            field = value
            applyColors()
        }

    /**
     * Runs after the property initializer above, so the default config is already set; the custom
     * setter does not fire for that initial value.
     */
    init {
        applyColors()
    }

    private fun applyColors() {
        background = createBackground(
            zenvitecButtonConfig.defaultButtonColor,
            zenvitecButtonConfig.pressedButtonColor,
            zenvitecButtonConfig.rippleButtonColor
        )
        setTextColor(
            createTextColors(
                zenvitecButtonConfig.defaultTextColor,
                zenvitecButtonConfig.pressedTextColor
            )
        )
    }

    private fun createBackground(defaultColor: Int, pressedColor: Int, rippleColor: Int): Drawable {
        return createRippleBackground(defaultColor, pressedColor, rippleColor)
    }

    private fun createTextColors(defaultColor: Int, pressedColor: Int): ColorStateList {
        // Order matters: the pressed state is matched first, and the second entry matches every
        // non-pressed state.
        val states = arrayOf(
            intArrayOf(android.R.attr.state_pressed),
            intArrayOf(-android.R.attr.state_pressed)
        )

        val colors = intArrayOf(
            pressedColor,
            defaultColor
        )

        return ColorStateList(states, colors)
    }

    private fun createRippleBackground(
        defaultColor: Int,
        pressedColor: Int,
        rippleColor: Int
    ): Drawable {
        val contentDrawable = GradientDrawable().apply {
            setColor(defaultColor)
            cornerRadius = zenvitecButtonConfig.cornerRadius
        }

        // The mask clips the ripple to the same rounded shape as the background.
        val maskDrawable = GradientDrawable().apply {
            setColor(pressedColor)
            cornerRadius = zenvitecButtonConfig.cornerRadius
        }

        return RippleDrawable(
            ColorStateList.valueOf(rippleColor),
            contentDrawable,
            maskDrawable
        )
    }
}
