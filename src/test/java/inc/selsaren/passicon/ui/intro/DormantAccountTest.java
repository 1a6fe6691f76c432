package inc.selsaren.passicon.ui.intro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import appserver.AppServer;
import ifreeserver.IfreeServer;
import inc.selsaren.passicon.App;
import inc.selsaren.passicon.ui.main.MainActivity;
import inc.selsaren.passicon.ui.navigation.SignedIn;
import unnamed.AppPreferences;
import unnamed.FlowPreferences;

/** A dormant member's sign-in offers to cancel the dormancy; the mailed token wakes that account, not the one signed in before. */
@RunWith(RobolectricTestRunner.class)
public class DormantAccountTest {
    private static AppServer server;
    private static IfreeServer ifree;

    @BeforeClass
    public static void startServer() {
        server = AppServer.start();
        ifree = IfreeServer.start();
    }

    @AfterClass
    public static void stopServer() {
        server.shutdown();
        ifree.shutdown();
    }

    /** The provider's login screen signs this member in. */
    private static void ifreeAnswers(OAuthLoginActivity a, String ptnToken) throws Exception {
        ifree.setAccount(ptnToken);
        SignedIn.ifreeLogin(a);
    }

    /** A later launch, not signed in: the splash gets the server's key and opens the sign-in screen. */
    private static OAuthLoginActivity loginScreen() throws InterruptedException {
        AppPreferences.getInstance().setPermissionPopup(true);
        AppPreferences.getInstance().setFirstLaunchFinished(true);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertTrue(SignedIn.await(() -> shadowOf(splash).peekNextStartedActivity() != null));
        return Robolectric.buildActivity(OAuthLoginActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
    }

    @Test
    public void dormantMemberCancelsDormancyByMailAndSignsIn() throws Exception {
        String id = server.passikeyLoginId("ptn-token-of-sleepy");
        server.seedReturningUser(id, "Sleepy", 0, 0, "1001").dormant = true;
        server.user(id).email = "sleepy@example.com";
        // another member signed in on this device earlier, then logged out
        String awake = server.passikeyLoginId("ptn-token-of-awake");
        server.seedReturningUser(awake, "Awake", 0, 0, "1001").email = "awake@example.com";
        OAuthLoginActivity first = loginScreen();
        first.binding.btnIfree.performClick();
        ifreeAnswers(first, "ptn-token-of-awake");
        assertTrue(SignedIn.await(() -> shadowOf(first).peekNextStartedActivity() != null));
        assertEquals(MainActivity.class.getName(), shadowOf(first).getNextStartedActivity().getComponent().getClassName());
        App.initializeAppData();

        OAuthLoginActivity a = loginScreen();
        a.binding.btnIfree.performClick();
        ifreeAnswers(a, "ptn-token-of-sleepy");

        // the server answers "dormant": the dialog offers to cancel the dormancy by mail
        assertTrue("dormant dialog", SignedIn.await(() -> SignedIn.dialog(a) != null));
        SignedIn.dialog(a).btnPositive.performClick();
        assertTrue(SignedIn.await(() -> shadowOf(a).peekNextStartedActivity() != null));
        Intent mail = shadowOf(a).getNextStartedActivity();
        assertEquals(SendMailActivity.class.getName(), mail.getComponent().getClassName());
        assertEquals(3, mail.getIntExtra("key_email_type", 0));
        assertEquals("sleepy@example.com", mail.getStringExtra("key_email"));

        // a token the server never mailed wakes nothing; the mailed one does
        SendMailActivity stale = Robolectric.buildActivity(SendMailActivity.class,
                new Intent(mail).putExtra("key_email_auth_token", "stale")).setup().get();
        stale.binding.btnNext.performClick();
        assertTrue(SignedIn.await(() -> server.callCount("/join/reqDormantReset") == 1));
        assertFalse(stale.isFinishing());
        assertTrue(server.user(id).dormant);
        SendMailActivity m = Robolectric.buildActivity(SendMailActivity.class, mail).setup().get();
        m.binding.btnNext.performClick();
        assertTrue(SignedIn.await(m::isFinishing));
        assertEquals(Activity.RESULT_OK, shadowOf(m).getResultCode());
        assertFalse(server.user(id).dormant);

        // back on the login screen the sign-in runs again and now reaches the main screen
        shadowOf(a).receiveResult(mail, Activity.RESULT_OK, null);
        ifreeAnswers(a, "ptn-token-of-sleepy");
        assertTrue(SignedIn.await(() -> shadowOf(a).peekNextStartedActivity() != null));
        assertEquals(MainActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertEquals(id, FlowPreferences.getInstance().getSignInEmail());
    }
}
