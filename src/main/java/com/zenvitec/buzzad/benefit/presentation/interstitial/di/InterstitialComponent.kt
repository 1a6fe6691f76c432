package com.zenvitec.buzzad.benefit.presentation.interstitial.di

/**
 * The graph of one interstitial ad unit.
 */
interface InterstitialComponent {
    interface Factory {
        fun create(unitId: String): InterstitialComponent
    }
}
