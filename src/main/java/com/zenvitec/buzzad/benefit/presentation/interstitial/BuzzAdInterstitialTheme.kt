/*
 * Builds an interstitial theme by passing another ZenvitecTheme to apply at construction;
 * getDefault starts from BuzzAdTheme.globalTheme.
 */
package com.zenvitec.buzzad.benefit.presentation.interstitial

import com.zenvitec.buzzad.benefit.presentation.BuzzAdTheme
import com.zenvitec.buzzad.benefit.presentation.theme.ZenvitecTheme

/**
 * Theme for BuzzAd
 *
 * @see ZenvitecTheme
 */
open class BuzzAdInterstitialTheme(zenvitecTheme: ZenvitecTheme<*>) : ZenvitecTheme<BuzzAdInterstitialTheme>() {
    init {
        apply(zenvitecTheme)
    }

    companion object {

        /**
         * JvmStatic lets Java callers use getDefault as a static method.
         */
        @JvmStatic
        fun getDefault(): BuzzAdInterstitialTheme = BuzzAdInterstitialTheme(BuzzAdTheme.globalTheme)
    }
}
