package com.zenvitec.buzzad.benefit.presentation.interstitial

import com.zenvitec.buzzad.benefit.presentation.navigation.BuzzAdNavigator

/**
 * How an interstitial screen of a unit shows its ads: its theme, whether it offers the inquiry
 * button, and the navigator that opens the benefit hub from it (null: none).
 */
class BuzzInterstitialConfig private constructor(
    val theme: BuzzInterstitialThemeInternal,
    val isInquiryButtonEnabled: Boolean,
    val buzzAdNavigator: BuzzAdNavigator?,
) {
    class Builder {
        private var theme: BuzzInterstitialThemeInternal = BuzzInterstitialThemeInternal.getDefault()
        private var inquiryButtonEnabled = false
        private var buzzAdNavigator: BuzzAdNavigator? = null

        fun theme(theme: BuzzInterstitialThemeInternal) = apply { this.theme = theme }

        fun inquiryButtonEnabled(inquiryButtonEnabled: Boolean) = apply { this.inquiryButtonEnabled = inquiryButtonEnabled }

        fun buzzAdNavigator(buzzAdNavigator: BuzzAdNavigator?) = apply { this.buzzAdNavigator = buzzAdNavigator }

        fun build() = BuzzInterstitialConfig(theme, inquiryButtonEnabled, buzzAdNavigator)
    }
}
