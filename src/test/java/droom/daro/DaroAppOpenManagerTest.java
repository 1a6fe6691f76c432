package droom.daro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import droom.daro.a.appopen.DaroAppOpenAdManager;
import droom.daro.core.adunit.DaroAppOpenAdUnit;
import droom.daro.core.listener.DaroAppOpenAdLoaderListener;
import droom.daro.core.model.DaroAdInfo;
import droom.daro.core.model.DaroAdLoadError;
import droom.daro.core.model.DaroAppOpenAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** D7: the app-open manager's load goes through its loader to the network; the outcome reaches its loader listener and nothing is cached. */
@RunWith(RobolectricTestRunner.class)
public class DaroAppOpenManagerTest {
    @Test
    public void managerLoadReportsTheNetworksNoFillToItsListener() throws Exception {
        DaroInitTest.startSdk();
        DaroAdLoadError[] failure = new DaroAdLoadError[1];
        DaroAppOpenAd[] loaded = new DaroAppOpenAd[1];
        DaroAppOpenAdManager manager = new DaroAppOpenAdManager.Builder(RuntimeEnvironment.getApplication())
                .setAdUnit(new DaroAppOpenAdUnit(DaroInitTest.APP_OPEN, "app_open"))
                .setAppOpenAdLoaderListener(new DaroAppOpenAdLoaderListener() {
                    @Override public void onAdLoadSuccess(DaroAppOpenAd ad, DaroAdInfo adInfo) { loaded[0] = ad; }
                    @Override public void onAdLoadFail(DaroAdLoadError err) { failure[0] = err; }
                })
                .build();
        manager.loadAd();
        for (int i = 0; i < 500 && failure[0] == null && loaded[0] == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        DaroInitTest.settle();
        assertNull(loaded[0]);
        assertNotNull("the manager's listener hears the failure", failure[0]);
        assertEquals(3, failure[0].getCode());
        assertFalse(manager.isAdAvailable());
        manager.destroy();
    }
}
