/*
 * Tests the main screen's side drawer, using MainActivityTest's sign-in and start helpers and one
 * AppServer shared by the class. The drawer is opened by idling the looper in 50 ms steps and
 * drawing the window after each step, because the slide only advances as frames are drawn. Server
 * call counts taken before an action show whether a request was made. Started intents are read
 * from the Robolectric shadow, and dialogs are found in the fragment manager by their class-name
 * tag.
 */
package inc.selsaren.passicon.ui.navigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import java.time.Duration;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import appserver.AppServer;
import com.zenvitec.sdk.SdkTestSupport;
import inc.selsaren.passicon.R;
import inc.selsaren.passicon.databinding.NavigationLoginBinding;
import inc.selsaren.passicon.ui.contents.MyStarSearchPage;
import inc.selsaren.passicon.ui.main.MainActivity;
import inc.selsaren.passicon.ui.main.MainActivityTest;
import inc.selsaren.passicon.ui.main.community.CommunityDialogFragment;
import inc.selsaren.passicon.ui.main.community.CommunityInterface;
import inc.selsaren.passicon.ui.main.dialogfragment.MessageDialogFragment;
import inc.selsaren.passicon.ui.main.fragment.NoticeFragment;
import inc.selsaren.passicon.ui.mediagram.ticket.LiveCommerceActivity;
import inc.selsaren.passicon.ui.navigation.fragment.SimpleWebViewDialogFragment;

/** The side menu shows the user's info as the server has it now, and its rows (with the shop rows, live commerce and the hall of fame) open their screens. */
@RunWith(RobolectricTestRunner.class)
public class SideMenuTest {
    /**
     * Shared by all tests, and member fields such as memberStat and myStarCd are changed directly
     * on it.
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
    public void drawerShowsServerUserInfoAndARowOpensItsScreen() throws Exception {
        MainActivityTest.signIn(server);
        MainActivity main = MainActivityTest.openMain().get();
        // Renamed after the main screen has loaded, so the drawer can only show Renamed if opening
        // it fetches the member again.
        server.user("fan@example.com").nickName = "Renamed";
        // Counted before opening; a higher count afterwards proves that opening the drawer made a
        // fresh request.
        int before = server.callCount("/join/selectUserInfo");

        main.openNavigationDrawer();
        // the drawer slides open as frames are drawn
        Canvas canvas = new Canvas(Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888));
        // Thirty steps of 50 ms give the slide 1.5 seconds of looper time, and each step ends with
        // a draw so the animation moves on.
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
        // A row that opens a NaviDetailActivity names the hosted fragment in extra_go, here by its
        // canonical name.
        assertEquals(NoticeFragment.class.getCanonicalName(), next.getStringExtra("extra_go"));
    }

    /** The menu button opens the drawer that holds the menu rows, and the rows are on screen. */
    @Test
    public void menuButtonOpensTheDrawerWithTheRows() throws Exception {
        MainActivityTest.signIn(server);
        MainActivity main = MainActivityTest.openMain().get();

        SdkTestSupport.INSTANCE.tap(main.findViewById(R.id.btnMenu));
        Canvas canvas = new Canvas(Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 30; i++) { // the drawer slides open as frames are drawn
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            main.getWindow().getDecorView().draw(canvas);
        }

        assertTrue(main.drawerHelper.isOpen());
        // Checks that the DrawerLayout itself holds the navigation view open, not only the
        // helper's own state.
        assertTrue(main.drawerHelper.drawerLayout.isDrawerOpen(main.binding.nvView));
        TextView row = main.drawerHelper.binding.txMyjelly;
        View window = main.getWindow().getDecorView();
        int[] at = new int[2];
        // Gets the row's window coordinates, which are compared below with the decor view's size
        // so the row must lie fully inside the window.
        row.getLocationInWindow(at);
        assertTrue(row.isShown() && row.getWidth() > 0 && row.getHeight() > 0);
        assertTrue("row at " + at[0] + "," + at[1], at[0] >= 0 && at[0] + row.getWidth() <= window.getWidth()
                && at[1] >= 0 && at[1] + row.getHeight() <= window.getHeight());
    }

