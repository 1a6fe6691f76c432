// Stand-in for the banner loader of the ad-provider library's "adhouse" network, whose classes are not in the
// sources: a() stands for its click handler, the only member unnamed/ClickDispatcher calls.
package com.zenrovel.adcash.platform.provider.adhouse.bannerad.loader;

import android.view.View;

public class AHsspBannerLoader {
    public static void a(AHsspBannerLoader loader, View view) {
    }
}
