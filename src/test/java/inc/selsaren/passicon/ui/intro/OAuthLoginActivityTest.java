/*
 * Runs each provider's sign-in button (Google, Kakao, WeChat and Passikey through ifree) against
 * in-process app, ifree and WeChat servers. loginScreen clears app data, marks the first launch
 * done, and lets the splash open the sign-in screen; the test then builds that screen from the
 * splash's intent. After a tap, awaitNext polls for whichever screen the sign-in leads to.
 * Provider accounts are set before the tap through GoogleSignIn, UserApiClient or the ifree
 * server. Returning members are seeded on the app server under the login id the app later stores.
 * Because the servers are class-wide, each test uses its own accounts.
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
import android.view.View;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.SignInAccountActivity;
import com.selsaren.ifree.sdk.ifreeSDK;
import com.selsaren.ifree.sdk.ui.LoginActivity;
import com.kakao.sdk.user.UserApiClient;
import com.kakao.sdk.user.model.User;


import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.lang.reflect.Field;

import appserver.AppServer;
import ifreeserver.IfreeServer;
import inc.rowem.passicon.wxapi.WeChatLoginActivity;
import inc.selsaren.passicon.App;
import inc.selsaren.passicon.ui.main.MainActivity;
import inc.selsaren.passicon.ui.navigation.SignedIn;
import unnamed.AppPreferences;
import unnamed.FlowPreferences;
import wechatserver.WeChatServer;

/** Each provider's button signs in through the server: a new member goes to the terms, a returning one to the main screen. */
@RunWith(RobolectricTestRunner.class)
public class OAuthLoginActivityTest {
    /**
     * These servers live for the whole class, started once in startServer and stopped once in
     * stopServer.
     */
    private static AppServer server;
    private static IfreeServer ifree;
    private static WeChatServer wechat;

    @BeforeClass
    public static void startServer() {
        server = AppServer.start();
        ifree = IfreeServer.start();
        wechat = WeChatServer.start();
    }

    @AfterClass
    public static void stopServer() {
        server.shutdown();
        ifree.shutdown();
        wechat.shutdown();
    }

