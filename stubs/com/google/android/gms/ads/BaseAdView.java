// Stand-in for Google Mobile Ads (AdMob; play-services-ads-api is not served): only the members the daro code calls.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import com.google.android.gms.ads.mediation.MediationBannerAd;

public abstract class BaseAdView extends FrameLayout {
    private AdSize adSize;
    private String adUnitId;
    private AdListener adListener;
    private ResponseInfo responseInfo;
    private OnPaidEventListener onPaidEventListener;
    private boolean destroyed;

    protected BaseAdView(Context context) { super(context); }

    public void setAdSize(AdSize adSize) { this.adSize = adSize; }
    public AdSize getAdSize() { return adSize; }
    public void setAdUnitId(String adUnitId) { this.adUnitId = adUnitId; }
    public String getAdUnitId() { return adUnitId; }
    public void setAdListener(AdListener listener) { adListener = listener; }
    public AdListener getAdListener() { return adListener; }
    public ResponseInfo getResponseInfo() { return responseInfo; }
    public void setOnPaidEventListener(OnPaidEventListener listener) { onPaidEventListener = listener; }
    public OnPaidEventListener getOnPaidEventListener() { return onPaidEventListener; }
    /**
     * In this stub pause and resume do nothing, unlike AdMob's AdView, which pauses and resumes
     * the ad's processing.
     */
    public void pause() {}
    public void resume() {}
    public void destroy() { destroyed = true; removeAllViews(); }

    /**
     * This stub does not check that the ad size and ad unit id are set, whereas AdMob throws
     * IllegalStateException when either is missing.
     */
    public void loadAd(AdRequest request) {
        Mediation.loadBanner(getContext(), adUnitId, adSize, request, new Mediation.Result<MediationBannerAd>() {
            public void loaded(MediationBannerAd ad, ResponseInfo info) {
                if (destroyed) return;
                responseInfo = info;
                removeAllViews();
                View view = ad.getView();
                if (view.getParent() != null) ((android.view.ViewGroup) view.getParent()).removeView(view);
                addView(view);
                if (adListener != null) adListener.onAdLoaded();
            }
            public void failed(LoadAdError error) { if (adListener != null) adListener.onAdFailedToLoad(error); }
            public void clicked() { if (adListener != null) { adListener.onAdClicked(); adListener.onAdOpened(); } }
            public void impression() { if (adListener != null) adListener.onAdImpression(); }
            public void closed() { if (adListener != null) adListener.onAdClosed(); }
        });
    }
}
