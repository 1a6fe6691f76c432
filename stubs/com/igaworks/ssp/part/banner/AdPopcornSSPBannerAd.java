// Stand-in for the AdPopcorn SSP SDK's banner view (com.igaworks.ssp, not served): the AdPopcorn network can't be
// reached here, so every loadAd() answers "no ad" (SSPErrorCode.NO_AD) on the main thread. loads() counts the
// loads asked of it, by placement id.
package com.igaworks.ssp.part.banner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;
import com.igaworks.ssp.AdSize;
import com.igaworks.ssp.SSPErrorCode;
import com.igaworks.ssp.part.banner.listener.IBannerEventCallbackListener;
import java.util.ArrayList;
import java.util.List;

public class AdPopcornSSPBannerAd extends FrameLayout {
    private static final List<String> LOADS = new ArrayList<>();

    private String placementId;
    private AdSize adSize = AdSize.BANNER_320x50;
    private IBannerEventCallbackListener listener;

    public AdPopcornSSPBannerAd(Context context) {
        super(context);
    }

    /** The placement ids of the banners asked to load, in order. */
    public static synchronized List<String> loads() {
        return new ArrayList<>(LOADS);
    }

    public void setPlacementId(String placementId) {
        this.placementId = placementId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setBannerEventCallbackListener(IBannerEventCallbackListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        synchronized (AdPopcornSSPBannerAd.class) {
            LOADS.add(placementId);
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.OnBannerAdReceiveFailed(new SSPErrorCode(SSPErrorCode.NO_AD, "No Ad"));
        });
    }

    public void stopAd() {
        listener = null;
    }

    public void onPause() {
    }

    public void onResume() {
    }
}
