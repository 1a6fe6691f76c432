/*
 * Immutable set of colors, icons and default text for the progress pop icon, created only through
 * its Builder since both constructors are private. The Builder resolves its default colors from
 * the context when it is created: white progress, icon tint and text, a transparent guide, and a
 * background from a color resource. Each setter replaces one value and returns the builder for
 * chaining, and build copies the current values into a new config. ProgressPopIconView.init reads
 * these values to style its ring, icons and text paint.
 */
package com.zenvitec.buzzad.benefit.pop.popmenu

import android.content.Context
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.zenvitec.buzzad.benefit.pop.R

class ProgressPopIconConfig private constructor(
        val defaultText: String,
        @ColorInt
        val progressColor: Int,
        @ColorInt
        val progressGuideColor: Int,
        @DrawableRes
        val rewardIconResId: Int?,
        @DrawableRes
        val defaultIconResId: Int,
        @ColorInt
        val defaultIconTintColor: Int,
        @ColorInt
        val backgroundColor: Int,
        @ColorInt
        val textColor: Int
) {

    /**
     * Copies every builder field in the primary constructor's order; a new field must be added
     * here and there in the same position.
     */
    private constructor(builder: Builder): this(
            builder.defaultText,
            builder.progressColor,
            builder.progressGuideColor,
            builder.rewardIconResId,
            builder.defaultIconResId,
            builder.defaultIconTintColor,
            builder.backgroundColor,
            builder.textColor
    )

    /**
     * The context is used only to resolve the default colors while the builder is created and is
     * not kept afterwards.
     */
    class Builder(context: Context) {
        // Empty by default; the setters below are the only way to change these fields because each
        // has a private setter.
        var defaultText: String = ""
            private set
        @ColorInt
        var progressColor: Int = ContextCompat.getColor(context, android.R.color.white)
            private set
        @ColorInt
        var progressGuideColor: Int = ContextCompat.getColor(context, android.R.color.transparent)
            private set
        @DrawableRes
        var rewardIconResId: Int? = null
            private set
        @DrawableRes
        var defaultIconResId: Int = R.drawable.benefit_pop_ic_default_pedometer_step
            private set
        @ColorInt
        var defaultIconTintColor: Int = ContextCompat.getColor(context, android.R.color.white)
            private set
        @ColorInt
        var backgroundColor: Int = ContextCompat.getColor(context, R.color.bz_pop_icon_pedometer_bg_color)
            private set
        @ColorInt
        var textColor: Int = ContextCompat.getColor(context, android.R.color.white)
            private set

        fun defaultText(defaultText: String) = apply { this.defaultText = defaultText }

        // Despite the parameter name, the value is stored as a resolved color int, so pass a
        // color, not a resource id.
        fun progressColor(@ColorInt progressColorResId: Int) = apply { this.progressColor = progressColorResId }

        fun progressGuideColor(@ColorInt progressGuideColor: Int) = apply { this.progressGuideColor = progressGuideColor }

        fun rewardIconResId(@DrawableRes rewardIconResId: Int) = apply { this.rewardIconResId = rewardIconResId }

        fun defaultIconResId(@DrawableRes defaultIconResId: Int) = apply { this.defaultIconResId = defaultIconResId }

        fun defaultIconTintColor(@ColorInt defaultIconTintColor: Int) = apply { this.defaultIconTintColor = defaultIconTintColor }

        fun backgroundColor(@ColorInt backgroundColor: Int) = apply { this.backgroundColor = backgroundColor }

        fun textColor(@ColorInt textColor: Int) = apply { this.textColor = textColor }

        // The builder stays usable after build, and later setter calls don't change configs
        // already built because the values are copied.
        fun build(): ProgressPopIconConfig = ProgressPopIconConfig(this)
    }
}
