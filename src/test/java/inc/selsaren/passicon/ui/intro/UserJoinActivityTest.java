/*
 * Exercises the profile entry step of sign-up under Robolectric, with one app server shared by the
 * class. Each test first writes the sign-in type and the temporary profile values into
 * FlowPreferences, then builds the activity with key_email_type 1, so the screen finds those
 * values when it is set up. A passkey sign-in fills in the email and locks it, while a Kakao
 * sign-in leaves the fields editable. The tests cover sending the verification mail, the Next
 * button's enabling, the hidden notes and the birth picker's not-disclosed box.
 */
package inc.selsaren.passicon.ui.intro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.view.View;
import android.widget.CheckBox;

import java.time.Duration;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import appserver.AppServer;
import inc.selsaren.passicon.R;
import unnamed.AppConstants;
import unnamed.FlowPreferences;
import unnamed.TermsClickableSpan;

/**
 * A new passkey member completes the profile (email, birth and gender from the provider, a nickname); the server
 * sends the verification mail and the mail screen opens. The birth picker can mark the day not disclosed.
 */
@RunWith(RobolectricTestRunner.class)
public class UserJoinActivityTest {
    /**
     * Started once before the class; tests seed members into it by email.
     */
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
    public void profileEntrySendsTheVerificationMailAndOpensTheMailScreen() throws Exception {
        // signed in with the passkey provider as a new member (what the sign-in stores for memberStat "0")
        server.seedReturningUser("pk1@passikey.example", "", 0, 0, null).memberStat = "0";
        // The preferences are written before the activity is built, so the values are already
        // there when the screen is set up.
        FlowPreferences prefs = FlowPreferences.getInstance();
        prefs.setSignInEmail("pk1@passikey.example");
        prefs.setSignInType(AppConstants.LoginType.PASSIKEY.getValue());
        prefs.setTempEmail("newfan@example.com");
        prefs.setTempBirth("20000101");
        prefs.setTempGender("F");

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserJoinActivity.class).putExtra("key_email_type", 1);
        UserJoinActivity a = Robolectric.buildActivity(UserJoinActivity.class, intent).setup().get();
        // With a passkey sign-in the email field is locked and its cannot-modify note is shown.
        assertFalse(a.binding.etJoinEmail.isEnabled());
        assertEquals(View.VISIBLE, a.binding.txCannotModifyEmail.getVisibility());
        assertEquals("Next", a.binding.btnNext.getText().toString());
        Spanned bottom = (Spanned) a.binding.txBot.getText();
        // The bottom text must carry exactly one clickable span, the terms link.
        assertEquals("the terms link", 1, bottom.getSpans(0, bottom.length(), TermsClickableSpan.class).length);
        a.binding.etJoinNick.setText("NewFan");
        // Only the nickname was missing, since email, birth and gender came from the preferences,
        // so typing it enables Next.
        assertTrue(a.binding.btnNext.isEnabled());
        a.binding.btnNext.performClick();

        ShadowActivity shadow = shadowOf(a);
        // The click starts server requests; the loop drains the main looper until some activity is
        // started or 300 rounds of 20 ms pass.
        for (int i = 0; i < 300 && shadow.peekNextStartedActivity() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        Intent mail = shadow.getNextStartedActivity();
        assertNotNull("a next screen", mail);
        assertEquals(SendMailActivity.class.getName(), mail.getComponent().getClassName());
        assertEquals("newfan@example.com", mail.getStringExtra("key_email"));
        assertEquals("NewFan", mail.getStringExtra("key_nick"));
        // The gender stored as "F" is expected to reach the mail screen as "W".
        assertEquals("W", mail.getStringExtra("key_gender"));
        assertNotNull(mail.getStringExtra("key_email_auth_token"));
        // Both the user-info check and the mail request must have reached the server; other calls
        // may be listed as well.
        assertTrue(server.calls().containsAll(java.util.Arrays.asList("/join/checkUserInfo", "/join/reqAuthEmail")));
    }

    /** A fresh join (a Kakao member, nothing filled in) starts with Next disabled, so no empty profile can be sent. */
    @Test
    public void nextStartsDisabledUntilTheProfileIsFilledIn() throws Exception {
        FlowPreferences prefs = FlowPreferences.getInstance();
        // A Kakao sign-in with an empty temporary email leaves the fields editable and blank.
        prefs.setSignInType(AppConstants.LoginType.KAKAO.getValue());
        prefs.setTempEmail("");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserJoinActivity.class).putExtra("key_email_type", 1);
        UserJoinActivity a = Robolectric.buildActivity(UserJoinActivity.class, intent).setup().get();
        assertFalse(a.binding.btnNext.isEnabled());

        a.binding.etJoinEmail.setText("fresh@example.com");
        a.binding.etJoinNick.setText("Fresh");
        // Email and nickname alone do not enable Next; birth and gender are required too.
        assertFalse("birth and gender still empty", a.binding.btnNext.isEnabled());
    }

    /** The "cannot modify" notes stay hidden while the fields can be edited (a Kakao member types them in). */
    @Test
    public void notesStayHiddenWhileTheFieldsCanBeEdited() {
        FlowPreferences.getInstance().setSignInType(AppConstants.LoginType.KAKAO.getValue());
        FlowPreferences.getInstance().setTempEmail("fan@example.com");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserJoinActivity.class).putExtra("key_email_type", 1);
        UserJoinActivity a = Robolectric.buildActivity(UserJoinActivity.class, intent).setup().get();
        // With a Kakao sign-in the email stays editable even though a temporary email is stored.
        assertTrue(a.binding.etJoinEmail.isEnabled());
        assertEquals(View.GONE, a.binding.txCannotModifyEmail.getVisibility());
        assertEquals(View.GONE, a.binding.txCannotModifyBirth.getVisibility());
    }

    @Test
    public void birthMarkedNotOpenInThePicker() throws Exception {
        // A second address, so this member does not clash with the one seeded by the other test on
        // the shared server.
        server.seedReturningUser("pk2@passikey.example", "", 0, 0, null).memberStat = "0";
        FlowPreferences prefs = FlowPreferences.getInstance();
        prefs.setSignInEmail("pk2@passikey.example");
        prefs.setSignInType(AppConstants.LoginType.PASSIKEY.getValue());
        prefs.setTempBirth("20000101");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserJoinActivity.class).putExtra("key_email_type", 1);
        UserJoinActivity a = Robolectric.buildActivity(UserJoinActivity.class, intent).setup().get();

        a.binding.etJoinBirth.performClick();
        // idleFor advances the looper clock by 300 ms so the picker, shown under the tag
        // DatePickerDialogFragment, is attached before it is looked up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        View picker = a.getSupportFragmentManager().findFragmentByTag("DatePickerDialogFragment").requireView();
        CheckBox notOpen = picker.findViewById(R.id.checkNotOpen);
        assertFalse(notOpen.isChecked());
        notOpen.performClick(); // the day is not disclosed
        picker.findViewById(R.id.bt_select).performClick();
        // getBirth is read right after the select button, in the same yyyyMMdd-style form as the
        // stored "20000101".
        assertEquals("the picker's year and month, the day not disclosed", "20000127", a.getBirth());
    }
}
