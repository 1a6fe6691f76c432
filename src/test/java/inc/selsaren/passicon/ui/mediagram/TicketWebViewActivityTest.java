/*
 * Drives the ticket web screen against a local AppServer, entering it three ways: from the main
 * screen's ticket tab, from an app link, or from its own intent for the my-orders path. Each test
 * signs a member in, builds the activity from the intent another screen started or from
 * TicketWebViewActivity.getIntent, and waits for the web view to load. The JavaScript interface
 * registered as Bridge is called directly. From the ticket page, its vote-page request must reopen
 * the main screen on the planet tab; once another site's page is loaded, it must open nothing.
 */
package inc.selsaren.passicon.ui.mediagram;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import appserver.AppServer;
import inc.selsaren.passicon.ui.main.AppLinkActivity;
import inc.selsaren.passicon.ui.main.MainActivity;
import inc.selsaren.passicon.ui.main.MainActivityTest;
import inc.selsaren.passicon.ui.main.fragment.planet.PlanetFragment;
import inc.selsaren.passicon.ui.mediagram.ticket.TicketWebViewActivity;
import inc.selsaren.passicon.ui.navigation.SignedIn;
import unnamed.AppConstants;
import unnamed.AppPreferences;
import unnamed.FlowPreferences;
import unnamed.UserInfoLoader;

/** The ticket screen (side menu "my orders") loads the ticket service's page for that path in its web view; its page's links. */
@RunWith(RobolectricTestRunner.class)
public class TicketWebViewActivityTest {
    private static AppServer server;

    @BeforeClass
    public static void startServer() {
        server = AppServer.start();
    }

    @AfterClass
    public static void stopServer() {
        server.shutdown();
    }

    /** The ticket page (the main screen's ticket tab) asks for the vote page: the main screen opens on its planet tab. */
    @Test
    public void votePageOpensThePlanetTab() throws Exception {
        MainActivityTest.signIn(server);
        MainActivity main = MainActivityTest.openMain().get();
        // Picking the ticket tab starts another activity, and that started intent is what the next
        // line waits for.
        main.onBottomMenuClicked(MainActivity.TAB_INDEX_TICKET);
        assertTrue("ticket page", SignedIn.await(() -> shadowOf(main).peekNextStartedActivity() != null));
        // Robolectric only records started activities, so the recorded intent is built into a real
        // ticket activity here.
        TicketWebViewActivity ticket = Robolectric.buildActivity(TicketWebViewActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();

        ((TicketWebViewActivity) shadowOf(ticket.binding.webView).getJavascriptInterface("Bridge")).moveToVotePage();
        // Waits for the vote request to start a new screen, then builds that intent as a visible
        // main screen whose pager must settle on the planet tab.
        assertTrue("main screen asked for", SignedIn.await(() -> shadowOf(ticket).peekNextStartedActivity() != null));
        MainActivity votes = Robolectric.buildActivity(MainActivity.class, shadowOf(ticket).getNextStartedActivity()).setup().visible().get();
        assertTrue("planet tab", SignedIn.await(() -> votes.binding.mainViewPager.getCurrentItem() == MainActivity.TAB_INDEX_PLANET));
        assertTrue(votes.pagerAdapter.getCurrentFragment() instanceof PlanetFragment);
    }

    /** The user follows a link from the ticket page to another site: that site's page gets nothing done through the bridge. */
    @Test
    public void anotherSitesPageGetsNoBridge() throws Exception {
        SignedIn.as(server);
        UserInfoLoader.setUserInfo(null);   // nothing held from another test: the page loads once the server answers
        TicketWebViewActivity ticket = Robolectric.buildActivity(TicketWebViewActivity.class,
                TicketWebViewActivity.getIntent(RuntimeEnvironment.getApplication(), TicketWebViewActivity.myOrders)).setup().get();
        // Waits for both the member info and a first loaded URL; only then is another site loaded,
        // so the bridge call happens while that site is the current page.
        assertTrue("ticket page loaded", SignedIn.await(() -> UserInfoLoader.getUserInfo() != null && shadowOf(ticket.binding.webView).getLastLoadedUrl() != null));
        ticket.binding.webView.loadUrl("https://shop.example/sale");

        ((TicketWebViewActivity) shadowOf(ticket.binding.webView).getJavascriptInterface("Bridge")).moveToVotePage();
        // Here await is expected to give up: no activity may be started during the whole wait.
        assertFalse("no screen opened", SignedIn.await(() -> shadowOf(ticket).peekNextStartedActivity() != null));
        // The web view still shows the other site, so the bridge call navigated nowhere.
        assertEquals("https://shop.example/sale", ticket.binding.webView.getUrl());
    }

    @Test
    public void myOrdersPageLoads() throws Exception {
        server.seedReturningUser("fan@example.com", "Fan", 10, 0, "1001");
        AppPreferences.getInstance().setAppHost("https://api.service.example");
        FlowPreferences.getInstance().setSignInEmail("fan@example.com");
        FlowPreferences.getInstance().setSignInType(AppConstants.LoginType.PASSIKEY.getValue());
        FlowPreferences.getInstance().setSignInComplete(true);
        TicketWebViewActivity a = Robolectric.buildActivity(TicketWebViewActivity.class,
                TicketWebViewActivity.getIntent(RuntimeEnvironment.getApplication(), TicketWebViewActivity.myOrders)).setup().get();
        // A one-element array holds the URL the polling loop finds: 250 rounds of 20 ms, idling
        // the main looper each time.
        String[] url = new String[1];
        for (int i = 0; i < 250 && url[0] == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            url[0] = shadowOf(a.binding.webView).getLastLoadedUrl();
            Thread.sleep(20);
        }
        assertNotNull("page loaded", url[0]);
        // Only the path suffix is checked, so the assertion holds whatever host the ticket service
        // is given; the message shows the URL if it fails.
        assertTrue(url[0], url[0].endsWith("/my/orders"));
    }

    /** An app link to a ticket page whose path has no leading "/" loads that page under the ticket service's address. */
    @Test
    public void ticketLinkWithAPathLoadsThatPage() throws Exception {
        MainActivityTest.signIn(server);
        MainActivity main = MainActivityTest.openMain().get();
        // The link's host is ticket_page and its path my/orders follows the host with no leading
        // slash of its own. AppLinkActivity hands it on, and the main screen is the one that
        // starts the ticket screen.
        Robolectric.buildActivity(AppLinkActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse("applink://ticket_page/my/orders"))).setup();
        assertTrue("ticket page", SignedIn.await(() -> shadowOf(main).peekNextStartedActivity() != null));
        TicketWebViewActivity ticket = Robolectric.buildActivity(TicketWebViewActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();

        assertTrue("page loaded", SignedIn.await(() -> shadowOf(ticket.binding.webView).getLastLoadedUrl() != null));
        assertEquals("https://fe-ticket.app.example/my/orders", shadowOf(ticket.binding.webView).getLastLoadedUrl());
    }
}
