// Stand-in for the AppLovin MAX SDK's native ad view (the SDK is not served): b() stands for an internal click
// handler of one SDK version, the only member unnamed/ClickDispatcher calls.
package com.applovin.mediation.nativeAds;

import android.view.View;

public class MaxNativeAdView {
    public static void b(MaxNativeAd ad, View view) {
    }
}
