/*
 * Runs the main screen under Robolectric the way the app reaches it. Before each test, signIn
 * seeds a returning member on the server and stores the sign-in state. openMain then builds the
 * splash screen, waits for the intent it starts and builds MainActivity from that intent. The
 * tests check the bottom tabs, the banner layout, server pop-ups and their once-a-day suppression,
 * the ticket tab's star offer and app links, using calls and callCount to confirm which endpoints
 * were hit. The helpers are public and static, so they can be called from outside this class.
 */
package inc.selsaren.passicon.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import appserver.AppServer;
import com.zenvitec.sdk.SdkTestSupport;
import inc.selsaren.passicon.R;
import inc.selsaren.passicon.ui.contents.MyStarSearchPage;
import inc.selsaren.passicon.ui.intro.SplashActivity;
import inc.selsaren.passicon.ui.main.fragment.EventPopupDialogFragment;
import inc.selsaren.passicon.ui.main.fragment.NoticeFragment;
import inc.selsaren.passicon.ui.main.fragment.PolicyNoticeDialogFragment;
import inc.selsaren.passicon.ui.main.fragment.RankingFragment;
import inc.selsaren.passicon.ui.main.fragment.planet.PlanetFragment;
import inc.selsaren.passicon.ui.navigation.NaviDetailActivity;
import inc.selsaren.passicon.ui.navigation.SignedIn;
import unnamed.AppConstants;
import unnamed.AppPreferences;
import unnamed.FlowPreferences;
import unnamed.DialogMessageBinding;

