/*
 * Builds an interstitial theme by applying another theme during construction; getDefault starts
 * from the global theme.
 */
package com.zenvitec.buzzad.benefit.presentation.interstitial

import com.zenvitec.buzzad.benefit.presentation.BuzzThemeInternal
import com.zenvitec.buzzad.benefit.presentation.theme.ZenvitecThemeInternal

open class BuzzInterstitialThemeInternal(zenvitecTheme: ZenvitecThemeInternal<*>) :
    ZenvitecThemeInternal<BuzzInterstitialThemeInternal>() {

    init {
        apply(zenvitecTheme)
    }

    companion object {

        @JvmStatic
        fun getDefault() = BuzzInterstitialThemeInternal(BuzzThemeInternal.globalTheme)
    }
}
