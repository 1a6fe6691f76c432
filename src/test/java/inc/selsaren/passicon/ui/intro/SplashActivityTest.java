/*
 * Starts the splash against one shared app server and checks where it sends the user. A stored,
 * complete sign-in reaches the main screen, a Google member with no device sign-in reaches the
 * sign-in screen, and maintenance stops the start. Before each test the preferences mimic an
 * earlier launch of this version; each test then adds sign-in state, runs the splash through
 * runSplash, and inspects the started intent and the server's call log. Server flags are cleared
 * in finally blocks because the server outlives each test.
 */
package inc.selsaren.passicon.ui.intro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.google.firebase.messaging.FirebaseMessaging;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import appserver.AppServer;
import inc.selsaren.passicon.App;
import inc.selsaren.passicon.ui.main.MainActivity;
import inc.selsaren.passicon.ui.main.dialogfragment.MessageDialogFragment;
import unnamed.AppConstants;
import unnamed.AppPreferences;
import unnamed.FlowPreferences;

/** The launcher screen runs its checks against the app server and opens the next screen. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    /** One server for the class: the app's API client, like the app, keeps the server it was first pointed at. */
    private static AppServer server;

    @BeforeClass
    public static void startServer() {
        server = AppServer.start();
    }

    @AfterClass
    public static void stopServer() {
        server.shutdown();
    }

    /**
     * Runs before every test, so each one starts from the same stored launch state before adding
     * its own sign-in data.
     */
    @Before
    public void launchedBefore() {
        // an earlier launch of this version: permissions notice seen, host and app code stored
        AppPreferences.getInstance().setPermissionPopup(true);
        AppPreferences.getInstance().setAppHost("https://api.service.example");
        AppPreferences.getInstance().setAppCode(307);
    }

    /** Runs the splash screen until it starts another screen, or for about six seconds. */
    private static SplashActivity runSplash() throws InterruptedException {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(splash);
        // Each round idles the main looper and then sleeps 20 ms. The splash is returned even on
        // timeout, so callers see null from getNextStartedActivity and assert on that.
        for (int i = 0; i < 300 && shadow.peekNextStartedActivity() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return splash;
    }

    @Test
    public void returningUserSignsInSilentlyAndReachesTheMainScreen() throws Exception {
        server.seedReturningUser("fan@example.com", "Fan", 10, 0, "1001");
        FlowPreferences prefs = FlowPreferences.getInstance();
        prefs.setSignInEmail("fan@example.com");
        prefs.setSignInType(AppConstants.LoginType.PASSIKEY.getValue());
        prefs.setSignInComplete(true);
        prefs.setOauthTime(System.currentTimeMillis());

        Intent next = shadowOf(runSplash()).getNextStartedActivity();

        assertNotNull("a next screen", next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // containsAll ignores the order of the system alert check, the update check and the
        // user-info fetch, as well as any other calls in the log.
        assertTrue(server.calls().containsAll(java.util.Arrays.asList("/system/alert.json", "/appVer/getAppUpdate", "/join/selectUserInfo")));
        // Building the main screen from that intent and idling checks that it can set up its
        // binding with this signed-in state.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(main.binding);
    }

    /** A Google member whose device holds no Google sign-in any more (signed out of Google) is sent to the sign-in screen. */
    @Test
    public void googleMemberWithoutGoogleSignInOnTheDeviceGoesToTheSignInScreen() throws Exception {
        // With the first launch marked done, the splash is not expected to open the introduction
        // that IntroduceActivityTest sees on a first launch.
        AppPreferences.getInstance().setFirstLaunchFinished(true);
        FlowPreferences prefs = FlowPreferences.getInstance();
        prefs.setSignInEmail("gfan@example.com");
        prefs.setSignInType(AppConstants.LoginType.GOOGLE.getValue());
        prefs.setSignInComplete(true);

        Intent next = shadowOf(runSplash()).getNextStartedActivity();

        assertNotNull("a next screen", next);
        assertEquals(OAuthLoginActivity.class.getName(), next.getComponent().getClassName());
        // Besides routing to the sign-in screen, the splash clears the stored sign-in-complete
        // flag.
        assertFalse("signed out", FlowPreferences.getInstance().getSignInComplete());
    }

    /** A signed-in member's start sends the install's push token once; the next start, with it unchanged, does not. */
    @Test
    public void signedInMembersStartSendsTheInstallsPushTokenOnce() throws Exception {
        server.seedReturningUser("pushfan@example.com", "PushFan", 0, 0, "1001");
        FlowPreferences prefs = FlowPreferences.getInstance();
        prefs.setSignInEmail("pushfan@example.com");
        prefs.setSignInType(AppConstants.LoginType.PASSIKEY.getValue());
        prefs.setSignInComplete(true);
        prefs.setOauthTime(System.currentTimeMillis());
        // Stores the app id the server assigned to this member, as it would be kept after a
        // sign-in.
        prefs.setAppId(server.appIdOf("pushfan@example.com"));   // kept from the sign-in
        // The install's push token is read here so it can be compared with what the server
        // recorded. getResult does not wait, so the token task must already be complete.
        String token = FirebaseMessaging.getInstance().getToken().getResult();
        int sent = server.callCount("/join/reqUpdatePushToken");

        Intent next = shadowOf(runSplash()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // Counts are compared with the value taken before this start, so calls made by earlier
        // tests in the class don't matter.
        assertEquals(sent + 1, server.callCount("/join/reqUpdatePushToken"));
        assertEquals(token, server.user("pushfan@example.com").pushToken);

        assertNotNull("the next start's next screen", shadowOf(runSplash()).getNextStartedActivity());
        // The second start finds the same token and must leave the count at one more than before
        // the first start.
        assertEquals(sent + 1, server.callCount("/join/reqUpdatePushToken"));
    }

    @Test
    public void maintenanceNoticeStopsTheStart() throws Exception {
        // Maintenance is switched on before the splash starts, so the notice comes from the
        // start's own checks.
        server.setMaintenance("Back at noon");
        SplashActivity splash;
        try {
            splash = runSplash();
        } finally {
            server.setMaintenance(null);
        }

        // During maintenance the splash starts no other screen.
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertEquals(App.AppCheckState.SystemChecking, App.getInstance().getAppChecked());
        boolean shown = false;
        for (Fragment f : splash.getSupportFragmentManager().getFragments()) {
            // The |= keeps shown true once any fragment is a MessageDialogFragment. Unlike
            // awaitDialog in CoreActivityTest, this check does not need the dialog's view to
            // exist.
            shown |= f instanceof MessageDialogFragment;
        }
        assertTrue("maintenance dialog", shown);
    }
}
