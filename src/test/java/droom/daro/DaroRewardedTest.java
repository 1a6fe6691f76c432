package droom.daro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import java.time.Duration;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import appserver.AppServer;
import daroserver.DaroServer;
import inc.selsaren.passicon.R;
import inc.selsaren.passicon.ui.navigation.StoreActivity;
import inc.selsaren.passicon.ui.navigation.fragment.StoreFreeFragment;
import unnamed.AppConstants;
import unnamed.AppPreferences;
import unnamed.AppPreferences2;

/** D6: the free store's video button asks the app server, then loads the rewarded unit; its no fill ends in the fail toast. */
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

    @Test
    public void videoButtonLoadsTheRewardedAdOnceTheServerAllows() throws Exception {
        DaroInitTest.startSdk();
        server.seedReturningUser("fan@example.com", "Fan", 10, 0, "1001");
        AppPreferences.getInstance().setPermissionPopup(true);
        AppPreferences.getInstance().setAppHost("https://api.service.example");
        AppPreferences.getInstance().setAppCode(307);
        AppPreferences2 prefs = AppPreferences2.getInstance();
        prefs.setSignInEmail("fan@example.com");
        prefs.setSignInType(AppConstants.LoginType.PASSIKEY.getValue());
        prefs.setSignInComplete(true);
        prefs.setOauthTime(System.currentTimeMillis());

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

        String failText = RuntimeEnvironment.getApplication().getString(R.string.ad_load_fail);
        for (int i = 0; i < 500 && !failText.equals(ShadowToast.getTextOfLatestToast()); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        DaroInitTest.settle();
        assertTrue(server.calls().contains("/join/checkAllowViewingAdVideo"));
        assertEquals(failText, ShadowToast.getTextOfLatestToast());
        assertTrue("the SDK requested the store's rewarded unit", DaroServer.events().stream().anyMatch(e ->
                "ad_request".equals(e.get("eventType").getAsString())
                        && DaroInitTest.STORE_REWARDED.equals(e.getAsJsonObject("payload").get("adUnitId").getAsString())));
        assertNull("loading dialog closed", free.getChildFragmentManager().findFragmentByTag(
                inc.selsaren.passicon.ui.daro.AdLoadingDialogFragment.class.getName()));
    }
}
