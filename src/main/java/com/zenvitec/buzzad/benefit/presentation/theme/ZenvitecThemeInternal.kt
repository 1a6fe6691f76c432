package com.zenvitec.buzzad.benefit.presentation.theme

import android.graphics.Color
import androidx.annotation.ColorInt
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

    /** Copies the other theme's values onto this one. */
    fun apply(other: ZenvitecThemeInternal<*>): T {
        ctaViewClass = other.ctaViewClass
        colorPrimary = other.colorPrimary
        return this as T
    }
}
