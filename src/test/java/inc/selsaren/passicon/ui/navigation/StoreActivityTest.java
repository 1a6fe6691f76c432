package inc.selsaren.passicon.ui.navigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryPurchasesParams;
import java.util.ArrayList;
import java.util.List;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import com.tapjoy.Tapjoy;
import appserver.AppServer;
import com.velnelin.core.RewardHubActivity;
import inc.selsaren.passicon.ui.navigation.fragment.ChargingPaidFragment;
import inc.selsaren.passicon.ui.navigation.fragment.PointFragment;
import inc.selsaren.passicon.ui.navigation.fragment.StoreFreeFragment;
import inc.selsaren.passicon.databinding.FragmentStoreFreeBinding;
import inc.selsaren.passicon.ui.main.LotteryActivity;
import unnamed.BaseBinding;
import unnamed.OfferwallManager;
import unnamed.PurchaseState;
import unnamed.UserInfoLoader;

/**
 * The store opens on its paid page, which lists the server's products; a purchase Play charged (set by the
 * test) is charged on the server (its bonus as heart jelly, as the app counts it) and consumed; an unpaid one (the
 * user cancels) grants nothing.
 * From "charge heart jelly" it opens on its free page, whose lottery tile opens the scratch lottery; its offerwall
 * opens, and what the user earned there is credited as heart jelly when the app comes back to the foreground.
 * Its reward hub tile opens the hub page for the signed-in member, and the page's close ends it.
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

    /** Opens the store as "my points" does (its "charge star jelly" row) and waits for its paid page to list the products. */
    private static ChargingPaidFragment openPaidPage() throws Exception {
        SignedIn.as(server);
        NaviDetailActivity points = Robolectric.buildActivity(NaviDetailActivity.class,
                NaviDetailActivity.getIntent(RuntimeEnvironment.getApplication(), PointFragment.class)).setup().get();
        ((PointFragment) points.fragment).binding.clChargeStarJelly.performClick();
        Intent intent = shadowOf(points).getNextStartedActivity();
        assertEquals(StoreActivity.class.getName(), intent.getComponent().getClassName());
        StoreActivity a = Robolectric.buildActivity(StoreActivity.class, intent).setup().get();
        ChargingPaidFragment[] paid = new ChargingPaidFragment[1];
        assertTrue("paid page lists the products", SignedIn.await(() -> {
            for (Fragment f : a.getSupportFragmentManager().getFragments()) if (f instanceof ChargingPaidFragment) paid[0] = (ChargingPaidFragment) f;
            return paid[0] != null && paid[0].productAdapter.getItemCount() == 3 + 2 && server.calls().contains("/point/retrieveRefundAbuse");
        }));   // the server's 3 products under the standard and premium headers
        assertEquals("star_jelly_100", ((ChargingPaidFragment.ListItem.Row) paid[0].productAdapter.getItems().get(4)).getProduct().getIapId());   // "Premium products" lists the PREMIUM one
        assertTrue("product rows drawn", SignedIn.await(() -> paid[0].getBinding().recyclerView.getChildCount() == 3 + 2));
        return paid[0];
    }

    /** Taps the buy button of the product with this name (Play's), on its row as the page's adapter makes it. */
    private static void buy(ChargingPaidFragment paid, String name) {
        ChargingPaidFragment.ProductAdapter adapter = paid.productAdapter;
        for (int i = 0; i < adapter.getItemCount(); i++) {
            if (adapter.getItemViewType(i) != 1) continue;   // a header
            ChargingPaidFragment.ProductAdapter.ProductViewHolder h = (ChargingPaidFragment.ProductAdapter.ProductViewHolder) adapter.createViewHolder(paid.getBinding().recyclerView, 1);
            adapter.bindViewHolder(h, i);
            BaseBinding row = h.getItemBinding();
            if (row.productName.getText().toString().equals(name)) row.tvPrice.performClick();
        }
    }

    @Test
    public void aPaidPurchaseIsChargedOnTheServerAndConsumed() throws Exception {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "9774d56d682e549c");
        BillingClient.setPurchase("star_jelly_50", "KRW", 5_900_000_000L);   // Play will charge this one purchase
        ChargingPaidFragment paid = openPaidPage();
        buy(paid, "50 Star Jelly");
        assertTrue("charged", SignedIn.await(() -> "star_jelly_50".equals(paid.getPendingProductId())));
        assertEquals(50, server.user(SignedIn.EMAIL).cashNowPoint);   // the server credited the product's 50 star jelly
        assertEquals(10 + 5, server.user(SignedIn.EMAIL).nowPoint);   // and its 5 bonus as heart jelly
        assertEquals(Integer.valueOf(50), UserInfoLoader.getUserInfo().getCashNowPoint());   // the app's balances show the same
        assertEquals(Integer.valueOf(10 + 5), UserInfoLoader.getUserInfo().getNowPoint());
        BillingClient play = BillingClient.newBuilder(paid.requireContext()).build();
        List<Purchase> owned = new ArrayList<>();   // Play's purchases not yet consumed
        assertTrue("consumed", SignedIn.await(() -> { owned.clear();
            play.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType("inapp").build(), (r, l) -> owned.addAll(l));
            return owned.isEmpty(); }));
    }

    @Test
    public void anUnpaidPurchaseGrantsNothing() throws Exception {
        ChargingPaidFragment paid = openPaidPage();
        buy(paid, "50 Star Jelly");
        assertTrue("cancelled", SignedIn.await(() -> paid.getPurchaseState() == PurchaseState.NONE));
        assertEquals(0, server.user(SignedIn.EMAIL).cashNowPoint);   // nothing was charged
    }

    /** My points → charge heart jelly → the store's free page, once it holds the member's info; its binding (private in the fragment). */
    private static FragmentStoreFreeBinding openFreePage(StoreFreeFragment[] free) throws Exception {
        SignedIn.as(server);
        NaviDetailActivity points = Robolectric.buildActivity(NaviDetailActivity.class,
                NaviDetailActivity.getIntent(RuntimeEnvironment.getApplication(), PointFragment.class)).setup().get();
        ((PointFragment) points.fragment).binding.clChargeHeartJelly.performClick();
        StoreActivity a = Robolectric.buildActivity(StoreActivity.class, shadowOf(points).getNextStartedActivity()).setup().get();
        assertTrue("free page with the member's info", SignedIn.await(() -> {
            for (Fragment f : a.getSupportFragmentManager().getFragments()) if (f instanceof StoreFreeFragment) free[0] = (StoreFreeFragment) f;
            return free[0] != null && free[0].isResumed() && free[0].zenvitec != null;
        }));
        java.lang.reflect.Method binding = StoreFreeFragment.class.getDeclaredMethod("getBinding");
        binding.setAccessible(true);
        return (FragmentStoreFreeBinding) binding.invoke(free[0]);
    }

    @Test
    public void freePageOpensTheLottery() throws Exception {
        StoreFreeFragment[] free = new StoreFreeFragment[1];
        openFreePage(free).btnLottery.getRoot().performClick();

        Intent next = shadowOf(free[0].requireActivity()).getNextStartedActivity();
        assertEquals(LotteryActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void freePageOpensTheRewardHubForTheMemberAndThePageClosesIt() throws Exception {
        StoreFreeFragment[] free = new StoreFreeFragment[1];
        openFreePage(free).btnTwol.getRoot().performClick();

        Intent next = shadowOf(free[0].requireActivity()).getNextStartedActivity();
        assertEquals(RewardHubActivity.class.getName(), next.getComponent().getClassName());
        RewardHubActivity hub = Robolectric.buildActivity(RewardHubActivity.class, next).setup().get();
        WebView page = (WebView) ((ViewGroup) ((ViewGroup) hub.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
        Uri url = Uri.parse(shadowOf(page).getLastLoadedUrl());   // App's base URL, not fetched under Robolectric
        assertEquals(SignedIn.EMAIL, url.getQueryParameter("userId"));   // the member's id on the app server
        assertEquals("twol", url.getQueryParameter("platform"));

        Object bridge = shadowOf(page).getJavascriptInterface("twol");   // as the page calls it
        java.lang.reflect.Method post = bridge.getClass().getDeclaredMethod("postMessage", String.class);
        post.setAccessible(true);
        post.invoke(bridge, "{\"type\":\"closeWebView\"}");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("the page's close ends the hub", hub.isFinishing());
    }

    @Test
    public void freePageOffersTheOfferwallAndEarnedCurrencyIsCredited() throws Exception {
        SignedIn.as(server);
        OfferwallManager.init(RuntimeEnvironment.getApplication(), SignedIn.EMAIL);   // the app's start, for this returning user
        Tapjoy.setContentAvailable("starpass_offerwall", true);
        ActivityController<NaviDetailActivity> points = Robolectric.buildActivity(NaviDetailActivity.class,
                NaviDetailActivity.getIntent(RuntimeEnvironment.getApplication(), PointFragment.class)).setup();
        ((PointFragment) points.get().fragment).binding.clChargeHeartJelly.performClick();
        ActivityController<StoreActivity> store = Robolectric.buildActivity(StoreActivity.class, shadowOf(points.get()).getNextStartedActivity()).setup();
        StoreFreeFragment[] free = new StoreFreeFragment[1];
        assertTrue("free page with its offerwall helper", SignedIn.await(() -> {
            for (Fragment f : store.get().getSupportFragmentManager().getFragments()) if (f instanceof StoreFreeFragment) free[0] = (StoreFreeFragment) f;
            return free[0] != null && free[0].tapjoyHelper != null;
        }));

        java.lang.reflect.Method open = StoreFreeFragment.class.getDeclaredMethod("showOfferWallPlacement");   // no view of the page calls it
        open.setAccessible(true);
        open.invoke(free[0]);
        assertTrue("offerwall shown", SignedIn.await(() -> !store.get().progressDialog.isShowing()));
        assertEquals(null, ShadowToast.getLatestToast());   // no "offerwall not available"

        int before = server.user(SignedIn.EMAIL).nowPoint;
        Tapjoy.setCurrencyBalance(SignedIn.EMAIL, 30);   // earned on the offerwall
        store.pause().stop();
        points.pause().stop();   // the app goes to the background
        store.start().resume();  // and comes back
        assertTrue("credited", SignedIn.await(() -> server.user(SignedIn.EMAIL).nowPoint == before + 30));
        assertTrue(server.calls().contains("/join/pointGainV2"));
        store.pause().stop();
        store.start().resume();  // nothing left to collect: the balance was spent
        SignedIn.await(() -> false);
        assertEquals(before + 30, server.user(SignedIn.EMAIL).nowPoint);
    }
}
