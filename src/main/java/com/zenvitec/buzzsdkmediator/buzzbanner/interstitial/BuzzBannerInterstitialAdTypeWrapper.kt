/*
 * Mirrors the SDK's interstitial ad type enum so callers of the mediator receive a type it owns.
 * The two map overloads convert in each direction, one constant to the same-named constant. Both
 * whens are expressions over an enum and must cover every constant. If either enum gains a value,
 * this fails to compile until both maps handle it.
 */
package com.zenvitec.buzzsdkmediator.buzzbanner.interstitial

import com.zenvitec.buzzbanner.interstitial.BuzzBannerInterstitialAdType

enum class BuzzBannerInterstitialAdTypeWrapper {
    INTERSTITIAL,
    INTERSTITIAL_NATIVE,
    INTERSTITIAL_BOX,
    INTERSTITIAL_HOUSE,
    INTERSTITIAL_VIDEO,
    INTERSTITIAL_REWARD_VIDEO;

    companion object {
        /**
         * Used when a load succeeds to hand callers the wrapper type; for example,
         * INTERSTITIAL_VIDEO from the SDK maps to INTERSTITIAL_VIDEO here.
         */
        fun map(buzzBannerInterstitialAdType: BuzzBannerInterstitialAdType): BuzzBannerInterstitialAdTypeWrapper {
            return when (buzzBannerInterstitialAdType) {
                BuzzBannerInterstitialAdType.INTERSTITIAL -> INTERSTITIAL
                BuzzBannerInterstitialAdType.INTERSTITIAL_NATIVE -> INTERSTITIAL_NATIVE
                BuzzBannerInterstitialAdType.INTERSTITIAL_BOX -> INTERSTITIAL_BOX
                BuzzBannerInterstitialAdType.INTERSTITIAL_HOUSE -> INTERSTITIAL_HOUSE
                BuzzBannerInterstitialAdType.INTERSTITIAL_VIDEO -> INTERSTITIAL_VIDEO
                BuzzBannerInterstitialAdType.INTERSTITIAL_REWARD_VIDEO -> INTERSTITIAL_REWARD_VIDEO
            }
        }

        /**
         * Inverse of the map above, so passing a value through both overloads returns the value it
         * started with.
         */
        fun map(buzzBannerInterstitialAdTypeWrapper: BuzzBannerInterstitialAdTypeWrapper): BuzzBannerInterstitialAdType {
            return when (buzzBannerInterstitialAdTypeWrapper) {
                INTERSTITIAL -> BuzzBannerInterstitialAdType.INTERSTITIAL
                INTERSTITIAL_NATIVE -> BuzzBannerInterstitialAdType.INTERSTITIAL_NATIVE
                INTERSTITIAL_BOX -> BuzzBannerInterstitialAdType.INTERSTITIAL_BOX
                INTERSTITIAL_HOUSE -> BuzzBannerInterstitialAdType.INTERSTITIAL_HOUSE
                INTERSTITIAL_VIDEO -> BuzzBannerInterstitialAdType.INTERSTITIAL_VIDEO
                INTERSTITIAL_REWARD_VIDEO -> BuzzBannerInterstitialAdType.INTERSTITIAL_REWARD_VIDEO
            }
        }
    }
}
