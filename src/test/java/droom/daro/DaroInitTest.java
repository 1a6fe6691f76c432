package droom.daro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import daroserver.DaroServer;
import droom.daro.a.Daro;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AdUnits;
import unnamed.DaroInitializer;
import unnamed.LightPopupAds;

/** D1: Daro.init with an SDKConfig fetches the app's ad units from the SDK server once the app is in the foreground. */
@RunWith(RobolectricTestRunner.class)
public class DaroInitTest {
    static final String BANNER = "home_banner", INTERSTITIAL = "store_interstitial", APP_OPEN = "app_open";
    /** StoreFreeState's rewarded unit key. */
    static final String STORE_REWARDED = "YOUR_DARO_STORE_REWARDED_AD_UNIT_ID";
    /** DaroLineBannerView's native unit key. */
    static final String LINE_BANNER = "YOUR_DARO_LINE_BANNER_AD_UNIT_ID";
    private static boolean started;

    /**
     * Starts the SDK server replacement with the daro tests' ad units (under the manifest's APP_KEY) and Daro, once:
     * Robolectric keeps the SDK's singletons from one test to the next, as the app keeps them for its life.
     */
    static synchronized void startSdk() throws Exception {
        if (started) return;
        Application app = RuntimeEnvironment.getApplication();
        Bundle meta = app.getPackageManager().getApplicationInfo(app.getPackageName(), PackageManager.GET_META_DATA).metaData;
        String appKey = meta == null ? "" : meta.getString("APP_KEY", "");
        DaroServer.start();
        DaroServer.addAdUnit(appKey, BANNER, "ca-app-pub-0000000000000000/1111111111", 30);
        DaroServer.addAdUnit(appKey, INTERSTITIAL, "ca-app-pub-0000000000000000/2222222222", null);
        // the units the app's own callers load (their placeholder keys), and an app-open unit
        DaroServer.addAdUnit(appKey, AdUnits.getPlanetAdUnit().getKey(), "ca-app-pub-0000000000000000/3333333333", 30);
        DaroServer.addAdUnit(appKey, AdUnits.INSTANCE.getLogoutAdUnit().getKey(), "ca-app-pub-0000000000000000/4444444444", null);
        DaroServer.addAdUnit(appKey, LightPopupAds.LIGHT_POPUP_AD_UNIT_KEY, "ca-app-pub-0000000000000000/5555555555", null);
        DaroServer.addAdUnit(appKey, STORE_REWARDED, "ca-app-pub-0000000000000000/6666666666", null);
        DaroServer.addAdUnit(appKey, APP_OPEN, "ca-app-pub-0000000000000000/7777777777", null);
        DaroServer.addAdUnit(appKey, LINE_BANNER, "ca-app-pub-0000000000000000/8888888888", null);
        ((LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle()).setCurrentState(Lifecycle.State.STARTED);
        Daro.INSTANCE.init(app, new SDKConfig.Builder().setDebugMode(false).build());
        for (int i = 0; i < 500 && DaroInitializer.Companion.getAdUnit(BANNER) == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertNotNull("ad unit from the init server", DaroInitializer.Companion.getAdUnit(BANNER));
        started = true;
    }

    /**
     * Runs the main looper a little longer once a test has what it waited for: the event logger's sends resume on
     * the main thread holding its lock, and a continuation left queued at the end of a test (Robolectric drops it)
     * would keep the lock, and every later test's events, held.
     */
    static void settle() throws InterruptedException {
        for (int i = 0; i < 15; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    @Test
    public void initLoadsTheAdUnitsTheServerHolds() throws Exception {
        startSdk();
        assertEquals("ca-app-pub-0000000000000000/2222222222", DaroInitializer.Companion.getAdUnit(INTERSTITIAL).getMediationAdUnitId());
        assertEquals(1, DaroServer.initCalls());
    }
}
