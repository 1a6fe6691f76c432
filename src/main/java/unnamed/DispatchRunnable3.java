/*
 * Defers one call into an ad SDK or app routine so it can be posted as a Runnable. The constructor
 * stores an opcode with a target and an argument typed as Object. run picks the call by opcode and
 * casts both values to the types that call takes, so each opcode fixes the pair of types its
 * creator must supply. A mismatched pair surfaces as a ClassCastException only when run executes.
 */
package unnamed;

import android.app.Activity;
import android.app.ApplicationExitInfo;
import android.content.Context;
import android.content.Intent;
import android.hardware.SensorEventListener;
import android.view.WindowInsets;
import android.webkit.WebView;

import com.applovin.impl.mediation.MaxErrorImpl;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;
import com.applovin.sdk.AppLovinAd;
import com.google.android.gms.ads.AdView;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.moloco.sdk.internal.unity_bridge.MolocoUnityShowCallback;
import com.moloco.sdk.internal.unity_bridge.internal.c$b;
import com.moloco.sdk.publisher.MolocoAdError;
import com.unity3d.ironsourceads.banner.BannerAdView;
import com.unity3d.mediation.rewarded.LevelPlayReward;

import java.lang.ref.WeakReference;
import java.util.Map;

public final class DispatchRunnable3 implements Runnable {
    /**
     * Which of these two is the receiver depends on the opcode. Most cases pass the owner as
     * target, but some reverse it, for example opcode 20 passes the AdView as target and the
     * binder as argument.
     */
    public final Object argument, target;
    public final int opcode;

    @Override
    public final void run() {
        switch (opcode) {
            // Opcodes 0 and 21 call an instance method on the target; every other case passes both
            // values to a static method.
            case 0:
                ((ErrorListener) target).onError((ErrorInfo3) argument);
                break;
            case 1:
                com.applovin.impl.adview.a_2.p((com.applovin.impl.adview.a_2) target, (AppLovinAd) argument);
                break;
            case 2:
                // Opcodes 2, 3, 4 and 25 always take a Context as the argument; only the target's
                // type differs, being WindowInsets, Map, Integer and Intent.
                com.inmobi.media.a4.b((WindowInsets) target, (Context) argument);
                break;
            case 3:
                com.inmobi.media.a4.a((Map) target, (Context) argument);
                break;
            case 4:
                com.inmobi.media.a4.a((Integer) target, (Context) argument);
                break;
            case 5:
                com.applovin.impl.mediation.b.a((com.applovin.impl.mediation.b) target, (com.applovin.impl.z2) argument);
                break;
            case 6:
                com.applovin.impl.sdk.nativeAd.b.e((com.applovin.impl.sdk.nativeAd.b) target, (AppLovinNativeAdImpl) argument);
                break;
            case 7:
                // Opcodes 7, 9 and 10 each show an ad on the Activity held in argument.
                AdMobInterstitialAd.showAd((AdMobInterstitialAd) target, (Activity) argument);
                break;
            case 8:
                com.applovin.impl.mediation.c.a((com.applovin.impl.mediation.c) target, (com.applovin.impl.z2) argument);
                break;
            case 9:
                AdMobAppOpenAd.showAd((AdMobAppOpenAd) target, (Activity) argument);
                break;
            case 10:
                AdMobRewardedAd.showAd((AdMobRewardedAd) target, (Activity) argument);
                break;
            case 11:
                com.applovin.impl.c4.e((com.applovin.impl.c4) target, (WebView) argument);
                break;
            case 12:
                com.applovin.impl.c4.b((com.applovin.impl.c4) target, (String) argument);
                break;
            case 13:
                com.ironsource.cb.q((com.ironsource.cb) target, (LevelPlayReward) argument);
                break;
            case 14:
                com.moloco.sdk.internal.unity_bridge.internal.c.a((MolocoUnityShowCallback) target, (String) argument);
                break;
            case 15:
                c$b.a((MolocoUnityShowCallback) target, (MolocoAdError) argument);
                break;
            case 16:
                com.ironsource.d3.b((com.ironsource.d3) target, (IronSourceError) argument);
                break;
            case 17:
                com.applovin.impl.d6.h((com.applovin.impl.d6) target, (MaxErrorImpl) argument);
                break;
            case 18:
                com.applovin.impl.d8.a((com.applovin.impl.d8) target, (WeakReference) argument);
                break;
            case 19:
                com.inmobi.media.e1.a((com.inmobi.media.e1) target, (ApplicationExitInfo) argument);
                break;
            case 20:
                AdViewBinder.bind((AdView) target, (AdViewBinder) argument);
                break;
            case 21:
                ((com.five_corp.ad.a_2) target).a((FiveCorpCallback) argument);
                break;
            case 22:
                com.applovin.impl.f0.b((com.applovin.impl.f0) target, (SensorEventListener) argument);
                break;
            case 23:
                // Here the f3 instance is the argument and the banner view is the target, the
                // reverse of most cases; opcode 24 does the same with an IronSourceError.
                com.ironsource.f3.c((BannerAdView) target, (com.ironsource.f3) argument);
                break;
            case 24:
                com.ironsource.f3.b((IronSourceError) target, (com.ironsource.f3) argument);
                break;
            case 25:
                com.inmobi.media.ge.a((Intent) target, (Context) argument);
                break;
            case 26:
                com.applovin.impl.mediation.h.g((com.applovin.impl.mediation.h) target, (Runnable) argument);
                break;
            case 27:
                com.applovin.impl.i5.e((com.applovin.impl.i5) target, (com.applovin.impl.h3) argument);
                break;
            case 28:
                com.applovin.impl.i8.f((com.applovin.impl.i8) target, (String) argument);
                break;
            // Opcode 29 and any value outside 0 to 28 land here, treating target as i8 and
            // argument as a WebView.
            default:
                com.applovin.impl.i8 owner = (com.applovin.impl.i8) target;
                WebView webView = (WebView) argument;
                com.applovin.impl.i8.c(owner, webView);
                break;
        }
    }

    /**
     * Values are stored unchecked; a wrong pairing for the opcode fails only later, when run
     * casts.
     */
    public DispatchRunnable3(int opcode, Object target, Object argument) {
        this.opcode = opcode;
        this.target = target;
        this.argument = argument;
    }
}
