// Stand-in for Google Mobile Ads' own adapter class (play-services-ads, not served): the key of its extras bundle.
package com.google.ads.mediation.admob;

import com.google.android.gms.ads.mediation.MediationExtrasReceiver;

public final class AdMobAdapter implements MediationExtrasReceiver {}
