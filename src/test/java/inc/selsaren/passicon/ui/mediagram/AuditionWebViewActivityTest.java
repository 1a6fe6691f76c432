/*
 * Checks that the audition screen, opened with a web address in its urlPath extra, loads exactly
 * that address into its web view. A class-wide AppServer runs for the whole class. The test seeds
 * a returning member on it, stores that member's email, sign-in type and completion flag as the
 * signed-in state, then polls the main looper until the web view reports a loaded URL.
 */
package inc.selsaren.passicon.ui.mediagram;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import appserver.AppServer;
import inc.selsaren.passicon.ui.mediagram.audition.AuditionWebViewActivity;
import unnamed.AppConstants;
import unnamed.FlowPreferences;

/** The audition screen (link audition_page, extra urlPath) shows the audition page in its web view. */
@RunWith(RobolectricTestRunner.class)
public class AuditionWebViewActivityTest {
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
    public void auditionPageLoadsInTheScreensWebView() throws Exception {
        // The seeded email is the one stored as the sign-in email below, so the screen and the
        // server agree on the member.
        server.seedReturningUser("fan@example.com", "Fan", 10, 0, "1001");
        FlowPreferences.getInstance().setSignInEmail("fan@example.com");
        FlowPreferences.getInstance().setSignInType(AppConstants.LoginType.PASSIKEY.getValue());
        FlowPreferences.getInstance().setSignInComplete(true);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AuditionWebViewActivity.class)
                .putExtra("urlPath", "https://h.example/audition");
        AuditionWebViewActivity a = Robolectric.buildActivity(AuditionWebViewActivity.class, intent).setup().get();
        String url = null;
        // Polls up to 250 rounds with a 20 ms sleep each, about five seconds. Each round runs the
        // work queued on the main looper, then reads the web view's last loaded URL. The loop
        // stops at the first non-null URL; if none comes, url stays null and the assertion fails.
        for (int i = 0; i < 250 && url == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            url = shadowOf(a.binding.webView).getLastLoadedUrl();
            Thread.sleep(20);
        }
        assertEquals("https://h.example/audition", url);
    }
}
