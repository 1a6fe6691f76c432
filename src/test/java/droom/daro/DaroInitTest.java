package droom.daro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Looper;

import java.time.Duration;

import appserver.AppServer;
import com.google.android.gms.ads.MobileAds;
import daroserver.DaroServer;
import inc.selsaren.passicon.ui.intro.SplashActivity;
import inc.selsaren.passicon.ui.main.MainActivity;
import inc.selsaren.passicon.ui.navigation.SignedIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import unnamed.AdUnits;
import unnamed.DaroInterstitialAdManager;
import unnamed.DaroInitializer;
import unnamed.LightPopupAds;

/** From the app's own start (Splash to the main screen) the SDK fetches the ad units the server holds for the app's key. */
@RunWith(RobolectricTestRunner.class)
public class DaroInitTest {
    static final String BANNER = "home_banner", INTERSTITIAL = "store_interstitial", APP_OPEN = "app_open";
    /** StoreFreeState's rewarded unit key. */
    static final String STORE_REWARDED = "YOUR_DARO_STORE_REWARDED_AD_UNIT_ID";
    /** DaroLineBannerView's native unit key. */
    static final String LINE_BANNER = "YOUR_DARO_LINE_BANNER_AD_UNIT_ID";
    private static boolean started;

    /**
     * Android installs the manifest's content providers when it starts the app's process (lifecycle-process's
     * initializer among them, which makes the process lifecycle follow the activities); Robolectric makes one only
     * when it is first asked for, so each test's application asks for them.
     */
    static void installProviders() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ProviderInfo[] providers = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers;
        for (int i = 0; providers != null && i < providers.length; i++) {
            app.getContentResolver().acquireContentProviderClient(providers[i].authority).close();
        }
    }

    /** Starts the SDK server replacement holding the daro tests' ad units under the app's key (the manifest's APP_KEY). */
    private static void serveUnits() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String appKey = String.valueOf(app.getPackageManager().getApplicationInfo(app.getPackageName(), PackageManager.GET_META_DATA).metaData.get("APP_KEY"));
        DaroServer.start();
        DaroServer.addAdUnit(appKey, BANNER, "ca-app-pub-0000000000000000/1111111111", 30);
        DaroServer.addAdUnit(appKey, INTERSTITIAL, "ca-app-pub-0000000000000000/2222222222", null);
        // the units the app's own callers load (their placeholder keys), and an app-open unit
        DaroServer.addAdUnit(appKey, AdUnits.getPlanetAdUnit().getKey(), "ca-app-pub-0000000000000000/3333333333", 1);
        DaroServer.addAdUnit(appKey, AdUnits.INSTANCE.getLogoutAdUnit().getKey(), "ca-app-pub-0000000000000000/4444444444", null);
        DaroServer.addAdUnit(appKey, LightPopupAds.LIGHT_POPUP_AD_UNIT_KEY, "ca-app-pub-0000000000000000/5555555555", null);
        DaroServer.addAdUnit(appKey, STORE_REWARDED, "ca-app-pub-0000000000000000/6666666666", null);
        DaroServer.addAdUnit(appKey, APP_OPEN, "ca-app-pub-0000000000000000/7777777777", null);
        DaroServer.addAdUnit(appKey, LINE_BANNER, "ca-app-pub-0000000000000000/8888888888", 1);
        DaroServer.addAdUnit(appKey, AdUnits.INSTANCE.getLotteryAdUnit().getKey(), "ca-app-pub-0000000000000000/9999999999", null);
        DaroServer.addAdUnit(appKey, DaroInterstitialAdManager.UNIT_LOTTERY, "ca-app-pub-0000000000000000/1010101010", null);
    }

    private static boolean unitsFetched() throws InterruptedException {
        for (int i = 0; i < 500 && DaroInitializer.Companion.getAdUnit(BANNER) == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return DaroInitializer.Companion.getAdUnit(BANNER) != null;
    }

    /**
     * The app's start for the other daro tests, once (Robolectric keeps the SDK's singletons from one test to the
     * next, as the app keeps them for its life): the SDK server holds their units, an activity brings the app to the
     * foreground, where the SDK's deferred init fetches them, and the app then goes to the background again.
     */
    public static synchronized void startSdk() throws Exception {
        installProviders();
        if (started) return;
        serveUnits();
        ActivityController<Activity> activity = Robolectric.buildActivity(Activity.class).setup();
        assertTrue("ad units from the init server", unitsFetched());
        for (int i = 0; i < 250 && MobileAds.getInitializationStatus() == null; i++) Thread.sleep(20);   // the networks' start
        settle();
        activity.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));   // the process lifecycle's delayed stop
        started = true;
    }

    /**
     * Runs the main looper a little longer once a test has what it waited for: the event logger's sends resume on
     * the main thread holding its lock, and a continuation left queued at the end of a test (Robolectric drops it)
     * would keep the lock, and every later test's events, held.
     */
    public static void settle() throws InterruptedException {
        for (int i = 0; i < 15; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    @Test
    public void appsStartFetchesTheUnitsTheServerHoldsForTheAppsKey() throws Exception {
        AppServer server = AppServer.start();
        SignedIn.as(server);
        installProviders();
        serveUnits();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertTrue("the splash screen goes on", SignedIn.await(() -> shadowOf(splash).peekNextStartedActivity() != null));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        Robolectric.buildActivity(MainActivity.class, next).setup();
        assertTrue("ad units from the init server", unitsFetched());
        settle();
        server.shutdown();
        assertEquals(1, DaroServer.initCalls());
        assertEquals("ca-app-pub-0000000000000000/2222222222", DaroInitializer.Companion.getAdUnit(INTERSTITIAL).getMediationAdUnitId());
    }
}
