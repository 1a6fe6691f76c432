/*
 * Loads a styled light popup ad and reports the result through a single callback. The constructor
 * builds the ad unit with its colour options. On first use, a lazy loader is created from the
 * application and that unit. load stores the callback, registers this helper as the loader's
 * listener and starts loading. Success passes the ad and failure passes null. showAfterVote
 * applies a once-per-day check, blocks touch, and loads after a 500 ms delay.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Color;

import droom.daro.core.adunit.DaroLightPopupAdUnit;
import droom.daro.core.listener.DaroLightPopupAdListener;
import droom.daro.core.listener.DaroLightPopupAdLoaderListener;
import droom.daro.core.model.DaroAdDisplayFailError;
import droom.daro.core.model.DaroAdInfo;
import droom.daro.core.model.DaroAdLoadError;
import droom.daro.core.model.DaroLightPopupAd;
import droom.daro.core.model.DaroLightPopupAdOptions;
import droom.daro.loader.DaroLightPopupAdLoader;
import inc.selsaren.passicon.App;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;

public final class LightPopupAdHelper implements DaroLightPopupAdLoaderListener, DaroLightPopupAdListener {
    @NotNull
    public static final String LIGHT_POPUP_AD_UNIT_KEY = "YOUR_LIGHT_POPUP_AD_UNIT_KEY";
    @NotNull
    public static final Companion Companion = new Companion(null);
    public final String placement;
    /**
     * Read by the loader lambda only on the first access to loader; reassigning it afterwards does
     * not reach a loader that already exists.
     */
    public DaroLightPopupAdUnit adUnit;

    @NotNull
    public final Lazy loader = LazyKt.lazy(() -> new DaroLightPopupAdLoader(App.getInstance(), this.adUnit));
    /**
     * Callback for the most recent load. Each load call overwrites it, and it receives the ad on
     * success or null on failure.
     */
    public Function1 listener;

    public LightPopupAdHelper(@NotNull String closeButtonText, @NotNull String adUnitKey, @NotNull String placement) {
        this.placement = placement;
        // closeButtonText sits inside the options between the colour values.
        this.adUnit = new DaroLightPopupAdUnit(adUnitKey, placement, new DaroLightPopupAdOptions(Color.parseColor("#292A2B"), Color.parseColor("#131416"), Color.parseColor("#FFFFFF"), Color.parseColor("#3E434F"), Color.parseColor("#FFFFFF"), Color.parseColor("#B6BECC"), Color.parseColor("#874EF8"), Color.parseColor("#FFFFFF"), closeButtonText, Color.parseColor("#FFFFFF")));
    }

    @NotNull
    public final String getPlacement() {
        return this.placement;
    }

    /**
     * The listener is attached before load starts, so the result always reaches this helper.
     * Repeated calls reuse the same loader and replace the earlier callback.
     */
    public final void load(@NotNull Function1 callback) {
        this.listener = callback;
        ((DaroLightPopupAdLoader) this.loader.getValue()).setListener(this);
        ((DaroLightPopupAdLoader) this.loader.getValue()).load();
    }

    @Override
    public void onAdClicked(@NotNull DaroAdInfo daroAdInfo) {
        // Delegates to the interface's default handling; this helper adds nothing for clicks or
        // impressions.
        DaroLightPopupAdListener.DefaultImpls.onAdClicked(this, daroAdInfo);
    }

    @Override
    public void onAdImpression(@NotNull DaroAdInfo daroAdInfo) {
        DaroLightPopupAdListener.DefaultImpls.onAdImpression(this, daroAdInfo);
    }

    @Override
    public void onAdLoadFail(@NotNull DaroAdLoadError error) {
        // Failure is reported as null, so the callback must handle the case where no ad arrives.
        AppLog.d("[Daro] showLightPopupAfterVote onAdLoadFail");
        Function1 listener = this.listener;
        if (listener != null) {
            listener.invoke(null);
        }
    }

    @Override
    public void onAdLoadSuccess(@NotNull DaroLightPopupAd daroLightPopupAd, @NotNull DaroAdInfo daroAdInfo) {
        Function1 listener = this.listener;
        if (listener != null) {
            listener.invoke(daroLightPopupAd);
        }
    }

    /**
     * Display events are not acted on by this helper.
     */
    @Override
    public void onDismiss(@NotNull DaroAdInfo daroAdInfo) {
    }

    @Override
    public void onFailedToShow(@NotNull DaroAdInfo info, @NotNull DaroAdDisplayFailError failError) {
    }

    @Override
    public void onShown(@NotNull DaroAdInfo daroAdInfo) {
    }

    public final void showAfterVote(@NotNull Activity activity) {
        // If the once-per-day check fails, nothing happens, and the activity's touchability is
        // left unchanged.
        if (AppPreferences.getInstance().canShowLightPopupAdOncePerDay()) {
            // Touch is disabled immediately, 500 ms before the load even begins.
            LightPopupAds.INSTANCE.setActivityTouchable(activity, false);
            // postDelayed on the decor view runs the load on the main thread after 500 ms, with a
            // callback bound to this activity.
            activity.getWindow().getDecorView().postDelayed(() -> load(new LightPopupAdLoadCallback(activity)), 500L);
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }

    /**
     * Default-argument form: bit 2 selects the constant key and bit 4 the "vote" placement. Bit 1
     * is not checked, so closeButtonText is always used as given.
     */
    public LightPopupAdHelper(String closeButtonText, String adUnitKey, String placement, int defaultMask, DefaultConstructorMarker defaultConstructorMarker) {
        // For example, a mask of 6 uses the constant key and the vote placement, while a mask of 0
        // keeps both arguments.
        this(closeButtonText, (defaultMask & 2) != 0 ? LightPopupAdHelper.LIGHT_POPUP_AD_UNIT_KEY : adUnitKey, (defaultMask & 4) != 0 ? "vote" : placement);
    }
}
