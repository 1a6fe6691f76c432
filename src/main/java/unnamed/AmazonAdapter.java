/*
 * Connects the APS ad SDK (AdRegistration) to an ad mediation layer. initializeSdk reads the
 * APS_APP_ID manifest entry and registers the app. The consent methods pass explicit yes or no
 * consent to the SDK. buildRequest turns banner, rewarded and interstitial ad units into AdMob
 * custom-event bundles. The shared INSTANCE and the static initialized flag link these steps:
 * consent calls made before initializeSdk reaches registration are dropped, not stored.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.amazon.admob_adapter.APSAdMobCustomEvent;
import com.amazon.device.ads.AdRegistration;
import com.amazon.device.ads.DTBAdUtil;
import com.amazon.device.ads.MRAIDPolicy;

import droom.daro.SDKConfig;
import kotlin.Pair;
import kotlin.coroutines.Continuation;
import droom.daro.core.adunit.DaroBannerAdUnit;
import droom.daro.core.adunit.DaroDefaultAdUnit;
import droom.daro.core.adunit.DaroInterstitialAdUnit;
import droom.daro.core.adunit.DaroRewardedAdUnit;

public final class AmazonAdapter implements AdConsentHandler, ConsentSettingsHandler {
    public static final AmazonAdapter INSTANCE = new AmazonAdapter();
    /**
     * Set once the app id has been registered, even if the SDK then reports itself uninitialized.
     * Every consent method checks it first.
     */
    public static boolean initialized;

    @Override
    public final String getName() {
        return "AmazonManager";
    }

    @Override
    public final void prepare(Context context) {
    }

    @Override
    public final Object initializeSdk(Application app, SDKConfig config, Continuation<? super OperationResult> continuation) {
        try {
            // Without GET_META_DATA applicationInfo.metaData stays null
            // and the app id is never found.
            ApplicationInfo applicationInfo = app.getPackageManager().getApplicationInfo(app.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = applicationInfo.metaData;
            String appId = metaData != null ? metaData.getString("APS_APP_ID") : null;
            // A missing metadata bundle, a missing key and an empty string all give Unavailable,
            // and the SDK is left untouched.
            if (appId == null || appId.length() == 0) {
                return new Unavailable("APS_APP_ID not configured");
            } else {
                AdRegistration.getInstance(appId, app);
                AdRegistration.setMRAIDSupportedVersions(new String[]{"1.0", "2.0", "3.0"});
                AdRegistration.setMRAIDPolicy(MRAIDPolicy.CUSTOM);
                AdRegistration.enableTesting(config.isDebugMode());
                initialized = true;
                // The two failure results differ: Unavailable means no app id was found, while
                // Failed means registration ran but AdRegistration.isInitialized() returned false.
                return AdRegistration.isInitialized() ? Success.INSTANCE : new Failed("AdRegistration not initialized");
            }
        } catch (PackageManager.NameNotFoundException e) {
            // The checked exception leaves initializeSdk unwrapped, because sneakyThrow hides it
            // from the compiler and never returns.
            throw sneakyThrow(e);
        }
    }

    @Override
    public final void confirmConsent(Context context, String uuid) {
        // Confirm and grant both map to EXPLICIT_YES, and deny and withdraw both map to
        // EXPLICIT_NO. The context and uuid arguments are not used.
        if (initialized) {
            AdRegistration.setConsentStatus(AdRegistration.ConsentStatus.EXPLICIT_YES);
        }
    }

    @Override
    public final void denyConsent(Context context, String uuid) {
        if (initialized) {
            AdRegistration.setConsentStatus(AdRegistration.ConsentStatus.EXPLICIT_NO);
        }
    }

    @Override
    public final void grantConsent(Context context, String uuid) {
        if (initialized) {
            AdRegistration.setConsentStatus(AdRegistration.ConsentStatus.EXPLICIT_YES);
        }
    }

    @Override
    public final void withdrawConsent(Context context, String uuid) {
        if (initialized) {
            AdRegistration.setConsentStatus(AdRegistration.ConsentStatus.EXPLICIT_NO);
        }
    }

    @Override
    public final void warmUp(Context context) {
    }

    @Override
    public final Pair<Class<?>, Bundle> buildRequest(Context context, DaroDefaultAdUnit adunit) {
        // Stays null, and the method then returns null, when the unit is none of the three handled
        // types or its slot UUID is empty.
        Bundle bundle = null;
        if (adunit instanceof DaroBannerAdUnit) {
            String slotUUID = ((DaroBannerAdUnit) adunit).getApsSlotUUID(context);
            if (slotUUID.length() != 0) {
                // Only banner requests carry a width and height. Rewarded and interstitial units
                // both get the interstitial bundle.
                bundle = DTBAdUtil.createAdMobBannerRequestBundle(slotUUID, ((DaroBannerAdUnit) adunit).getBannerSize().getWidth(), ((DaroBannerAdUnit) adunit).getBannerSize().getHeight());
            }
        } else if (adunit instanceof DaroRewardedAdUnit) {
            String slotUUID = ((DaroRewardedAdUnit) adunit).getApsSlotUUID(context);
            if (slotUUID.length() != 0) {
                bundle = DTBAdUtil.createAdMobInterstitialRequestBundle(slotUUID);
            }
        } else if (adunit instanceof DaroInterstitialAdUnit) {
            String slotUUID = ((DaroInterstitialAdUnit) adunit).getApsSlotUUID(context);
            if (slotUUID.length() != 0) {
                bundle = DTBAdUtil.createAdMobInterstitialRequestBundle(slotUUID);
            }
        }
        if (bundle != null) {
            return new Pair<>(APSAdMobCustomEvent.class, bundle);
        }
        return null;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site and the cast is erased, so the
        // original checked exception is thrown unchanged. The RuntimeException return type only
        // lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
