/*
 * Hosts a home-screen banner ad that begins loading as soon as the view is constructed. The ad
 * unit is built when the field initializes, before the constructor body runs. start() wraps it in
 * a banner ad view, adds that view as a full-width child, registers this view as its listener and
 * calls loadAd(). The four listener callbacks only write debug log lines.
 */
package inc.selsaren.passicon.ui.daro;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import droom.daro.core.adunit.DaroBannerAdUnit;
import droom.daro.core.model.DaroAdInfo;
import droom.daro.core.model.DaroAdLoadError;
import droom.daro.core.model.DaroBannerSize;
import droom.daro.core.model.DaroViewAd;
import droom.daro.view.DaroAdView;
import droom.daro.view.DaroAdViewListener;
import droom.daro.view.DaroBannerAdView;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.AppLog;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DaroHomeBannerView extends FrameLayout implements DaroAdViewListener {

    /**
     * Field initializers run before the constructor body, so this unit already exists when the
     * constructor calls start().
     */
    public final DaroBannerAdUnit adUnit = new DaroBannerAdUnit("YOUR_DARO_HOME_BANNER_AD_UNIT_ID", "home", DaroBannerSize.Banner);


    public DaroHomeBannerView(@NotNull Context context) {
        // Passes mask 2 to the default-argument constructor, which turns the attribute set into
        // null.
        this(context, null, 2, null);
    }

    public DaroHomeBannerView(@NotNull Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet);

        setClickable(true);
        setFocusable(true);

        // Because start() runs here, inflating or creating the view triggers an ad request.
        // Calling start() again adds a second banner child and loads again.
        start();
    }

    @NotNull
    public final DaroBannerAdUnit getAdUnit() {
        return adUnit;
    }

    @Override
    public void onAdClicked(@NotNull DaroAdInfo info) {
        AppLog.debug("[DARO] Listener Home Banner Ad clicked: " + info);
    }

    @Override
    public void onAdImpression(@NotNull DaroAdInfo info) {
        AppLog.debug("[DARO] Listener Home Banner Ad impression: " + info);
    }

    @Override
    public void onAdLoadFail(@NotNull DaroAdLoadError error) {
        AppLog.debug("[DARO] Listener Home Banner Ad failed: " + error);

    }

    @Override
    public void onAdLoadSuccess(@NotNull DaroViewAd ad, @NotNull DaroAdInfo info) {
        AppLog.debug("[DARO] Listener Home Banner Ad loaded: " + ad + " " + info);
    }

    public final void start() {
        Context context = getContext();
        // Objects.requireNonNull throws NullPointerException if getContext() returned null.
        DaroAdView<DaroBannerAdUnit, DaroViewAd> bannerView = new DaroBannerAdView(Objects.requireNonNull(context), adUnit);
        bannerView.setListener(this);

        // The banner takes the full width, takes its own height, and is centered inside the frame.
        LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        addView(bannerView, layoutParams);

        // The ad is loaded only after the listener is set and the view is attached to this frame,
        // so load callbacks reach this class.
        bannerView.loadAd();
    }

    // Default-argument constructor: bit 2 of the mask means the attribute set was omitted.
    public DaroHomeBannerView(Context context, AttributeSet attributeSet, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attributeSet);
    }

}
