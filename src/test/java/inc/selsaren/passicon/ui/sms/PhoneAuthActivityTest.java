/*
 * Drives the phone check against a local server. Nations load into the dial-code field, and
 * another nation is picked from the popup list. The server is asked to send a code to the number,
 * and that code completes the check. Both tests wait with idleUntil, which mixes main-looper
 * idling with real sleeps, so server replies from other threads can land. The second test opens
 * the close confirmation and leaves through its positive button.
 */
package inc.selsaren.passicon.ui.sms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.function.BooleanSupplier;

import appserver.AppServer;
import inc.selsaren.passicon.R;
import inc.selsaren.passicon.ui.navigation.SignedIn;
import inc.selsaren.passicon.ui.sms.fragment.PhoneAuthFragment;
import unnamed.AppConstants;
import unnamed.FlowPreferences;
import unnamed.StringResources;

/** The phone check lists the server's nations in its dial-code list, has the server send an SMS code and confirms the number with it; its close button (as back) asks before leaving, and OK leaves. */
@RunWith(RobolectricTestRunner.class)
public class PhoneAuthActivityTest {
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
     * Idles the main looper, then sleeps 20 ms between checks, so both main-thread work and
     * replies arriving on other threads get time. It gives up after 300 rounds, about six seconds
     * of sleep, without failing, so callers assert afterwards.
     */
    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    @Test
    public void smsCodeFromTheServerConfirmsThePhone() throws Exception {
        // Seeds the member, then stores the same email and sign-in type in preferences, so the
        // screen runs as that member.
        server.seedReturningUser("fan@example.com", "Fan", 10, 0, "1001");
        FlowPreferences.getInstance().setSignInEmail("fan@example.com");
        FlowPreferences.getInstance().setSignInType(AppConstants.LoginType.PASSIKEY.getValue());

        PhoneAuthActivity a = Robolectric.buildActivity(PhoneAuthActivity.class).setup().get();
        PhoneAuthFragment f = (PhoneAuthFragment) a.getSupportFragmentManager().getFragments().get(0);
        // the nation list; the device's country (US) is picked
        idleUntil(() -> f.getNationList().size() == 3);
        // The field shows the picked nation as its name followed by its dial code.
        assertEquals("United States 1", f.getBinding().phoneNationCode.getText().toString());
        // another nation from the dial-code list
        f.getBinding().phoneNationCode.performClick();
        // The click opens a popup with the list. Wait until all three rows are laid out before
        // clicking one.
        idleUntil(() -> f.recyclerView.getChildCount() == 3);
        assertEquals("the list's rows are drawn", 3, f.recyclerView.getChildCount());
        // Position 2 is the third nation, Japan with dial code 81, as the assert below shows.
        f.recyclerView.findViewHolderForAdapterPosition(2).itemView.performClick();
        idleUntil(() -> !f.popupWindow.isShowing());
        assertEquals("Japan 81", f.getBinding().phoneNationCode.getText().toString());

        f.getBinding().phoneNumberEt.setText("2025550123");
        f.getBinding().callAuthNumber.performClick();
        // The code never reaches a device. The test reads it from the server for that number, and
        // it stays null until the send request has arrived.
        idleUntil(() -> server.smsCode("2025550123") != null);
        String code = server.smsCode("2025550123");
        assertNotNull("an SMS code was sent", code);

        f.getBinding().authNumberEt.setText(code);
        // The consent box is ticked along with the code before completing.
        f.getBinding().check.setChecked(true);
        f.getBinding().btnComplete.performClick();
        idleUntil(a::isFinishing);

        assertTrue(a.isFinishing());
        // Completion returns RESULT_OK to the caller. The server then holds the number with the
        // picked dial code 81, not the 1 of the preselected United States.
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertEquals("2025550123", server.user("fan@example.com").phone);
        assertEquals("81", server.user("fan@example.com").phoneCountryCode);
    }

    @Test
    public void closeAsksAndOkLeaves() throws Exception {
        // This test seeds no member and sets no sign-in preferences.
        PhoneAuthActivity a = Robolectric.buildActivity(PhoneAuthActivity.class).setup().get();
        a.findViewById(R.id.btn_left).performClick(); // the toolbar's close button, as back
        // The dialog appears asynchronously. The activity must still be open while it asks.
        idleUntil(() -> SignedIn.dialog(a) != null);
        assertFalse(a.isFinishing());
        assertEquals(a.getString(StringResources.popup_phone_auth_cancle), SignedIn.dialog(a).textView.getText().toString());
        // The positive button confirms leaving, and the activity then finishes.
        SignedIn.dialog(a).btnPositive.performClick();
        idleUntil(a::isFinishing);
        assertTrue(a.isFinishing());
    }
}