    /** The my-star area holds the star's picture and name and opens the star home; a member without a star sees words and a place that opens the star search. */
    @Test
    public void myStarAreaOpensTheStarHomeOrTheSearchWithoutAStar() throws Exception {
        MainActivityTest.signIn(server); // my star Yuna (1001)
        MainActivity main = MainActivityTest.openMain().get();
        NavigationLoginBinding b = main.drawerHelper.binding;
        // Waits until the star area is visible and shows the name Yuna before its layout is
        // checked.
        assertTrue(SignedIn.await(() -> b.layerMystar.getVisibility() == View.VISIBLE && "Yuna".equals(b.tvMystarName.getText().toString())));
        // The picture and the name must sit directly inside the area that is clicked below.
        assertSame(b.layerMystar, b.ivMystar.getParent());
        assertSame(b.layerMystar, b.tvMystarName.getParent());
        assertTrue(b.layerMystar.getHeight() >= b.ivMystar.getHeight() && b.ivMystar.getHeight() > 0);

        b.layerMystar.performClick();
        Fragment[] home = new Fragment[1];
        // The star home is a dialog fragment found by its class name used as a tag; the assignment
        // inside the condition keeps it for the argument check.
        assertTrue("star home", SignedIn.await(() -> (home[0] = main.getSupportFragmentManager().findFragmentByTag(CommunityDialogFragment.class.getName())) != null));
        // Its url argument must equal the star-home url built for code 1001.
        assertEquals(CommunityInterface.Url.getUrlStarHome("1001"), home[0].requireArguments().getString("extra_url"));
        ((DialogFragment) home[0]).dismiss();

        // Clearing the star code on the server and then refreshing the drawer must swap the star
        // area for the no-star area.
        server.user("fan@example.com").myStarCd = null;
        main.drawerHelper.requestUserInfo(); // as opening the drawer does
        assertTrue("no-star area", SignedIn.await(() -> b.layerNoMystar.getVisibility() == View.VISIBLE));
        MainActivityTest.idle(5);
        assertEquals(View.GONE, b.layerMystar.getVisibility());
        TextView words = b.layerNoMystar.findViewById(R.id.tv_no_mystar);
        assertEquals(main.getString(R.string.home_mystar_desc), words.getText().toString());
        assertTrue(words.getHeight() > 0 && b.layerNoMystar.getHeight() > 0);
        // Empties the queue of intents started so far, so the next one read can only come from the
        // no-star click.
        while (shadowOf(main).getNextStartedActivity() != null) { } // what the start opened
        b.layerNoMystar.performClick();
        // peek leaves the intent in the queue so the next line can take it and check its class.
        assertTrue("star search", SignedIn.await(() -> shadowOf(main).peekNextStartedActivity() != null));
        assertEquals(MyStarSearchPage.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /** The live-commerce row opens the live-commerce screen, the hall-of-fame row the hall of fame's page. */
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

    /** An integrated member's cart row opens the shop in the browser, signed on with a token the server issued. */
    @Test
    public void cartOpensTheShopSignedOnForAnIntegratedMember() throws Exception {
        MainActivityTest.signIn(server);
        // Changed before the main screen opens, so the member state it loads is the integrated
        // one.
        server.user("fan@example.com").memberStat = "5";
        MainActivity main = MainActivityTest.openMain().get();
        // Counts token requests before the tap; exactly one more must follow it.
        int before = server.callCount("/mall/reqAuthToken");

        main.drawerHelper.binding.txCart.performClick();

        // The browser intent is awaited because it is started only after the token request
        // completes.
        assertTrue(SignedIn.await(() -> shadowOf(main).peekNextStartedActivity() != null));
        Intent shop = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, shop.getAction());
        // The shop url must carry the cart path as redirect_uri and a non-empty auth_token.
        assertEquals("shop.example", shop.getData().getHost());
        assertEquals("/order/cart", shop.getData().getQueryParameter("redirect_uri"));
        assertFalse(shop.getData().getQueryParameter("auth_token").isEmpty());
        assertEquals(before + 1, server.callCount("/mall/reqAuthToken"));
    }

    /** A member who is not integrated gets the integration prompt instead of the shop. */
    @Test
    public void ordersAskANonIntegratedMemberToIntegrate() throws Exception {
        MainActivityTest.signIn(server);
        MainActivity main = MainActivityTest.openMain().get();
        int before = server.callCount("/mall/reqAuthToken");

        // The order row is tapped for the member as seeded, with memberStat left unchanged.
        main.drawerHelper.binding.txOrder.performClick();

        assertTrue("integration prompt", SignedIn.await(() -> main.getSupportFragmentManager()
                .findFragmentByTag(MessageDialogFragment.class.getName()) != null));
        // No started intent and an unchanged token count show that the shop was neither opened nor
        // asked for a token.
        assertNull(shadowOf(main).getNextStartedActivity());
        assertEquals(before, server.callCount("/mall/reqAuthToken"));
    }
}

