/*
 * Runnable that carries a receiver and three argument objects and, when run, forwards them to one
 * of six static calls chosen by type, casting each field to the parameter type that call expects.
 * Types 0 to 4 each have their own target, and any other type falls to the default target. Fields
 * don't map to parameter positions the same way in every case, so a caller must put each object in
 * the field the chosen case reads.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.view.ViewGroup;

import com.applovin.adview.AppLovinAdView;
import com.applovin.adview.AppLovinAdViewDisplayErrorCode;
import com.applovin.adview.AppLovinAdViewEventListener;
import com.applovin.adview.AppLovinFullscreenAdViewObserver;
import com.applovin.sdk.AppLovinAd;
import com.inmobi.commons.core.configs.AdConfig;
import com.inmobi.media.F5;

import droom.daro.SDKConfig;

public final class DispatchRunnable4 implements Runnable {
    public final int type;
    public final Object receiver;
    public final Object primary;
    public final Object secondary;
    public final Object extra;

    /**
     * Fixes type 2 and stores its arguments in exactly the fields case 2 reads, with secondary
     * passed before primary.
     */
    public DispatchRunnable4(com.applovin.impl.q1 receiver, String secondary, String primary, Throwable extra) {
        this.type = 2;
        this.receiver = receiver;
        this.secondary = secondary;
        this.primary = primary;
        this.extra = extra;
    }

    /**
     * General form: r1 to r4 fill receiver, primary, secondary and extra in that order; a wrong
     * object for the chosen case only shows up as a ClassCastException when run executes.
     */
    public DispatchRunnable4(int type, Object r1, Object r2, Object r3, Object r4) {
        this.type = type;
        this.receiver = r1;
        this.primary = r2;
        this.secondary = r3;
        this.extra = r4;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                DaroCoreSDK.initWhenForeground(
                        (AdLoaderFactory) receiver, (Application) primary,
                        (String) secondary, (SDKConfig) extra
                );
                break;
            case 1:
                // Here secondary is passed before extra, and primary goes last as the ViewGroup,
                // unlike cases 0 and 3.
                com.applovin.impl.m2.e((com.applovin.impl.m2) receiver,
                        (Activity) secondary, (AppLovinFullscreenAdViewObserver) extra, (ViewGroup) primary);
                break;
            case 2:
                com.applovin.impl.q1.e((com.applovin.impl.q1) receiver,
                        (String) secondary, (String) primary, (Throwable) extra);
                break;
            case 3:
                com.applovin.impl.q2.j((AppLovinAdViewEventListener) receiver, (AppLovinAd) primary, (AppLovinAdView) secondary, (AppLovinAdViewDisplayErrorCode) extra);
                break;
            case 4:
                com.inmobi.media.rf.b((com.inmobi.media.h) receiver, (AdConfig) primary, (com.inmobi.media.sf) secondary, (F5) extra);
                break;
            default:
                // Both primary and extra are cast to Context in this branch.
                com.ironsource.ze.b((com.ironsource.re) receiver, (Context) primary, (com.ironsource.te) secondary, (Context) extra);
        }
    }
}
