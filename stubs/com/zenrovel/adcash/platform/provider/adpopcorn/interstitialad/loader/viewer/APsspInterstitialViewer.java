// Stand-in for the interstitial viewer of the ad-provider library's "adpopcorn" network (not in the sources):
// a() stands for its click handler, the only member unnamed/ClickDispatcher calls.
package com.zenrovel.adcash.platform.provider.adpopcorn.interstitialad.loader.viewer;

import android.view.View;

public class APsspInterstitialViewer {
    public static void a(APsspInterstitialViewer viewer, View view) {
    }
}
