// Stand-in for Google Mobile Ads (AdMob; play-services-ads-api is not served): only the members the daro code calls.
package com.google.android.gms.ads.mediation;

import android.content.Context;
import android.os.Bundle;
import com.google.android.gms.ads.AdSize;

public class MediationBannerAdConfiguration extends MediationAdConfiguration {
    private final AdSize adSize;

    public MediationBannerAdConfiguration(Context context, Bundle serverParameters, AdSize adSize) { super(context, serverParameters); this.adSize = adSize; }
    public AdSize getAdSize() { return adSize; }
}
