/*
 * Tests the app-open ad manager under Robolectric after DaroInitTest.startSdk. A manager built
 * with the builder reports its first load's outcome to its loader listener without any call from
 * the test, so the no-fill test waits for that first failure before calling loadAd and expecting a
 * second. The other two tests set the mediation adapter property to FullScreenTestNetwork for
 * their own run: one shows the held ad on an activity created after loading, and the other
 * destroys the manager before its load ends and checks that no ad is kept. Every wait goes through
 * idleUntil.
 */
package droom.daro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.google.android.gms.ads.Mediation;

import droom.daro.a.appopen.DaroAppOpenAdManager;
import droom.daro.core.adunit.DaroAppOpenAdUnit;
import droom.daro.core.listener.DaroAppOpenAdListener;
import droom.daro.core.listener.DaroAppOpenAdLoaderListener;
import droom.daro.core.model.DaroAdDisplayFailError;
import droom.daro.core.model.DaroAdInfo;
import droom.daro.core.model.DaroAdLoadError;
import droom.daro.core.model.DaroAppOpenAd;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app-open manager loads through its loader on creation and on loadAd, the outcome reaching its loader
 * listener; the ad it holds shows when the app comes back to the foreground.
 */
@RunWith(RobolectricTestRunner.class)
public class DaroAppOpenManagerTest {
    @Test
    public void managerLoadReportsTheNetworksNoFillToItsListener() throws Exception {
        DaroInitTest.startSdk();
        // A copy-on-write list lets the test thread read its size while callbacks add to it,
        // whichever thread those callbacks run on.
        List<DaroAdLoadError> failures = new CopyOnWriteArrayList<>();
        DaroAppOpenAdManager manager = new DaroAppOpenAdManager.Builder(RuntimeEnvironment.getApplication())
                .setAdUnit(new DaroAppOpenAdUnit(DaroInitTest.APP_OPEN, "app_open"))
                .setAppOpenAdLoaderListener(new DaroAppOpenAdLoaderListener() {
                    @Override public void onAdLoadSuccess(DaroAppOpenAd ad, DaroAdInfo adInfo) { }
                    @Override public void onAdLoadFail(DaroAdLoadError err) { failures.add(err); }
                })
                .build();
        idleUntil(() -> failures.size() == 1); // the manager's own preload on creation
        manager.loadAd();
        // loadAd adds the second failure; the count of 2 is checked again after settle, so a later
        // extra report would fail the test.
        idleUntil(() -> failures.size() == 2);
        DaroInitTest.settle();
        assertEquals("loadAd's failure reaches the manager's listener", 2, failures.size());
        manager.destroy();
    }

    @Test
    public void heldAdShowsWhenTheAppComesBackToTheForeground() throws Exception {
        DaroInitTest.startSdk();   // the app started and went to the background
        // Set inside the test and cleared in finally, so this JVM-wide property applies only to
        // this run and does not leak into later tests.
        System.setProperty(Mediation.ADAPTER_PROPERTY, FullScreenTestNetwork.class.getName());   // a network that fills it
        try {
            List<DaroAppOpenAd> loaded = new CopyOnWriteArrayList<>();
            List<DaroAdInfo> shown = new CopyOnWriteArrayList<>();
            DaroAppOpenAdManager manager = new DaroAppOpenAdManager.Builder(RuntimeEnvironment.getApplication())
                    .setAdUnit(new DaroAppOpenAdUnit(DaroInitTest.APP_OPEN, "app_open"))
                    .setAppOpenAdLoaderListener(new DaroAppOpenAdLoaderListener() {
                        @Override public void onAdLoadSuccess(DaroAppOpenAd ad, DaroAdInfo adInfo) { loaded.add(ad); }
                        @Override public void onAdLoadFail(DaroAdLoadError err) { }
                    })
                    .setAppOpenAdListener(new DaroAppOpenAdListener() {
                        @Override public void onShown(DaroAdInfo adInfo) { shown.add(adInfo); }
                        @Override public void onDismiss(DaroAdInfo adInfo) { }
                        @Override public void onFailedToShow(DaroAdInfo adInfo, DaroAdDisplayFailError error) { }
                        @Override public void onAdImpression(DaroAdInfo adInfo) { }
                        @Override public void onAdClicked(DaroAdInfo adInfo) { }
                    })
                    .build();
            idleUntil(() -> loaded.size() == 1);   // its preload, held while the app is away
            // Before any activity exists in this test, the loaded ad stays unshown.
            assertEquals(0, shown.size());

            // setup takes the new activity through create, start and resume; the held ad is
            // expected to show on this very activity, as FullScreenTestNetwork records.
            Activity back = Robolectric.buildActivity(Activity.class).setup().get();   // the user returns
            idleUntil(() -> shown.size() == 1);
            DaroInitTest.settle();
            assertEquals(List.of(back), FullScreenTestNetwork.shownOn);
            assertEquals(1, shown.size());
            manager.destroy();
        } finally {
            System.clearProperty(Mediation.ADAPTER_PROPERTY);
        }
    }

    @Test
    public void managerDestroyedWhileItsLoadIsPendingKeepsNoAd() throws Exception {
        DaroInitTest.startSdk();
        System.setProperty(Mediation.ADAPTER_PROPERTY, FullScreenTestNetwork.class.getName());   // a network that fills it
        try {
            DaroAppOpenAdManager manager = new DaroAppOpenAdManager.Builder(RuntimeEnvironment.getApplication())
                    .setAdUnit(new DaroAppOpenAdUnit(DaroInitTest.APP_OPEN, "app_open"))
                    .build();
            manager.destroy();   // its preload on creation has not finished
            // The ad is expected never to arrive, so this normally runs all 500 rounds, giving a
            // late load at least ten seconds of sleep to finish before the check below.
            idleUntil(manager::isAdAvailable);
            DaroInitTest.settle();
            assertFalse("an ad that arrives after destroy is not kept", manager.isAdAvailable());
        } finally {
            System.clearProperty(Mediation.ADAPTER_PROPERTY);
        }
    }

    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        // The condition is checked before each round, so the loop stops as soon as it holds.
        // Otherwise it gives up silently after 500 rounds of idling the main looper and sleeping
        // 20 ms, and the caller's assertion reports the failure.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }
}
