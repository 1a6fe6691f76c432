package inc.selsaren.passicon.ui.intro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.selsaren.ifree.sdk.model.LoginResult;

import appserver.AppServer;
import inc.selsaren.passicon.ui.main.MainActivity;
import inc.selsaren.passicon.ui.main.dialogfragment.MessageDialogFragment;
import inc.selsaren.passicon.ui.navigation.SignedIn;
import unnamed.AppPreferences;
import unnamed.AppPreferences2;
import unnamed.DialogMessageBinding;

/** J9: a dormant member's sign-in offers to cancel the dormancy; the mailed token wakes the account. */
@RunWith(RobolectricTestRunner.class)
public class DormantAccountTest {
    private static AppServer server;

    @BeforeClass
    public static void startServer() {
        server = AppServer.start();
    }

    @AfterClass
    public static void stopServer() {
        server.shutdown();
    }

    private static MessageDialogFragment dialog(OAuthLoginActivity a) {
        for (Fragment f : a.getSupportFragmentManager().getFragments())
            if (f instanceof MessageDialogFragment && f.getView() != null) return (MessageDialogFragment) f;
        return null;
    }

    /** The provider's login screen answers the screen's request with this member's tokens. */
    private static void ifreeAnswers(OAuthLoginActivity a) throws InterruptedException {
        assertTrue(SignedIn.await(() -> shadowOf(a).peekNextStartedActivity() != null));
        Intent sdkLogin = shadowOf(a).getNextStartedActivity();
        assertEquals("com.selsaren.ifree.sdk.ui.LoginActivity", sdkLogin.getComponent().getClassName());
        shadowOf(a).receiveResult(sdkLogin, Activity.RESULT_OK,
                new Intent().putExtra("login_result", new LoginResult("stat-1", "ptn-token-of-sleepy")));
    }

    @Test
    public void dormantMemberCancelsDormancyByMailAndSignsIn() throws Exception {
        String id = server.passikeyLoginId("ptn-token-of-sleepy");
        server.seedReturningUser(id, "Sleepy", 0, 0, "1001").dormant = true;
        server.user(id).email = "sleepy@example.com";
        // a later launch, not signed in: the splash gets the server's key and opens the sign-in screen
        AppPreferences.getInstance().setPermissionPopup(true);
        AppPreferences.getInstance().setFirstLaunchFinished(true);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertTrue(SignedIn.await(() -> shadowOf(splash).peekNextStartedActivity() != null));
        OAuthLoginActivity a = Robolectric.buildActivity(OAuthLoginActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
        a.binding.btnIfree.performClick();
        ifreeAnswers(a);

        // the server answers "dormant": the dialog offers to cancel the dormancy by mail
        assertTrue("dormant dialog", SignedIn.await(() -> dialog(a) != null));
        ((DialogMessageBinding) dialog(a).getView().getTag()).btnPositive.performClick();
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
        ifreeAnswers(a);
        assertTrue(SignedIn.await(() -> shadowOf(a).peekNextStartedActivity() != null));
        assertEquals(MainActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertEquals(id, AppPreferences2.getInstance().getSignInEmail());
    }
}
