/*
 * Walks the sign-up mail screen for a member seeded at memberStat "0", with the sign-in
 * preferences pointing at that member. The intent carries profile and terms extras plus a token
 * the server never issued, so only the resent mail's token can complete the join. The test presses
 * back and cancels, taps the resend link, waits for the token to change, then presses next.
 * idleUntil polls the main looper because the dialog, the resend and the join all wait on server
 * replies.
 */
package inc.selsaren.passicon.ui.intro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

import appserver.AppServer;
import inc.selsaren.passicon.models.api.model.TermsAgreeInfo;
import inc.selsaren.passicon.ui.navigation.SignedIn;
import unnamed.AppConstants;
import unnamed.FlowPreferences;
import unnamed.StringResources;

/** The sign-up mail screen sends the verification mail again, stays on Cancel of "stop?" and completes the sign-up with its token. */
@RunWith(RobolectricTestRunner.class)
public class SendMailActivityTest {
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
     * Runs up to 300 rounds of 20 ms and returns without error on timeout. The assertion or call
     * that follows each use is what fails if the condition was never met.
     */
    private static void idleUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    @Test
    public void resentMailTokenCompletesTheSignUp() throws Exception {
        // The member starts at memberStat "0", and the test expects "1" once the join completes.
        server.seedReturningUser("pk2@passikey.example", "", 0, 0, null).memberStat = "0";
        FlowPreferences.getInstance().setSignInEmail("pk2@passikey.example");
        FlowPreferences.getInstance().setSignInType(AppConstants.LoginType.PASSIKEY.getValue());
        ArrayList<TermsAgreeInfo> terms = new ArrayList<>();
        // Two terms marked agreed ("Y") go in the parcelable list extra under the key "termsList".
        terms.add(new TermsAgreeInfo("1", "TS02", "01", "Y"));
        terms.add(new TermsAgreeInfo("2", "TS02", "02", "Y"));
        // as the profile entry opens it, here with a token the server never gave
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SendMailActivity.class)
                .putExtra("key_email_type", 1).putExtra("key_email", "fan2@example.com").putExtra("key_email_auth_token", "stale")
                .putExtra("key_nick", "FanTwo").putExtra("key_birth", "20000101").putExtra("key_gender", "W")
                .putParcelableArrayListExtra("termsList", terms);
        SendMailActivity a = Robolectric.buildActivity(SendMailActivity.class, intent).setup().get();
        assertEquals("fan2@example.com", a.binding.txJoinEmail.getText().toString());

        // back asks "stop the check?"; Cancel keeps the screen
        a.getOnBackPressedDispatcher().onBackPressed();
        idleUntil(() -> SignedIn.dialog(a) != null);
        assertEquals(a.getString(StringResources.pop_email_auth_sign_up_stop), SignedIn.dialog(a).textView.getText().toString());
        // Cancel dismisses the dialog. Waiting until no dialog is found makes the isFinishing
        // check run after the dismissal.
        SignedIn.dialog(a).btnNegative.performClick();
        idleUntil(() -> SignedIn.dialog(a) == null);
        assertFalse(a.isFinishing());

        // "send again": a new mail, and its token replaces the old one
        Spanned resend = (Spanned) a.binding.txReSendMail.getText();
        // The resend link is a ClickableSpan inside the text rather than a view click listener, so
        // the test calls the first span's onClick directly.
        resend.getSpans(0, resend.length(), ClickableSpan.class)[0].onClick(a.binding.txReSendMail);
        idleUntil(() -> !"stale".equals(a.getAuthToken()));
        assertNotEquals("stale", a.getAuthToken());

        // Next submits the resent token. Once the server accepts it, the screen finishes with
        // RESULT_OK, and the member record holds the nickname and email from the extras with
        // memberStat "1".
        a.binding.btnNext.performClick();
        idleUntil(a::isFinishing);

        assertTrue(a.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertEquals("1", server.user("pk2@passikey.example").memberStat);
        assertEquals("FanTwo", server.user("pk2@passikey.example").nickName);
        assertEquals("fan2@example.com", server.user("pk2@passikey.example").email);
    }
}
