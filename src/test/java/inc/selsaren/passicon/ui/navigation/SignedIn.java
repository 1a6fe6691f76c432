package inc.selsaren.passicon.ui.navigation;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

import appserver.AppServer;
import unnamed.AppConstants;
import unnamed.AppPreferences;
import unnamed.AppPreferences2;

/** Shared set-up of the settings tests: a member seeded on the server and signed in on the device. */
public final class SignedIn {
    public static final String EMAIL = "fan@example.com";

    private SignedIn() {
    }

    public static void as(AppServer server) {
        server.seedReturningUser(EMAIL, "Fan", 10, 0, "1001");
        AppPreferences.getInstance().setPermissionPopup(true);
        AppPreferences.getInstance().setAppHost("https://api.service.example");
        AppPreferences.getInstance().setAppCode(307);
        AppPreferences2 prefs = AppPreferences2.getInstance();
        prefs.setSignInEmail(EMAIL);
        prefs.setSignInType(AppConstants.LoginType.PASSIKEY.getValue());
        prefs.setSignInComplete(true);
        prefs.setOauthTime(System.currentTimeMillis());
    }

    /** Runs the main looper until the condition holds, for about five seconds at most. */
    public static boolean await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) return true;
            Thread.sleep(20);
        }
        return false;
    }
}
