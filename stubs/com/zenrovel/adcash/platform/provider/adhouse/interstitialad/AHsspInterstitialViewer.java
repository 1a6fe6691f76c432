// Stand-in for the interstitial viewer of the ad-provider library's "adhouse" network, whose classes are not in the
// sources: a() stands for its click handler, the only member unnamed/ClickDispatcher calls.
package com.zenrovel.adcash.platform.provider.adhouse.interstitialad;

import android.view.View;

public class AHsspInterstitialViewer {
    public static void a(AHsspInterstitialViewer viewer, View view) {
    }
}
