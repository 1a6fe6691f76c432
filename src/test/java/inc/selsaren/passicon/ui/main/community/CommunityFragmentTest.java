/*
 * Robolectric tests that sign a seeded member in through stored preferences, open the main
 * screen's my-home tab and inspect the WebView it shows. openMyTab does the shared setup against
 * one AppServer that the class starts before all tests and shuts down after them, so server state
 * and recorded calls carry across tests. One test compares the loaded URL with the my-home URL.
 * The other calls the page's JavaScript bridge to ask for a subscription and reads back the script
 * the app evaluates in reply.
 */
package inc.selsaren.passicon.ui.main.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Looper;
import android.webkit.WebView;

import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import appserver.AppServer;
import com.android.billingclient.api.BillingClient;
import inc.selsaren.passicon.ui.navigation.SignedIn;
import inc.selsaren.passicon.R;
import inc.selsaren.passicon.ui.main.MainActivity;
import unnamed.AppConstants;
import unnamed.AppPreferences;
import unnamed.FlowPreferences;

/** The bottom "My" tab opens the community page (my home) over the main screen; a subscription bought there is reported back to it. */
@RunWith(RobolectricTestRunner.class)
public class CommunityFragmentTest {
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
    public void myTabLoadsMyHome() {
        WebView web = openMyTab();
        String loaded = shadowOf(web).getLastLoadedUrl();
        // Only the path and the appdata query parameter are compared, so a different host or extra
        // query parameters in the loaded URL do not fail the test.
        assertEquals(Uri.parse(CommunityInterface.Url.getUrlMyHome()).getPath(), Uri.parse(loaded).getPath());
        assertEquals(Uri.parse(CommunityInterface.Url.getUrlMyHome()).getQueryParameter("appdata"), Uri.parse(loaded).getQueryParameter("appdata"));
    }

    /** A subscription the page asks for, once Play has charged it and the server has taken it, is reported back to the page. */
    @Test
    public void aSubscriptionIsReportedBackToThePage() throws Exception {
        WebView web = openMyTab();
        BillingClient.setPurchase("star_talktalk_monthly", "KRW", 4_900_000_000L);   // Play will charge it
        ((CommunityInterface.WebAppInterface) shadowOf(web).getJavascriptInterface("StarPlanetNative"))
                .postMessage("purchase", "{\"type\":\"subs\",\"productId\":\"star_talktalk_monthly\"}");

        // The app reports by calling this page function with the purchase JSON as a single-quoted
        // string argument, so the script is expected to end in "')".
        String prefix = "receiveMessageFromStarPlanet('onPurchase', '";
        // String.valueOf covers the case where no script has been evaluated yet; the last script
        // is then null and startsWith would throw.
        assertTrue("reported", SignedIn.await(() -> String.valueOf(shadowOf(web).getLastEvaluatedJavascript()).startsWith(prefix)));
        String script = shadowOf(web).getLastEvaluatedJavascript();
        // Drops the prefix and the last two characters, the closing quote and parenthesis, which
        // leaves only the JSON object text.
        JSONObject purchase = new JSONObject(script.substring(prefix.length(), script.length() - 2));
        assertEquals("star_talktalk_monthly", purchase.getString("productId"));
        assertTrue(purchase.getString("orderId").startsWith("GPA."));
        assertTrue(server.calls().contains("/storePay/getStarTlktlkSbscInfo"));
    }

    private WebView openMyTab() {
        server.seedReturningUser("fan@example.com", "Fan", 10, 0, "1001");
        AppPreferences.getInstance().setPermissionPopup(true);
        FlowPreferences prefs = FlowPreferences.getInstance();
        prefs.setSignInEmail("fan@example.com");
        prefs.setSignInType(AppConstants.LoginType.PASSIKEY.getValue());
        prefs.setSignInComplete(true);
        prefs.setOauthTime(System.currentTimeMillis());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs queued main-thread work so the activity finishes starting up before the tab is
        // clicked.
        shadowOf(Looper.getMainLooper()).idle();

        main.onBottomMenuClicked(MainActivity.TAB_INDEX_MYHOME);
        shadowOf(Looper.getMainLooper()).idle();

        // Fails here if the tab did not open the overlay, before the fragment's view is
        // dereferenced.
        assertTrue(main.isShowingOverlayContentView());
        return main.communityFragment.getView().findViewById(R.id.webView);
    }
}
