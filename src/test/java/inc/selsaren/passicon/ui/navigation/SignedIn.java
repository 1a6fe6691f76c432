package inc.selsaren.passicon.ui.navigation;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.selsaren.ifree.sdk.ui.LoginActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowWebView;

import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import appserver.AppServer;
import inc.selsaren.passicon.ui.main.dialogfragment.MessageDialogFragment;
import unnamed.AppConstants;
import unnamed.AppPreferences;
import unnamed.AppPreferences2;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import unnamed.DialogMessageBinding;
import unnamed.LoginContext;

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

    /** The binding of the message dialog shown on the screen, or null. */
    public static DialogMessageBinding dialog(FragmentActivity a) {
        for (Fragment f : a.getSupportFragmentManager().getFragments())
            if (f instanceof MessageDialogFragment && f.getView() != null) return (DialogMessageBinding) f.getView().getTag();
        return null;
    }

    /**
     * The ifree login screen that the activity started, run as a browser would: its page comes from
     * the login server replacement, the page's script call reaches the SDK's bridge, and the
     * screen's result goes back to the activity.
     */
    public static void ifreeLogin(Activity app) throws Exception {
        ShadowActivity shadow = shadowOf(app);
        if (!await(() -> shadow.peekNextStartedActivity() != null)) throw new AssertionError("no login screen");
        Intent started = shadow.getNextStartedActivity();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, started).setup().get();
        ShadowWebView web = shadowOf(login.webView);
        String page;
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(web.getLastLoadedUrl()).build()).execute()) {
            page = response.body().string();
        }
        Matcher call = Pattern.compile("ifree_js\\.callNative\\('([^']*)'\\)").matcher(page);
        if (!call.find()) throw new AssertionError("no bridge call in " + page);
        ((LoginContext.JavascriptBridge) web.getJavascriptInterface("ifree_js")).callNative(call.group(1));
        shadow.receiveResult(started, shadowOf(login).getResultCode(), shadowOf(login).getResultIntent());
    }
}
