/*
 * Hosts a medium-rectangle banner whose ad unit the caller supplies through start(). The ad view
 * is created lazily on the first start() call, fixed at 250 dp tall and loaded straight away.
 * Later start() calls do nothing, so a different ad unit passed afterward is ignored. getAdView()
 * throws until start() has run. The listener callbacks only log.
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
import droom.daro.core.model.DaroViewAd;
import droom.daro.view.DaroAdViewListener;
import droom.daro.view.DaroBannerAdView;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.AppLog;
import unnamed.CommonUtilsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DaroMrecView extends FrameLayout implements DaroAdViewListener {

    /**
     * Null until the first start(). start() uses that null state to decide whether to build the ad
     * view.
     */
    public DaroBannerAdView adView;

    @NotNull
    public final DaroBannerAdView getAdView() {
        DaroBannerAdView daroBannerAdView = this.adView;
        if (daroBannerAdView != null) {
            return daroBannerAdView;
        }
        // The Kotlin intrinsic throws UninitializedPropertyAccessException, so the return below it
        // is never reached. Callers must not read the ad view before start().
        Intrinsics.throwUninitializedPropertyAccessException("adView");
        return null;
    }


    public DaroMrecView(@NotNull Context context) {
        this(context, null, 2, null);
    }

    public DaroMrecView(@NotNull Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet);

        setClickable(true);
        // The view stays clickable but takes no focus, from either key navigation or touch mode.
        setFocusable(false);
        setFocusableInTouchMode(false);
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

    /**
     * Setting a view here before start() makes start() skip creating and loading its own view.
     */
    public final void setAdView(@NotNull DaroBannerAdView daroBannerAdView) {
        this.adView = daroBannerAdView;
    }

    public final void start(@NotNull DaroBannerAdUnit daroBannerAdUnit) {
        // Reads the field directly, because getAdView() would throw while it is still null.
        if (this.adView == null) {
            Context context = getContext();
            setAdView(new DaroBannerAdView(Objects.requireNonNull(context), daroBannerAdUnit));
            getAdView().setListener(this);

            // The height is fixed at 250 dp, converted to pixels by getDp. The width matches the
            // parent and the ad is centered.
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) CommonUtilsKt.getDp(250), Gravity.CENTER);
            addView(getAdView(), layoutParams);

            // Loads only after the listener is registered and the view is attached, so every
            // result reaches the callbacks.
            getAdView().loadAd();
        }
    }

    // Default-argument constructor: bit 2 of the mask means the attribute set was omitted.
    public DaroMrecView(Context context, AttributeSet attributeSet, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attributeSet);
    }

}
