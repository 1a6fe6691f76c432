/*
 * Hosts a native "line" ad rendered through a fixed layout template. The constructor builds the
 * binder and ad unit but loads nothing, so the caller must invoke start() once the view is ready.
 * start() creates the native ad view, gives it the binder and this listener, adds it to fill the
 * frame and then requests the ad. The listener callbacks only log.
 */
package inc.selsaren.passicon.ui.daro;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import droom.daro.core.adunit.DaroNativeAdUnit;
import droom.daro.core.model.DaroAdInfo;
import droom.daro.core.model.DaroAdLoadError;
import droom.daro.core.model.DaroNativeAdBinder;
import droom.daro.core.model.DaroViewAd;
import droom.daro.core.model.nativetemplate.DaroNativeAdTemplate;
import droom.daro.view.DaroAdViewListener;
import droom.daro.view.DaroNativeAdView;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.AppLog;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DaroLineBannerView extends FrameLayout implements DaroAdViewListener {

    /**
     * Assigned once in the constructor and passed to the native ad view that start() creates.
     */
    @NotNull public final DaroNativeAdUnit adUnit;

    /**
     * Decides how a loaded native ad is laid out. start() hands it to the ad view before loading.
     */
    @Nullable public final DaroNativeAdBinder adBinder;


    public DaroLineBannerView(@NotNull Context context) {
        this(context, null, 2, null);
    }

    public DaroLineBannerView(@NotNull Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet);

        // The template receives four colors parsed from hex strings. Color.parseColor throws
        // IllegalArgumentException on a malformed string, which would abort construction.
        adBinder = DaroNativeAdBinder.Companion.fromTemplate(context, new DaroNativeAdTemplate.LineCenter(
                Color.parseColor("#f7f7f7"),
                Color.parseColor("#1A1A1A"),
                Color.parseColor("#E4E4E6"),
                Color.parseColor("#1A1A1A")
        ));
        // Unlike the home banner, this unit is created in the constructor rather than in a field
        // initializer. Both final fields must be assigned on every constructor path.
        adUnit = new DaroNativeAdUnit("YOUR_DARO_LINE_BANNER_AD_UNIT_ID", "gnb_bottom");

        setClickable(true);
        setFocusable(true);
    }

    @Nullable
    public final DaroNativeAdBinder getAdBinder() {
        return adBinder;
    }

    @NotNull
    public final DaroNativeAdUnit getAdUnit() {
        return adUnit;
    }

    @Override
    public void onAdClicked(@NotNull DaroAdInfo info) {
        AppLog.debug("[DARO] Listener Native Ad clicked: " + info);
    }

    @Override
    public void onAdImpression(@NotNull DaroAdInfo info) {
        AppLog.debug("[DARO] Listener Native Ad impression: " + info);
    }

    @Override
    public void onAdLoadFail(@NotNull DaroAdLoadError error) {
        AppLog.debug("[DARO] Listener Native Ad failed: " + error);

    }

    @Override
    public void onAdLoadSuccess(@NotNull DaroViewAd ad, @NotNull DaroAdInfo info) {
        AppLog.debug("[DARO] Listener Native Ad loaded: " + ad + " " + info);
    }

    /**
     * Must be called explicitly. Each call adds another native ad view child and starts another
     * load.
     */
    public final void start() {
        Context context = getContext();

        DaroNativeAdView nativeAdView = new DaroNativeAdView(Objects.requireNonNull(context), adUnit);
        // The binder is set before loadAd() so the ad is drawn with the template when it arrives.
        nativeAdView.setAdBinder(adBinder);
        nativeAdView.setListener(this);

        // The ad view fills this frame in both dimensions, so the frame's own layout size sets the
        // ad's size.
        addView(nativeAdView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        // Loading comes last, after the binder and listener are attached.
        nativeAdView.loadAd();
    }

    // Default-argument constructor: bit 2 of the mask means the attribute set was omitted.
    public DaroLineBannerView(Context context, AttributeSet attributeSet, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attributeSet);
    }

}
