/*
 * Loads and shows one interstitial ad through the ad SDK and reports the outcome to two callbacks.
 * load stores the callbacks and starts the lazily created loader. Load events then invoke the
 * success callback, with the ad or with null on failure. Once an ad has loaded, this object also
 * listens to that ad, so dismissal and show failure invoke the dismiss callback with true or
 * false. Failures are logged and sent to the crash reporter.
 */
package unnamed;

import droom.daro.core.listener.DaroInterstitialAdListener;
import droom.daro.core.listener.DaroInterstitialAdLoaderListener;
import droom.daro.core.model.DaroAd;
import droom.daro.core.model.DaroAdDisplayFailError;
import droom.daro.core.model.DaroAdInfo;
import droom.daro.core.model.DaroAdLoadError;
import droom.daro.core.model.DaroInterstitialAd;
import droom.daro.core.adunit.DaroInterstitialAdUnit;
import droom.daro.loader.DaroInterstitialAdLoader;
import inc.selsaren.passicon.App;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;

public final class DaroInterstitialAdManager implements DaroInterstitialAdLoaderListener, DaroInterstitialAdListener {

    @NotNull
    public static final DaroInterstitialAdManager.Companion Companion = new DaroInterstitialAdManager.Companion(null);
    @NotNull
    public static final String UNIT_LOTTERY = "YOUR_AD_UNIT_KEY";
    public final String adUnitKey;
    /**
     * Both callbacks stay null until load is called, so events arriving earlier are logged but not
     * forwarded.
     */
    public Function1 dismissCallback;
    public Function1 loadSuccessCallback;
    /**
     * Set only by onAdLoadSuccess and destroyed in onDismiss.
     */
    public DaroInterstitialAd loadedAd;
    public final Lazy loader;
    public final String placement;

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            super();
        }
    }

    public DaroInterstitialAdManager() {
        // Mask 3 sets both default bits, so the unit key is "YOUR_AD_UNIT_KEY" and the placement
        // is "lottery".
        this(null, null, 3, null);
    }

    public DaroInterstitialAdManager(@NotNull String adUnitKey, @NotNull String placement) {
        super();
        adUnitKey.getClass();
        placement.getClass();
        this.adUnitKey = adUnitKey;
        this.placement = placement;
        // The loader is built on the first getValue call, from the app instance and a unit made
        // from the key and placement, so constructing a manager creates no loader.
        this.loader = LazyKt.lazy(() -> new DaroInterstitialAdLoader(App.getInstance(), new DaroInterstitialAdUnit(this.adUnitKey, this.placement)));
    }

    public DaroInterstitialAdManager(String adUnitKey, String placement, int mask, DefaultConstructorMarker marker) {
        // Each mask bit replaces one argument with its default. For example, mask 2 keeps the
        // given key but uses the placement "lottery".
        this((mask & 1) != 0 ? "YOUR_AD_UNIT_KEY" : adUnitKey, (mask & 2) != 0 ? "lottery" : placement);
    }

    @NotNull
    public final String getAdUnitKey() {
        return this.adUnitKey;
    }

    @NotNull
    public final String getPlacement() {
        return this.placement;
    }

    /**
     * Callbacks are stored before load starts so that listener events find them. A second call
     * replaces the earlier callbacks and registers the listener again.
     */
    public final void load(@NotNull final Function1 loadSuccessCallback, @NotNull final Function1 dismissCallback) {
        loadSuccessCallback.getClass();
        dismissCallback.getClass();
        this.loadSuccessCallback = loadSuccessCallback;
        this.dismissCallback = dismissCallback;
        final Lazy loader = this.loader;
        ((DaroInterstitialAdLoader) loader.getValue()).setListener(this);
        ((DaroInterstitialAdLoader) loader.getValue()).load();
    }

    @Override
    public void onAdClicked(@NotNull DaroAdInfo info) {
        DaroInterstitialAdListener.DefaultImpls.onAdClicked(this, info);
    }

    @Override
    public void onAdImpression(@NotNull DaroAdInfo info) {
        DaroInterstitialAdListener.DefaultImpls.onAdImpression(this, info);
    }

    @Override
    public void onAdLoadFail(@NotNull DaroAdLoadError error) {
        error.getClass();
        final StringBuilder logMessage = new StringBuilder();
        logMessage.append("[Daro] interstitial onAdLoadFail: ");
        logMessage.append(error.getMessage());
        AppLog.debug(logMessage.toString());
        final Function1 loadSuccessCallback = this.loadSuccessCallback;
        if (loadSuccessCallback != null) {
            // Failure reaches the same success callback as a null ad, so callers must handle null.
            loadSuccessCallback.invoke(null);
        }
        final AdLogReporter reporter = AdLogReporter.INSTANCE;
        final StringBuilder details = new StringBuilder();
        final LightPopupAds networks = LightPopupAds.INSTANCE;
        details.append(networks.tryGetNetworkName(error));
        details.append(", message:");
        details.append(error.getMessage());
        details.append(", latency:");
        details.append(error.getLatency());
        AdCallbackLogger.putLoadErrorCallbackLog("interstitial load", details.toString());
        // The crash report takes the network name, message, code and latency from the error.
        reporter.toCrashlytics(new Exception("daro ad - interstitial onAdLoadFail"), networks.tryGetNetworkName(error), error.getMessage(), error.getCode(), error.getLatency());
    }

    @Override
    public void onAdLoadSuccess(@NotNull DaroInterstitialAd ad, @NotNull DaroAdInfo info) {
        ad.getClass();
        info.getClass();
        this.loadedAd = ad;
        // Registering on the ad itself routes dismiss and show-failure events back to this
        // manager.
        ad.setListener(this);
        final Function1 loadSuccessCallback = this.loadSuccessCallback;
        if (loadSuccessCallback != null) {
            loadSuccessCallback.invoke(ad);
        }
    }

    @Override
    public void onDismiss(@NotNull DaroAdInfo info) {
        info.getClass();
        final DaroAd loadedAd = this.loadedAd;
        if (loadedAd != null) {
            // The ad is destroyed before the callback runs, so the callback must not use it again.
            loadedAd.destroy();
        }
        final Function1 dismissCallback = this.dismissCallback;
        if (dismissCallback != null) {
            dismissCallback.invoke(Boolean.TRUE);
        }
    }

    @Override
    public void onFailedToShow(@NotNull DaroAdInfo info, @NotNull DaroAdDisplayFailError error) {
        info.getClass();
        error.getClass();
        final StringBuilder logMessage = new StringBuilder();
        logMessage.append("[Daro] interstitial onFailedToShow: ");
        logMessage.append(error.getMessage());
        AppLog.debug(logMessage.toString());
        final Function1 dismissCallback = this.dismissCallback;
        if (dismissCallback != null) {
            dismissCallback.invoke(Boolean.FALSE);
        }
        // The display error supplies only the message here, and the code is passed as 0.
        AdLogReporter.INSTANCE.toCrashlytics(new Exception("daro ad - interstitial onFailedToShow"), LightPopupAds.INSTANCE.tryGetNetworkName(info), error.getMessage(), 0, info.getLatency());
    }

    @Override
    public void onShown(@NotNull DaroAdInfo info) {
        // Only the null check runs; showing the ad invokes no callback.
        info.getClass();
    }
}
