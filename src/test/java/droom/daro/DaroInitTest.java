package droom.daro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import daroserver.DaroServer;
import droom.daro.a.Daro;
import droom.daro.core.model.AdUnitInfo;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.DaroInitializer;

/** D1: Daro.init with an SDKConfig fetches the app's ad units from the SDK server once the app is in the foreground. */
@RunWith(RobolectricTestRunner.class)
public class DaroInitTest {
    static AdUnitInfo await(String key) throws InterruptedException {
        for (int i = 0; i < 500 && DaroInitializer.Companion.getAdUnit(key) == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return DaroInitializer.Companion.getAdUnit(key);
    }

    static void startSdk(String key, String mediationAdUnitId) throws InterruptedException {
        DaroServer.start();
        DaroServer.addAdUnit("", key, mediationAdUnitId, 30);
        ((LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle()).setCurrentState(Lifecycle.State.STARTED);
        Daro.INSTANCE.init(RuntimeEnvironment.getApplication(), new SDKConfig.Builder().setDebugMode(false).build());
        assertNotNull("ad unit from the init server", await(key));
    }

    @After
    public void stopServer() {
        DaroServer.shutdown();
    }

    @Test
    public void initLoadsTheAdUnitsTheServerHolds() throws Exception {
        startSdk("home_banner", "ca-app-pub-0000000000000000/1111111111");
        assertEquals("ca-app-pub-0000000000000000/1111111111", DaroInitializer.Companion.getAdUnit("home_banner").getMediationAdUnitId());
        assertEquals(1, DaroServer.initCalls());
    }
}
