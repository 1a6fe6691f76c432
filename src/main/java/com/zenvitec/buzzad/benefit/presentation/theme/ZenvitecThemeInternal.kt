package com.zenvitec.buzzad.benefit.presentation.theme

import android.content.Context
import android.graphics.Color
import androidx.annotation.ColorInt
import androidx.core.graphics.ColorUtils
import com.zenvitec.buzzbenefit.BuzzCtaView

/**
 * The theme the SDK's own screens read (CTA view class, primary color). T is the concrete theme,
 * so the setters chain on it.
 */
@Suppress("UNCHECKED_CAST")
open class ZenvitecThemeInternal<T : ZenvitecThemeInternal<T>> {
    /**
     * BuzzCtaView itself (abstract) until a custom view is set: CtaViewFrame then falls back to
     * the default CTA view.
     */
    var ctaViewClass: Class<out BuzzCtaView> = BuzzCtaView::class.java
        private set

    @ColorInt
    private var colorPrimary: Int = Color.parseColor("#2563EB")

    fun ctaViewClass(ctaViewClass: Class<out BuzzCtaView>): T {
        this.ctaViewClass = ctaViewClass
        return this as T
    }

    fun colorPrimary(@ColorInt color: Int): T {
        colorPrimary = color
        return this as T
    }

    @ColorInt
    fun colorPrimary(): Int = colorPrimary

    /** The primary color, for the views that read the theme with their context. */
    @ColorInt
    fun colorPrimary(context: Context): Int = colorPrimary

    /**
     * The primary color at alpha 153 (255 * 0.6, truncated), the light shade ZenvitecTheme also
     * derives from the primary color.
     */
    @ColorInt
    fun colorPrimaryLight(context: Context): Int =
        ColorUtils.setAlphaComponent(colorPrimary(context), (255 * 0.6).toInt())

    /** The primary color at alpha 45 (255 * 0.18, truncated), ZenvitecTheme's lighter shade. */
    @ColorInt
    fun colorPrimaryLighter(context: Context): Int =
        ColorUtils.setAlphaComponent(colorPrimary(context), (255 * 0.18).toInt())

    /** Copies the other theme's values onto this one. */
    fun apply(other: ZenvitecThemeInternal<*>): T {
        ctaViewClass = other.ctaViewClass
        colorPrimary = other.colorPrimary
        return this as T
    }
}
