// Stand-in for the AdPopcorn SSP SDK's interstitial ad (com.igaworks.ssp, not served): the AdPopcorn network can't be
// reached here, so every loadAd() answers "no ad" (SSPErrorCode.NO_AD) on the main thread and nothing is ever
// loaded to show. loads() gives the placement ids asked to load, in order.
package com.igaworks.ssp.part.interstitial;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.igaworks.ssp.SSPErrorCode;
import com.igaworks.ssp.part.interstitial.listener.IInterstitialEventCallbackListener;
import java.util.ArrayList;
import java.util.List;

public class AdPopcornSSPInterstitialAd {
    private static final List<String> LOADS = new ArrayList<>();

    private String placementId;
    private IInterstitialEventCallbackListener listener;

    public AdPopcornSSPInterstitialAd(Context context) {
    }

    public static synchronized List<String> loads() {
        return new ArrayList<>(LOADS);
    }

    public void setPlacementId(String placementId) {
        this.placementId = placementId;
    }

    public void setInterstitialEventCallbackListener(IInterstitialEventCallbackListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        synchronized (AdPopcornSSPInterstitialAd.class) {
            LOADS.add(placementId);
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.OnInterstitialReceiveFailed(new SSPErrorCode(SSPErrorCode.NO_AD, "No Ad"));
        });
    }

    public void showAd() {
        if (listener != null) listener.OnInterstitialOpenFailed(new SSPErrorCode(SSPErrorCode.NO_AD, "No Ad"));
    }

    public void destroy() {
        listener = null;
    }
}