/** Tabs, app links, pop-ups: the main screen as the splash screen opens it, against the app server. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private static AppServer server;

    @BeforeClass
    public static void startServer() {
        server = AppServer.start();
    }

    @AfterClass
    public static void stopServer() {
        server.shutdown();
    }

    @Before
    public void signedIn() {
        // Runs before every test, so each one starts from the same stored sign-in state on the
        // shared server.
        signIn(server);
    }

    /** A returning member (nick "Fan", star 1001) signed in on an earlier launch of this version. */
    public static void signIn(AppServer server) {
        AppPreferences.getInstance().setPermissionPopup(true);
        AppPreferences.getInstance().setAppHost("https://api.service.example");
        AppPreferences.getInstance().setAppCode(307);
        // The seeded email matches the sign-in email stored below.
        server.seedReturningUser("fan@example.com", "Fan", 10, 0, "1001");
        FlowPreferences prefs = FlowPreferences.getInstance();
        prefs.setSignInEmail("fan@example.com");
        prefs.setSignInType(AppConstants.LoginType.PASSIKEY.getValue());
        prefs.setSignInComplete(true);
        // Records the current time as the sign-in time.
        prefs.setOauthTime(System.currentTimeMillis());
    }

    /**
     * Each round drains the due main-looper tasks and sleeps 20 ms, so work finishing on other
     * threads can post back; the number of rounds is a rough time budget.
     */
    public static void idle(int rounds) throws InterruptedException {
        for (int i = 0; i < rounds; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /** Splash (silent sign-in) -> the MainActivity it starts, resumed and visible. */
    public static ActivityController<MainActivity> openMain() throws InterruptedException {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Waits for the splash screen to start its next activity, polling up to 300 rounds.
        for (int i = 0; i < 300 && shadowOf(splash).peekNextStartedActivity() == null; i++) idle(1);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertNotNull("splash opens the main screen", next);
        // visible() attaches the window so views get a real layout, which the banner test needs to
        // measure positions.
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class, next).setup().visible();
        // Fifty rounds let the pages and the start-up server calls, pop-ups included, settle
        // before the caller checks anything.
        idle(50);
        return c;
    }

    /**
     * Returns the first fragment of the given type among those added to the activity's fragment
     * manager, or null if there is none; the pop-up tests look for their dialogs this way.
     */
    private static <T extends Fragment> T find(MainActivity main, Class<T> type) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        return null;
    }

    @Test
    public void bottomTabsSwitchThePages() throws Exception {
        MainActivity main = openMain().get();
        // The home tab is current right after start.
        assertEquals(MainActivity.TAB_INDEX_HOME, main.binding.mainViewPager.getCurrentItem());

        // onBottomMenuClicked is called directly with the tab index; the banner test below clicks
        // the real tab view instead.
        main.onBottomMenuClicked(MainActivity.TAB_INDEX_CHART);
        idle(20);
        assertEquals(MainActivity.TAB_INDEX_CHART, main.binding.mainViewPager.getCurrentItem());
        assertTrue(main.pagerAdapter.getCurrentFragment() instanceof RankingFragment);

        main.onBottomMenuClicked(MainActivity.TAB_INDEX_PLANET);
        idle(20);
        assertEquals(MainActivity.TAB_INDEX_PLANET, main.binding.mainViewPager.getCurrentItem());
        assertTrue(main.pagerAdapter.getCurrentFragment() instanceof PlanetFragment);
    }

    /** The line banner sits in its strip under the pages, and the bottom tabs it leaves uncovered switch them. */
    @Test
    public void lineBannerSitsInItsStripBelowThePages() throws Exception {
        MainActivity main = openMain().get();
        View banner = main.findViewById(R.id.bottomLineBannerContainer);
        View pager = main.binding.mainViewPager;
        int[] b = new int[2];
        int[] p = new int[2];
        banner.getLocationInWindow(b);
        pager.getLocationInWindow(p);
        int screen = main.getWindow().getDecorView().getHeight();
        assertTrue("banner has a size", banner.getWidth() > 0 && banner.getHeight() > 0);
        // Less than an eighth of the window's height counts as a strip; on a 1920-pixel-high
        // window, for example, the banner must be under 240 pixels.
        assertTrue("banner is a strip", banner.getHeight() < screen / 8);
        assertTrue("banner is on screen", b[1] + banner.getHeight() <= screen);
        assertTrue("pages have a size", pager.getHeight() > screen / 2);
        // The banner's top must be at or below the pager's bottom edge, both measured in window
        // coordinates.
        assertTrue("banner is below the pages", b[1] >= p[1] + pager.getHeight());

        View chartTab = main.binding.bottomMenuClickArea1;
        // A tab area under a quarter of the screen's height is a single tab, so the click below
        // lands on that tab.
        assertTrue("tab has a size", chartTab.getWidth() > 0 && chartTab.getHeight() > 0 && chartTab.getHeight() < screen / 4);
        assertTrue("the tab has its word", main.binding.bottomMenu1Text.getText().length() > 0);
        chartTab.performClick();
        idle(20);
        assertEquals(MainActivity.TAB_INDEX_CHART, main.binding.mainViewPager.getCurrentItem());
    }

    @Test
    public void serverPopupIsShownOverTheMainScreen() throws Exception {
        // The pop-up is queued on the server before the main screen opens, so it is there when the
        // start-up requests run.
        server.addPopup("Policy update", "Our terms change on the 1st.");

        MainActivity main = openMain().get();

        // The main screen must have requested /board/getBoardList during start-up.
        assertTrue(server.calls().contains("/board/getBoardList"));
        PolicyNoticeDialogFragment popup = find(main, PolicyNoticeDialogFragment.class);
        assertNotNull("policy pop-up", popup);
        TextView text = popup.requireView().findViewById(R.id.dlg_textarea);
        assertEquals("Our terms change on the 1st.", text.getText().toString());
    }

    /** The policy notice closed with "don't show again" ticked is not shown on the next start that day. */
    @Test
    public void noticeClosedForTodayIsNotShownAgain() throws Exception {
        // Robolectric's framework clock (DateUtils.isToday) starts in 1970: it is set to today, as the app's own clock reads
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
        server.addPopup("Policy update", "Our terms change on the 1st.");
        PolicyNoticeDialogFragment popup = find(openMain().get(), PolicyNoticeDialogFragment.class);
        assertNotNull("policy pop-up", popup);
        // Ticks the don't-show-again box before closing, so the close happens with the choice
        // already made.
        popup.requireView().findViewById(R.id.dlg_event_checkagain).performClick();
        popup.requireView().findViewById(R.id.dlg_event_closebtn).performClick();
        idle(5);
        assertTrue(!popup.isAdded());

        // A second start through the splash screen on the same day.
        MainActivity again = openMain().get();
        // The list is fetched again on this start, so the missing pop-up comes from the stored
        // choice, not from a skipped request.
        assertTrue(server.callCount("/board/getBoardList") >= 2);
        assertNull("not shown again today", find(again, PolicyNoticeDialogFragment.class));
    }

    /** Two image pop-ups closed with "Don't show again today" ticked are not shown on the next start that day. */
    @Test
    public void imagePopupsClosedForTodayAreNotShownAgain() throws Exception {
        // As in the test above, the framework clock is set to the real time, so both starts fall
        // on the same day.
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
        server.addImagePopup("Concert");
        server.addImagePopup("Fan meeting");
        // The image pop-ups are shown under the tag ImagesDialogFragment; the cast expects an
        // EventPopupDialogFragment there.
        EventPopupDialogFragment popup = (EventPopupDialogFragment) openMain().get().getSupportFragmentManager().findFragmentByTag("ImagesDialogFragment");
        // Both seeded image pop-ups are held in the one dialog.
        assertEquals(2, popup.getNoticeList().size());
        SdkTestSupport.INSTANCE.tap(popup.getBinding().cboxToday);
        SdkTestSupport.INSTANCE.tap(popup.getBinding().btnClose);
        assertFalse(popup.isAdded());

        MainActivity again = openMain().get();
        assertNull("not shown again today", again.getSupportFragmentManager().findFragmentByTag("ImagesDialogFragment"));
    }

    /** A member without a star taps the Ticket tab; "Register now" on the my-star offer opens the star search. */
    @Test
    public void ticketTabWithoutAStarOffersTheStarSearch() throws Exception {
        // The seeded member's star is cleared before start, so the ticket tab finds no star.
        server.user("fan@example.com").myStarCd = null;
        MainActivity main = openMain().get();
        // Drains the activities started during start-up, so the next one checked is the one the
        // offer opens.
        while (shadowOf(main).getNextStartedActivity() != null) { } // what the start opened
        SdkTestSupport.INSTANCE.tap(main.binding.bottomMenuClickArea3);
        DialogMessageBinding offer = SignedIn.dialog(main);
        // The offer's text and button label are read through its binding.
        assertEquals(main.getString(R.string.popup_mystar_recommend), offer.textView.getText().toString());
        assertEquals("Register now", offer.btnPositive.getText().toString());
        SdkTestSupport.INSTANCE.tap(offer.btnPositive);
        assertEquals(MyStarSearchPage.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void appLinkOpensItsScreenInTheRunningMainScreen() throws Exception {
        MainActivity main = openMain().get();

        // The link is delivered to AppLinkActivity while the main screen is running, and the
        // screen it leads to is expected to be started from the main activity.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("applink://notice_list"));
        link.setClass(main, AppLinkActivity.class);
        Robolectric.buildActivity(AppLinkActivity.class, link).setup();
        idle(10);

        Intent next = shadowOf(main).getNextStartedActivity();
        assertNotNull("a screen opened from the link", next);
        assertEquals(NaviDetailActivity.class.getName(), next.getComponent().getClassName());
        // The detail screen is told which fragment to show through extra_go, which holds that
        // fragment's canonical class name.
        assertEquals(NoticeFragment.class.getCanonicalName(), next.getStringExtra("extra_go"));
    }
}
