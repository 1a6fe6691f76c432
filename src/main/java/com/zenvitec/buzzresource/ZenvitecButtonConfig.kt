package com.zenvitec.buzzresource

import android.content.Context
import androidx.core.content.ContextCompat

/**
 * Configuration for [ZenvitecButton] appearance.
 *
 * @property defaultButtonColor Background color in default state
 * @property pressedButtonColor Background color when pressed
 * @property rippleButtonColor Color of the ripple effect
 * @property defaultTextColor Text color in default state
 * @property pressedTextColor Text color when pressed
 * @property cornerRadius Corner radius of the button
 */
class ZenvitecButtonConfig private constructor(
    val defaultButtonColor: Int,
    val pressedButtonColor: Int,
    val rippleButtonColor: Int,
    val defaultTextColor: Int,
    val pressedTextColor: Int,
    val cornerRadius: Float,
) {
    /**
     * Builder for [ZenvitecButtonConfig].
     *
     * @param context Context used to resolve the default resource values
     */
    class Builder(context: Context) {
        /**
         * Defaults are resolved once, when the builder is created. The context is a constructor
         * parameter, not a property, so the builder does not keep it.
         */
        private var defaultButtonColor =
            ContextCompat.getColor(context, R.color.zenvitec_phantombox_background_overlay_lightest)
        private var pressedButtonColor =
            ContextCompat.getColor(context, R.color.zenvitec_phantombox_background_overlay_pressed)
        private var rippleButtonColor =
            ContextCompat.getColor(context, R.color.zenvitec_phantombox_background_overlay_ripple)
        private var defaultTextColor =
            ContextCompat.getColor(context, R.color.zenvitec_phantombox_text_base)
        /**
         * This uses the same resource as the default text color, so pressing changes no text color
         * unless overridden.
         */
        private var pressedTextColor =
            ContextCompat.getColor(context, R.color.zenvitec_phantombox_text_base)
        /**
         * getDimension returns unrounded pixels, so cornerRadius() also expects pixels, not dp.
         */
        private var cornerRadius =
            context.resources.getDimension(R.dimen.zenvitec_phantombox_corner_radius_8)

        /**
         * Colors are resolved ARGB ints, not resource ids. Each setter returns the builder for
         * chaining.
         */
        fun defaultButtonColor(defaultButtonColor: Int): Builder {
            this.defaultButtonColor = defaultButtonColor
            return this
        }

        fun pressedButtonColor(pressedButtonColor: Int): Builder {
            this.pressedButtonColor = pressedButtonColor
            return this
        }

        fun rippleButtonColor(rippleButtonColor: Int): Builder {
            this.rippleButtonColor = rippleButtonColor
            return this
        }

        fun defaultTextColor(defaultTextColor: Int): Builder {
            this.defaultTextColor = defaultTextColor
            return this
        }

        fun pressedTextColor(pressedTextColor: Int): Builder {
            this.pressedTextColor = pressedTextColor
            return this
        }

        fun cornerRadius(cornerRadius: Float): Builder {
            this.cornerRadius = cornerRadius
            return this
        }

        /**
         * The config gets the current values. Later setter calls on this builder do not change
         * configs already built.
         */
        fun build() = ZenvitecButtonConfig(
            defaultButtonColor = defaultButtonColor,
            pressedButtonColor = pressedButtonColor,
            rippleButtonColor = rippleButtonColor,
            defaultTextColor = defaultTextColor,
            pressedTextColor = pressedTextColor,
            cornerRadius = cornerRadius
        )
    }
}
