package inc.selsaren.passicon.ui.intro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.selsaren.ifree.sdk.model.LoginResult;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import appserver.AppServer;
import unnamed.AppPreferences;
import unnamed.AppPreferences2;

/** J5: a new member signs in with the ifree (passkey) provider; the server signs them in and the terms screen opens. */
@RunWith(RobolectricTestRunner.class)
public class OAuthLoginActivityTest {
    private static AppServer server;

    @BeforeClass
    public static void startServer() {
        server = AppServer.start();
    }

    @AfterClass
    public static void stopServer() {
        server.shutdown();
    }

    private static Intent awaitNext(ShadowActivity shadow) throws InterruptedException {
        for (int i = 0; i < 300 && shadow.peekNextStartedActivity() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return shadow.getNextStartedActivity();
    }

    @Test
    public void newMemberSignsInWithIfreeAndGoesToTheTerms() throws Exception {
        // a later launch, not signed in: the splash gets the server's key and opens the sign-in screen
        AppPreferences.getInstance().setPermissionPopup(true);
        AppPreferences.getInstance().setFirstLaunchFinished(true);
        Intent login = awaitNext(shadowOf(Robolectric.buildActivity(SplashActivity.class).setup().get()));
        assertEquals(OAuthLoginActivity.class.getName(), login.getComponent().getClassName());

        OAuthLoginActivity a = Robolectric.buildActivity(OAuthLoginActivity.class, login).setup().get();
        assertEquals("Sign in with google", a.binding.btnGoogle.getText().toString());
        assertEquals("Sign in with kakao", a.binding.btnKakao.getText().toString());
        assertEquals("Sign in with passikey", a.binding.btnIfree.getText().toString());
        assertEquals("Are you curious about passicon", a.binding.aboutPassiconButton.getText().toString());
        a.binding.btnIfree.performClick();
        Intent sdkLogin = shadowOf(a).getNextStartedActivity();
        assertEquals("com.selsaren.ifree.sdk.ui.LoginActivity", sdkLogin.getComponent().getClassName());

        // the provider's login screen answers with its tokens
        shadowOf(a).receiveResult(sdkLogin, Activity.RESULT_OK,
                new Intent().putExtra("login_result", new LoginResult("stat-1", "ptn-token-of-new-fan")));
        Intent terms = awaitNext(shadowOf(a));

        assertNotNull("a next screen", terms);
        assertEquals(TermsActivity.class.getName(), terms.getComponent().getClassName());
        assertEquals(1, terms.getIntExtra("key_email_type", 0));
        String loginId = AppPreferences2.getInstance().getSignInEmail();
        assertTrue(loginId, loginId.endsWith("@passikey.example"));
        assertEquals("0", server.user(loginId).memberStat);
    }
}