    /**
     * Polls for up to 300 rounds of 20 ms, about six seconds, idling the main looper each round.
     * It returns null if nothing started, and callers catch that with assertNotNull or fail when
     * reading the component.
     */
    private static Intent awaitNext(ShadowActivity shadow) throws InterruptedException {
        for (int i = 0; i < 300 && shadow.peekNextStartedActivity() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return shadow.getNextStartedActivity();
    }

    /** A later launch, not signed in: the splash gets the server's key and opens the sign-in screen. */
    private static OAuthLoginActivity loginScreen() throws InterruptedException {
        // Clears stored app data first, so a sign-in left by an earlier test does not send the
        // splash past the sign-in screen.
        App.initializeAppData();
        AppPreferences.getInstance().setPermissionPopup(true);
        AppPreferences.getInstance().setFirstLaunchFinished(true);
        Intent login = awaitNext(shadowOf(Robolectric.buildActivity(SplashActivity.class).setup().get()));
        assertEquals(OAuthLoginActivity.class.getName(), login.getComponent().getClassName());
        return Robolectric.buildActivity(OAuthLoginActivity.class, login).setup().get();
    }

    /** The Google button; the sign-in's account step answers with the account that was set. */
    private static void signInWithGoogle(OAuthLoginActivity a) {
        // The account-step intent is read right after the click, without polling, so the click
        // must start it synchronously.
        a.binding.btnGoogle.performClick();
        Intent google = shadowOf(a).getNextStartedActivity();
        // Building the account step makes it produce a result from the account given to
        // GoogleSignIn.setAccount. That result code and data are then handed back to the login
        // screen as the step's result.
        SignInAccountActivity step = Robolectric.buildActivity(SignInAccountActivity.class, google).setup().get();
        shadowOf(a).receiveResult(google, shadowOf(step).getResultCode(), shadowOf(step).getResultIntent());
    }

    @Test
    public void newMemberSignsInWithGoogleAndJoinsWithTheAccountsEmailLocked() throws Exception {
        // Nothing is seeded for this account, so the server creates the member with memberStat "0"
        // and the app routes to the terms.
        GoogleSignIn.setAccount(new GoogleSignInAccount("g-1001", "google-id-token", "gfan@example.com"));
        OAuthLoginActivity a = loginScreen();
        signInWithGoogle(a);
        Intent termsIntent = awaitNext(shadowOf(a));
        assertEquals(TermsActivity.class.getName(), termsIntent.getComponent().getClassName());
        assertEquals("0", server.user("gfan@example.com").memberStat);

        TermsActivity terms = Robolectric.buildActivity(TermsActivity.class, termsIntent).setup().get();
        // The terms arrive from the server asynchronously. Check-all is tapped only after the
        // adapter has rows.
        assertTrue(SignedIn.await(() -> terms.termsAdapter.getItemCount() > 0));
        terms.binding.checkAll.performClick();
        terms.binding.btnNext.performClick();
        UserJoinActivity join = Robolectric.buildActivity(UserJoinActivity.class, shadowOf(terms).getNextStartedActivity()).setup().get();
        // The join form is filled with the Google account's email and the field is disabled, with
        // the notice that it can't be changed.
        assertEquals("gfan@example.com", join.binding.etJoinEmail.getText().toString());
        assertFalse(join.binding.etJoinEmail.isEnabled());
        assertEquals(View.VISIBLE, join.binding.txCannotModifyEmail.getVisibility());
    }

    /** A member who signed in with Google is signed in again at the next start, without a tap. */
    @Test
    public void returningMemberSignsInWithGoogleAndTheNextStartReachesTheMainScreen() throws Exception {
        server.seedReturningUser("gfan2@example.com", "GoogleFan", 0, 0, "1001");
        GoogleSignIn.setAccount(new GoogleSignInAccount("g-1002", "google-id-token-2", "gfan2@example.com"));
        OAuthLoginActivity a = loginScreen();
        signInWithGoogle(a);
        assertEquals(MainActivity.class.getName(), awaitNext(shadowOf(a)).getComponent().getClassName());

        GoogleSignIn.setAccount(null);   // an account step would now be cancelled
        // The count taken before the second splash shows that this start signs in with the server
        // exactly once more.
        int logins = server.callCount("/join/loginOauth");
        Intent next = awaitNext(shadowOf(Robolectric.buildActivity(SplashActivity.class).setup().get()));
        assertNotNull("a next screen", next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(logins + 1, server.callCount("/join/loginOauth"));
        assertEquals("gfan2@example.com", FlowPreferences.getInstance().getSignInEmail());
    }

    @Test
    public void returningMemberSignsInWithKakaoAndReachesTheMainScreen() throws Exception {
        server.seedReturningUser("4242_2", "KakaoFan", 0, 0, "1001");
        // The Kakao user with id 4242 is seeded on the server as "4242_2", the login id the final
        // assertion expects the app to store.
        UserApiClient.setAccount(new User(4242L, new User.Account("kfan@example.com", null)));
        OAuthLoginActivity a = loginScreen();
        a.binding.btnKakao.performClick();
        Intent next = awaitNext(shadowOf(a));
        assertNotNull("a next screen", next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("4242_2", FlowPreferences.getInstance().getSignInEmail());
    }

    @Test
    public void returningMemberSignsInWithWeChatAndReachesTheMainScreen() throws Exception {
        server.seedReturningUser("wx-open-1_3", "WeChatFan", 0, 0, "1001");
        // WeChat is installed before the login screen is built, and the screen then shows its
        // WeChat button, as the next assertion checks.
        SignedIn.installWeChat();
        OAuthLoginActivity a = loginScreen();
        assertEquals(View.VISIBLE, a.binding.btnWechat.getVisibility());
        a.binding.btnWechat.performClick();
        // The WeChat server issues an auth code for this app id and open id "wx-open-1". Handing
        // that code to the login screen lets the member seeded as "wx-open-1_3" be found.
        SignedIn.wechatLogin(a, wechat.authCode(WeChatLoginActivity.APP_ID, "wx-open-1"));
        Intent next = awaitNext(shadowOf(a));
        assertNotNull("a next screen", next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("wx-open-1_3", FlowPreferences.getInstance().getSignInEmail());
    }

    @Test
    public void newMemberSignsInWithIfreeAndGoesToTheTerms() throws Exception {
        ifree.setAccount("ptn-token-of-new-fan");
        OAuthLoginActivity a = loginScreen();
        // The labels are compared with English strings, so this test depends on the default
        // resources.
        assertEquals("Sign in with Google", a.binding.btnGoogle.getText().toString());
        assertEquals("Sign in with Kakao", a.binding.btnKakao.getText().toString());
        assertEquals("Sign in with Passikey", a.binding.btnIfree.getText().toString());
        assertEquals("Curious about Passicon?", a.binding.aboutPassiconButton.getText().toString());
        a.binding.btnIfree.performClick();
        SignedIn.ifreeLogin(a);
        Intent terms = awaitNext(shadowOf(a));

        assertNotNull("a next screen", terms);
        assertEquals(TermsActivity.class.getName(), terms.getComponent().getClassName());
        // Email type 1 is the value the sign-up mail screen is given in SendMailActivityTest. The
        // dormant flow uses 3.
        assertEquals(1, terms.getIntExtra("key_email_type", 0));
        String loginId = FlowPreferences.getInstance().getSignInEmail();
        // The stored sign-in id must equal the Passikey login id that the server derives from the
        // ptn token.
        assertEquals(server.passikeyLoginId("ptn-token-of-new-fan"), loginId);
        assertEquals("0", server.user(loginId).memberStat);
    }

    /** A sign-in that can't start (the ifree SDK was not ready) shows the network dialog; its OK starts that sign-in again. */
    @Test
    public void okAfterASignInThatCouldNotStartStartsItAgain() throws Exception {
        OAuthLoginActivity a = loginScreen();
        // Reflection clears the SDK's static instance so that the ifree sign-in cannot start. The
        // finally block puts the original back so later steps and tests get a working SDK.
        Field instance = ifreeSDK.class.getDeclaredField("instance");
        instance.setAccessible(true);
        Object sdk = instance.get(null);
        instance.set(null, null);   // as when its init failed
        try {
            a.binding.btnIfree.performClick();
            assertTrue("network dialog", SignedIn.await(() -> SignedIn.dialog(a) != null));
            // While the dialog is up, no screen has been started.
            assertNull(shadowOf(a).peekNextStartedActivity());
        } finally {
            instance.set(null, sdk);
        }

        // Once the SDK instance is restored, OK retries the same sign-in, which now reaches the
        // SDK's LoginActivity.
        SignedIn.dialog(a).btnPositive.performClick();
        Intent login = awaitNext(shadowOf(a));
        assertNotNull("the login screen", login);
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
    }
}
