/*
 * Drives the points screen inside NaviDetailActivity against a local AppServer that is started
 * once for the class and shut down after it, so all three tests share one server and its members.
 * Each test signs the member in through SignedIn.as and builds the activity with PointFragment as
 * the hosted fragment. It then polls with SignedIn.await, which idles the main looper until server
 * replies have reached the views.
 */
package inc.selsaren.passicon.ui.navigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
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
import inc.selsaren.passicon.R;
import inc.selsaren.passicon.ui.navigation.fragment.GetJellyShopDialogFragment;
import inc.selsaren.passicon.ui.navigation.fragment.PointDetailFragment;
import inc.selsaren.passicon.ui.navigation.fragment.PointFragment;
import unnamed.UserInfoLoader;

/**
 * "My points" shows the server's balances (/join/userPointInfo); the heart jelly history lists its saving
 * (/point/getFreePointInfo). An integrated member exchanges the planet shop's jelly.
 */
@RunWith(RobolectricTestRunner.class)
public class PointFragmentTest {
    /**
     * Shared by every test here, so member state set in one test stays on the server for the next;
     * that is why two tests clear the held user info first.
     */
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
    public void balancesAndHeartJellyHistoryComeFromTheServer() throws Exception {
        SignedIn.as(server);
        // Seeds the same member again with balances 1234 and 56, which SignedIn.as does not use
        // (it seeds 10 and 0), so the checks below can only pass on values read back from the
        // server.
        server.seedReturningUser(SignedIn.EMAIL, "Fan", 1234, 56, "1001");
        // started as the side menu's jelly count starts it
        NaviDetailActivity a = Robolectric.buildActivity(NaviDetailActivity.class,
                NaviDetailActivity.getIntent(RuntimeEnvironment.getApplication(), PointFragment.class)).setup().get();
        PointFragment f = (PointFragment) a.fragment;
        // The heart count is expected with a grouping comma, so 1234 must show as 1,234; await
        // gives up after 250 idle-and-sleep rounds and returns false, failing the assertion rather
        // than hanging.
        assertTrue("heart jelly shown", SignedIn.await(() -> f.binding.tvHeartJellyCount.getText().toString().contains("1,234")));
        assertTrue(f.binding.tvStarJellyCount.getText().toString().contains("56"));
        assertTrue(SignedIn.await(() -> "Fan".equals(f.binding.tvNickname.getText().toString())));

        f.binding.btnHeartJellyHistory.performClick();
        // Robolectric records the history screen's intent instead of launching it, so the test
        // builds that NaviDetailActivity itself from the recorded intent.
        Intent next = shadowOf(a).getNextStartedActivity();
        assertNotNull("history screen", next);
        NaviDetailActivity d = Robolectric.buildActivity(NaviDetailActivity.class, next).setup().get();
        PointDetailFragment detail = (PointDetailFragment) d.fragment;
        assertEquals(31, detail.type);
        // The adapter stays null until the saving list's reply arrives, so the null check has to
        // come before getItemCount.
        assertTrue("saving list from the server", SignedIn.await(() -> detail.savingFragment.adapter != null
                && detail.savingFragment.adapter.getItemCount() == 1));
        assertTrue(server.calls().contains("/point/getFreePointInfo"));
    }

    /** The member can't be loaded (the server fails once): a placeholder name and the error dialog, whose OK loads the member again. */
    @Test
    public void okAfterAFailedLoadShowsTheNickname() throws Exception {
        SignedIn.as(server);
        UserInfoLoader.setUserInfo(null);   // nothing held: the screen asks the server
        // Only the next /join/selectUserInfo call fails, so the reload started by the dialog's OK
        // succeeds and brings back the name Fan.
        server.failNext("/join/selectUserInfo");
        NaviDetailActivity a = Robolectric.buildActivity(NaviDetailActivity.class,
                NaviDetailActivity.getIntent(RuntimeEnvironment.getApplication(), PointFragment.class)).setup().get();
        PointFragment f = (PointFragment) a.fragment;
        assertTrue("error dialog", SignedIn.await(() -> SignedIn.dialog(a) != null));
        // While the member is missing, the nickname view keeps its placeholder text NickName.
        assertEquals("NickName", f.binding.tvNickname.getText().toString());

        SignedIn.dialog(a).btnPositive.performClick();
        assertTrue("loaded again", SignedIn.await(() -> "Fan".equals(f.binding.tvNickname.getText().toString())));
    }

    @Test
    public void planetShopJellyIsExchanged() throws Exception {
        SignedIn.as(server);
        server.user(SignedIn.EMAIL).memberStat = "5"; // an integrated member
        server.user(SignedIn.EMAIL).planetshopHeart = 30;
        UserInfoLoader.setUserInfo(null);   // nothing held from another test: the screen asks the server
        NaviDetailActivity a = Robolectric.buildActivity(NaviDetailActivity.class,
                NaviDetailActivity.getIntent(RuntimeEnvironment.getApplication(), PointFragment.class)).setup().get();
        PointFragment f = (PointFragment) a.fragment;
        assertTrue(SignedIn.await(() -> "Fan".equals(f.binding.tvNickname.getText().toString())));
        f.binding.clShopJelly.performClick();
        // A one-slot array lets the lambda below keep the dialog it finds, because a lambda can
        // only read effectively final locals.
        GetJellyShopDialogFragment[] shop = new GetJellyShopDialogFragment[1];
        assertTrue("the shop's jelly shown", SignedIn.await(() -> {
            for (Fragment d : a.getSupportFragmentManager().getFragments()) if (d instanceof GetJellyShopDialogFragment) shop[0] = (GetJellyShopDialogFragment) d;
            return shop[0] != null && shop[0].getJellyCount() == 30 && shop[0].getSubTitleView().getText().toString().contains("30");
        }));
        shop[0].findContentViewById(R.id.btn_convert).performClick();
        // Waits until the server's planet-shop count for the member drops from 30 to 0 and the
        // dialog is no longer added to its fragment manager.
        assertTrue("exchanged", SignedIn.await(() -> server.user(SignedIn.EMAIL).planetshopHeart == 0 && !shop[0].isAdded()));
    }
}
