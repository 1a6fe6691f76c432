package inc.selsaren.passicon.ui.navigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import appserver.AppServer;
import inc.selsaren.passicon.ui.navigation.fragment.ChargingPaidFragment;
import inc.selsaren.passicon.ui.navigation.fragment.PointFragment;
import inc.selsaren.passicon.ui.navigation.fragment.StoreFreeFragment;
import inc.selsaren.passicon.databinding.FragmentStoreFreeBinding;
import inc.selsaren.passicon.ui.main.LotteryActivity;

/**
 * J44 + J39: the store opens on its paid page, which asks the server for the products; an unpaid purchase grants nothing.
 * J40: from "charge heart jelly" it opens on its free page, whose lottery tile opens the scratch lottery.
 */
@RunWith(RobolectricTestRunner.class)
public class StoreActivityTest {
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
    public void paidPageLoadsTheServersProductsAndAnUnpaidPurchaseGrantsNothing() throws Exception {
        SignedIn.as(server);
        // started as "my points" starts it: its "charge star jelly" row
        NaviDetailActivity points = Robolectric.buildActivity(NaviDetailActivity.class,
                NaviDetailActivity.getIntent(RuntimeEnvironment.getApplication(), PointFragment.class)).setup().get();
        ((PointFragment) points.fragment).binding.clChargeStarJelly.performClick();
        Intent intent = shadowOf(points).getNextStartedActivity();
        assertEquals(StoreActivity.class.getName(), intent.getComponent().getClassName());
        StoreActivity a = Robolectric.buildActivity(StoreActivity.class, intent).setup().get();
        assertTrue("product list asked", SignedIn.await(() -> server.calls().contains("/shop/cashProductList")));
        ChargingPaidFragment[] paid = new ChargingPaidFragment[1];
        assertTrue("paid page", SignedIn.await(() -> {
            for (Fragment f : a.getSupportFragmentManager().getFragments()) if (f instanceof ChargingPaidFragment) paid[0] = (ChargingPaidFragment) f;
            return paid[0] != null;
        }));
        assertTrue("its refresh checks refund abuse", SignedIn.await(() -> server.calls().contains("/point/retrieveRefundAbuse")));
        // no Play purchase was paid for: the server credited nothing
        assertFalse(server.calls().contains("/point/cashPointMngV2"));
        assertEquals(0, server.user(SignedIn.EMAIL).cashNowPoint);
    }

    @Test
    public void freePageOpensTheLottery() throws Exception {
        SignedIn.as(server);
        NaviDetailActivity points = Robolectric.buildActivity(NaviDetailActivity.class,
                NaviDetailActivity.getIntent(RuntimeEnvironment.getApplication(), PointFragment.class)).setup().get();
        ((PointFragment) points.fragment).binding.clChargeHeartJelly.performClick();
        StoreActivity a = Robolectric.buildActivity(StoreActivity.class, shadowOf(points).getNextStartedActivity()).setup().get();
        StoreFreeFragment[] free = new StoreFreeFragment[1];
        assertTrue("free page", SignedIn.await(() -> {
            for (Fragment f : a.getSupportFragmentManager().getFragments()) if (f instanceof StoreFreeFragment) free[0] = (StoreFreeFragment) f;
            return free[0] != null && free[0].isResumed();
        }));

        java.lang.reflect.Method binding = StoreFreeFragment.class.getDeclaredMethod("getBinding");   // private in the fragment
        binding.setAccessible(true);
        ((FragmentStoreFreeBinding) binding.invoke(free[0])).btnLottery.getRoot().performClick();

        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(LotteryActivity.class.getName(), next.getComponent().getClassName());
    }
}
