// Stand-in for Google Mobile Ads (AdMob; play-services-ads-api is not served): only the members the daro code calls.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAd;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.Mediation;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.mediation.MediationInterstitialAd;

public abstract class InterstitialAd extends FullScreenAd {
    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        // The ad built here shows only by passing the call to the mediated ad it wraps, unlike the
        // SDK's own interstitial.
        FullScreenAd.loadInterstitial(context, adUnitId, request, ad -> callback.onAdLoaded((InterstitialAd) ad), callback::onAdFailedToLoad,
            (mediated, info) -> new InterstitialAd() { { set(adUnitId, info, a -> mediated.showAd(a)); } });
    }
}
