/*
 * Follows the first launch: with only the permissions notice marked as seen, the splash fetches
 * the server's RSA public key and opens the introduction. Tapping next once per page indicator
 * then leads to the sign-in screen and closes the introduction. The splash starts asynchronously,
 * so the test polls the main looper for up to 300 rounds of 20 ms before reading the started
 * intent.
 */
package inc.selsaren.passicon.ui.intro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import appserver.AppServer;
import unnamed.AppPreferences;

/** On the first launch the splash opens the introduction, whose pages lead to the sign-in screen. */
@RunWith(RobolectricTestRunner.class)
public class IntroduceActivityTest {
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
    public void firstLaunchShowsTheIntroductionThenTheSignInScreen() throws Exception {
        AppPreferences.getInstance().setPermissionPopup(true);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(splash);
        // peek leaves the intent in the queue, so getNextStartedActivity below still returns it
        // once the loop stops.
        for (int i = 0; i < 300 && shadow.peekNextStartedActivity() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        Intent intro = shadow.getNextStartedActivity();
        assertNotNull("a next screen", intro);
        assertEquals(IntroduceActivity.class.getName(), intro.getComponent().getClassName());
        assertTrue(server.calls().contains("/rsa/getPublicKey"));

        IntroduceActivity a = Robolectric.buildActivity(IntroduceActivity.class, intro).setup().get();
        // The page count comes from the indicator array. Before the Nth tap the pager must be on
        // page N; with three indicators, the taps happen on pages 0, 1 and 2, and the last tap is
        // the one expected to start the sign-in screen.
        for (int page = 0; page < a.pageIndicators.length; page++) {
            assertEquals(page, a.binding.introPager.getCurrentItem());
            a.binding.introduceNextbtn.performClick();
            // Idling lets the page change finish before the next round reads the current item.
            shadowOf(Looper.getMainLooper()).idle();
        }

        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(OAuthLoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(a.isFinishing());
    }
}
