/*
 * Mirrors the adcash interstitial ad types one to one, with a map overload for each direction.
 * Each constant pairs with the one of the same name, so mapping one way and then back gives the
 * starting value.
 */
package com.zenvitec.buzzbanner.interstitial

import com.zenrovel.adcash.InterstitialAdType

enum class BuzzBannerInterstitialAdType {
    INTERSTITIAL,
    INTERSTITIAL_NATIVE,
    INTERSTITIAL_BOX,
    INTERSTITIAL_HOUSE,
    INTERSTITIAL_VIDEO,
    INTERSTITIAL_REWARD_VIDEO;

    companion object {
        fun map(
            interstitialAdType: InterstitialAdType
        ): BuzzBannerInterstitialAdType {
            // There is no else branch, because every library constant is matched. A constant added
            // to either enum needs a branch in both overloads, unlike
            // BannerSize.convertToBuzzSize, which falls back to a default.
            when (interstitialAdType) {
                InterstitialAdType.INTERSTITIAL -> return INTERSTITIAL
                InterstitialAdType.INTERSTITIAL_NATIVE -> return INTERSTITIAL_NATIVE
                InterstitialAdType.INTERSTITIAL_BOX -> return INTERSTITIAL_BOX
                InterstitialAdType.INTERSTITIAL_HOUSE -> return INTERSTITIAL_HOUSE
                InterstitialAdType.INTERSTITIAL_VIDEO -> return INTERSTITIAL_VIDEO
                InterstitialAdType.INTERSTITIAL_REWARD_VIDEO -> return INTERSTITIAL_REWARD_VIDEO
            }
        }

        fun map(
            buzzBannerInterstitialAdType: BuzzBannerInterstitialAdType
        ): InterstitialAdType {
            when (buzzBannerInterstitialAdType) {
                INTERSTITIAL -> return InterstitialAdType.INTERSTITIAL
                INTERSTITIAL_NATIVE -> return InterstitialAdType.INTERSTITIAL_NATIVE
                INTERSTITIAL_BOX -> return InterstitialAdType.INTERSTITIAL_BOX
                INTERSTITIAL_HOUSE -> return InterstitialAdType.INTERSTITIAL_HOUSE
                INTERSTITIAL_VIDEO -> return InterstitialAdType.INTERSTITIAL_VIDEO
                INTERSTITIAL_REWARD_VIDEO -> return InterstitialAdType.INTERSTITIAL_REWARD_VIDEO
            }
        }
    }
}
