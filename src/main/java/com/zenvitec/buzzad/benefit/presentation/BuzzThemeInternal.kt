package com.zenvitec.buzzad.benefit.presentation

import androidx.annotation.ColorInt
import com.zenvitec.buzzad.benefit.presentation.theme.ZenvitecThemeInternal
import com.zenvitec.buzzbenefit.BuzzCtaView

class BuzzThemeInternal : ZenvitecThemeInternal<BuzzThemeInternal>() {
    companion object {
        /**
         * One shared instance backs globalTheme. The setters change this object rather than
         * replacing it, so every holder of globalTheme sees the change.
         */
        private var globalThemeInstance = BuzzThemeInternal()

        /**
         * Returns global theme.
         */
        @JvmStatic
        val globalTheme: BuzzThemeInternal
            get() = globalThemeInstance

        /**
         * Sets custom CTA view.
         * @param customCtaView class of BuzzCtaView to set
         */
        @JvmStatic
        fun setCustomCtaView(customCtaView: Class<out BuzzCtaView>) {
            globalThemeInstance.ctaViewClass(customCtaView)
        }

        /**
         * Sets primary color.
         * @param color A 32-bit color to set
         */
        @JvmStatic
        fun setPrimaryColor(@ColorInt color: Int) {
            globalThemeInstance.colorPrimary(color)
        }
    }
}
