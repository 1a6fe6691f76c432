/*
 * Resolves the SDK's brand colors and reward icon from the host app's theme, falling back to
 * bundled defaults. Each lookup wraps the context in the application's declared theme, reads the
 * ZenvitecBuzzAd styleable and then recycles the array. The lighter primary shades default to the
 * resolved primary color with lower alpha, so a theme that sets only the primary color also tints
 * them.
 */
package com.zenvitec.buzzad.benefit.presentation

import android.content.Context
import android.view.ContextThemeWrapper
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.StyleableRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import com.zenvitec.buzzad.benefit.base.R

class ZenvitecTheme {

    companion object {
        private val defaultColorPrimaryDark = R.color.bz_primary_dark
        private val defaultColorPrimary = R.color.bz_primary_base
        private val defaultRewardIcon = R.drawable.bz_ic_reward
    }

    /**
     * Reads the color from the application theme rather than the context's own theme. It returns
     * defaultColor when the attribute is unset, and recycles the array even if getColor throws.
     */
    private fun getStyledColor(context: Context, @ColorInt defaultColor:Int, @StyleableRes index: Int): Int {
        val wrapper = ContextThemeWrapper(context, context.applicationInfo.theme)
        val typedArray = wrapper.theme.obtainStyledAttributes(
            null,
            R.styleable.ZenvitecBuzzAd,
            0,
            0
        )

        return try {
            typedArray.getColor(index, defaultColor)
        } finally {
            typedArray.recycle()
        }
    }

    @ColorInt
    fun getZenvitecColorPrimary(context: Context) : Int {
        return getStyledColor(context, ContextCompat.getColor(context, defaultColorPrimary), R.styleable.ZenvitecBuzzAd_zenvitecColorPrimary)
    }

    @ColorInt
    fun getZenvitecColorPrimaryDark(context: Context) : Int {
        return getStyledColor(context, ContextCompat.getColor(context, defaultColorPrimaryDark), R.styleable.ZenvitecBuzzAd_zenvitecColorPrimaryDark)
    }

    @ColorInt
    fun getZenvitecColorPrimaryLight(context: Context) : Int {
        // The default is the themed primary at 60% alpha: 255 * 0.6 = 153.0, which gives alpha 153
        // with the RGB unchanged.
        return getStyledColor(context, ColorUtils.setAlphaComponent(getZenvitecColorPrimary(context), (255 * 0.6).toInt()), R.styleable.ZenvitecBuzzAd_zenvitecColorPrimaryLight)
    }

    @ColorInt
    fun getZenvitecColorPrimaryLighter(context: Context) : Int {
        // 255 * 0.18 = 45.9, which truncates to alpha 45.
        return getStyledColor(context, ColorUtils.setAlphaComponent(getZenvitecColorPrimary(context), (255 * 0.18).toInt()), R.styleable.ZenvitecBuzzAd_zenvitecColorPrimaryLighter)
    }

    @ColorInt
    fun getZenvitecColorPrimaryLightest(context: Context) : Int {
        // 255 * 0.1 = 25.5, which truncates to alpha 25.
        return getStyledColor(context, ColorUtils.setAlphaComponent(getZenvitecColorPrimary(context), (255 * 0.1).toInt()), R.styleable.ZenvitecBuzzAd_zenvitecColorPrimaryLightest)
    }

    @DrawableRes
    fun getZenvitecRewardIcon(context: Context) : Int {
        // Uses the same application-theme lookup as getStyledColor, but reads a resource id
        // instead of a color.
        val wrapper = ContextThemeWrapper(context, context.applicationInfo.theme)
        val typedArray = wrapper.theme.obtainStyledAttributes(
            null,
            R.styleable.ZenvitecBuzzAd,
            0,
            0
        )

        return try {
            // Returns defaultRewardIcon when the theme gives no resource for zenvitecRewardIcon.
            typedArray.getResourceId(R.styleable.ZenvitecBuzzAd_zenvitecRewardIcon, defaultRewardIcon)
        } finally {
            typedArray.recycle()
        }
    }
}
