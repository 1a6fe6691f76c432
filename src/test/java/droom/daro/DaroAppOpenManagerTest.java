package droom.daro;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import droom.daro.a.appopen.DaroAppOpenAdManager;
import droom.daro.core.adunit.DaroAppOpenAdUnit;
import droom.daro.core.listener.DaroAppOpenAdLoaderListener;
import droom.daro.core.model.DaroAdInfo;
import droom.daro.core.model.DaroAdLoadError;
import droom.daro.core.model.DaroAppOpenAd;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** D7: the app-open manager's loadAd goes through its loader to the network; the outcome reaches its loader listener. */
@RunWith(RobolectricTestRunner.class)
public class DaroAppOpenManagerTest {
    @Test
    public void managerLoadReportsTheNetworksNoFillToItsListener() throws Exception {
        DaroInitTest.startSdk();
        List<DaroAdLoadError> failures = new CopyOnWriteArrayList<>();
        DaroAppOpenAdManager manager = new DaroAppOpenAdManager.Builder(RuntimeEnvironment.getApplication())
                .setAdUnit(new DaroAppOpenAdUnit(DaroInitTest.APP_OPEN, "app_open"))
                .setAppOpenAdLoaderListener(new DaroAppOpenAdLoaderListener() {
                    @Override public void onAdLoadSuccess(DaroAppOpenAd ad, DaroAdInfo adInfo) { }
                    @Override public void onAdLoadFail(DaroAdLoadError err) { failures.add(err); }
                })
                .build();
        idleUntil(failures, 1); // the manager's own preload on creation
        manager.loadAd();
        idleUntil(failures, 2);
        DaroInitTest.settle();
        assertEquals("loadAd's failure reaches the manager's listener", 2, failures.size());
        manager.destroy();
    }

    private static void idleUntil(List<DaroAdLoadError> failures, int count) throws InterruptedException {
        for (int i = 0; i < 500 && failures.size() < count; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }
}
