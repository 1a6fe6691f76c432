package com.zenvitec.buzzad.benefit.presentation.interstitial.di

import com.zenvitec.buzzbenefit.interstitial.BuzzInterstitial

/**
 * The graph of one interstitial ad unit.
 */
interface InterstitialComponent {
    fun inject(buzzInterstitial: BuzzInterstitial)

    interface Factory {
        fun create(unitId: String): InterstitialComponent
    }
}
