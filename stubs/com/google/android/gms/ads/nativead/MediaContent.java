// Stand-in for Google Mobile Ads (AdMob; play-services-ads-api is not served): only the members the daro code calls.
package com.google.android.gms.ads.nativead;

import android.view.View;

public interface MediaContent {
    View getMainView();
}
