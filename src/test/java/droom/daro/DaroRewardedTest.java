package droom.daro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import appserver.AppServer;
import com.google.android.gms.ads.Mediation;
import daroserver.DaroServer;
import inc.selsaren.passicon.R;
import inc.selsaren.passicon.ui.navigation.SignedIn;
import inc.selsaren.passicon.ui.navigation.StoreActivity;
import inc.selsaren.passicon.ui.navigation.fragment.StoreFreeFragment;

/**
 * The free store's video button asks the app server, then loads the rewarded unit: a video the network
 * fills is shown and what it pays is credited as heart jelly on the app server, which the user is told; its no fill ends
 * in the fail toast.
 */
@RunWith(RobolectricTestRunner.class)
public class DaroRewardedTest {
    private static AppServer server;

    @BeforeClass
    public static void startServer() {
        server = AppServer.start();
    }

    @AfterClass
    public static void stopServer() {
        server.shutdown();
    }

    /** Opens the store on its free page, signed in, and taps its video button. */
    private static StoreFreeFragment tapVideoButton() throws Exception {
        DaroInitTest.startSdk();
        SignedIn.as(server);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StoreActivity.class)
                .putExtra(StoreActivity.KEY_POSITION, StoreActivity.POSITION_FREE);
        StoreActivity store = Robolectric.buildActivity(StoreActivity.class, intent).setup().get();
        StoreFreeFragment free = null;
        for (int i = 0; i < 250 && free == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
            free = store.findFragmentByClass(StoreFreeFragment.class);
        }
        Thread.sleep(500); // the fragment's onResume reads the advertising id on an IO thread
        // btnVideoAd: the first item_store_free of the menu row (StoreItemsBinding's bindings[4])
        ViewGroup menu = (ViewGroup) ((ViewGroup) ((ViewGroup) free.getView()).getChildAt(0)).getChildAt(0);
        menu.getChildAt(0).performClick();
        return free;
    }

    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        DaroInitTest.settle();
    }

    @Test
    public void aWatchedVideoCreditsItsRewardAsHeartJelly() throws Exception {
        System.setProperty(Mediation.ADAPTER_PROPERTY, FullScreenTestNetwork.class.getName());   // a network that fills it
        try {
            StoreFreeFragment free = tapVideoButton();
            int before = server.user(SignedIn.EMAIL).nowPoint;
            String charged = RuntimeEnvironment.getApplication().getString(R.string.complete_charging_jelly);
            idleUntil(() -> server.calls().contains("/join/pointGainV2") && charged.equals(ShadowToast.getTextOfLatestToast()));
            assertEquals("shown on the store", List.of(free.requireActivity()), FullScreenTestNetwork.shownOn);
            assertTrue(server.calls().contains("/join/checkPointCharge"));   // capped at the day's remaining free charge
            assertEquals(before + FullScreenTestNetwork.REWARD, server.user(SignedIn.EMAIL).nowPoint);
            assertEquals("the user hears of it", charged, ShadowToast.getTextOfLatestToast());
        } finally {
            System.clearProperty(Mediation.ADAPTER_PROPERTY);
        }
    }

    @Test
    public void videoButtonLoadsTheRewardedAdOnceTheServerAllows() throws Exception {
        StoreFreeFragment free = tapVideoButton();
        String failText = RuntimeEnvironment.getApplication().getString(R.string.ad_load_fail);
        idleUntil(() -> failText.equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(server.calls().contains("/join/checkAllowViewingAdVideo"));
        assertEquals(failText, ShadowToast.getTextOfLatestToast());
        assertTrue("the SDK requested the store's rewarded unit", DaroServer.events().stream().anyMatch(e ->
                "ad_request".equals(e.get("eventType").getAsString())
                        && DaroInitTest.STORE_REWARDED.equals(e.getAsJsonObject("payload").get("adUnitId").getAsString())));
        assertNull("loading dialog closed", free.getChildFragmentManager().findFragmentByTag(
                inc.selsaren.passicon.ui.daro.AdLoadingDialogFragment.class.getName()));
    }
}
