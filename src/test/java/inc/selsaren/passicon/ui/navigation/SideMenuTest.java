package inc.selsaren.passicon.ui.navigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;

import java.time.Duration;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import appserver.AppServer;
import inc.selsaren.passicon.ui.main.MainActivity;
import inc.selsaren.passicon.ui.main.MainActivityTest;
import inc.selsaren.passicon.ui.main.dialogfragment.MessageDialogFragment;
import inc.selsaren.passicon.ui.main.fragment.NoticeFragment;
import inc.selsaren.passicon.ui.mediagram.ticket.LiveCommerceActivity;
import inc.selsaren.passicon.ui.navigation.fragment.SimpleWebViewDialogFragment;

/** J12 (and J49, the shop rows; J47 and J34, live commerce and the hall of fame): the side menu shows the user's info as the server has it now, and its rows open their screens. */
@RunWith(RobolectricTestRunner.class)
public class SideMenuTest {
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
    public void drawerShowsServerUserInfoAndARowOpensItsScreen() throws Exception {
        MainActivityTest.signIn(server);
        MainActivity main = MainActivityTest.openMain().get();
        server.user("fan@example.com").nickName = "Renamed";
        int before = server.callCount("/join/selectUserInfo");

        main.openNavigationDrawer();
        // the drawer slides open as frames are drawn
        Canvas canvas = new Canvas(Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            main.getWindow().getDecorView().draw(canvas);
        }
        MainActivityTest.idle(50);

        assertTrue(main.drawerHelper.isOpen());
        assertTrue(server.callCount("/join/selectUserInfo") > before);
        assertEquals("Renamed", main.drawerHelper.binding.tvNick.getText().toString());
        assertEquals("Notices", main.drawerHelper.binding.txNotice.getText().toString());
        assertEquals("FAQ", main.drawerHelper.binding.txFaq.getText().toString());
        assertEquals("Terms and policies", main.drawerHelper.binding.txTermsAndPolicies.getText().toString());
        assertEquals("Contact us", main.drawerHelper.binding.txInquiry.getText().toString());

        main.drawerHelper.binding.txNotice.performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(NaviDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(NoticeFragment.class.getCanonicalName(), next.getStringExtra("extra_go"));
    }

    /** J47, J34/J51: the live-commerce row opens the live-commerce screen, the hall-of-fame row the hall of fame's page. */
    @Test
    public void liveCommerceAndHallOfFameRowsOpenTheirScreens() throws Exception {
        MainActivityTest.signIn(server);
        MainActivity main = MainActivityTest.openMain().get();

        main.drawerHelper.binding.txLiveComerce.performClick();
        Intent live = shadowOf(main).getNextStartedActivity();
        assertNotNull(live);
        assertEquals(LiveCommerceActivity.class.getName(), live.getComponent().getClassName());

        main.drawerHelper.binding.txHallOfFame.performClick();
        Intent fame = shadowOf(main).getNextStartedActivity();
        assertNotNull(fame);
        assertEquals(SimpleWebViewDialogFragment.class.getName(), fame.getStringExtra("extra_go"));
        assertEquals(7, fame.getIntExtra("key_type", -1));   // RANKING_REWARD, the hall of fame
    }

    /** J49: an integrated member's cart row opens the shop in the browser, signed on with a token the server issued. */
    @Test
    public void cartOpensTheShopSignedOnForAnIntegratedMember() throws Exception {
        MainActivityTest.signIn(server);
        server.user("fan@example.com").memberStat = "5";
        MainActivity main = MainActivityTest.openMain().get();
        int before = server.callCount("/mall/reqAuthToken");

        main.drawerHelper.binding.txCart.performClick();

        assertTrue(SignedIn.await(() -> shadowOf(main).peekNextStartedActivity() != null));
        Intent shop = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, shop.getAction());
        assertEquals("shop.example", shop.getData().getHost());
        assertEquals("/order/cart", shop.getData().getQueryParameter("redirect_uri"));
        assertFalse(shop.getData().getQueryParameter("auth_token").isEmpty());
        assertEquals(before + 1, server.callCount("/mall/reqAuthToken"));
    }

    /** J49: a member who is not integrated gets the integration prompt instead of the shop. */
    @Test
    public void ordersAskANonIntegratedMemberToIntegrate() throws Exception {
        MainActivityTest.signIn(server);
        MainActivity main = MainActivityTest.openMain().get();
        int before = server.callCount("/mall/reqAuthToken");

        main.drawerHelper.binding.txOrder.performClick();

        assertTrue("integration prompt", SignedIn.await(() -> main.getSupportFragmentManager()
                .findFragmentByTag(MessageDialogFragment.class.getName()) != null));
        assertNull(shadowOf(main).getNextStartedActivity());
        assertEquals(before, server.callCount("/mall/reqAuthToken"));
    }
}

