package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.selsaren.ifree.sdk.Const;

/** Helpers of the sign-in SDK's login screen and its bridge handler. */
public final class LoginUtils {

    private LoginUtils() {
    }

    public static boolean isBlank(String value) {
        return value == null || value.trim().isEmpty();
    }

    public static boolean isInvalidToken(String token) {
        return isBlank(token);
    }

    public static boolean equal(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }

    /** The value as that type, or null when it is not one. */
    public static <T> T cast(Object value, Class<T> type) {
        return type.isInstance(value) ? type.cast(value) : null;
    }

    public static boolean containsAny(String value, String[] parts) {
        if (value == null) {
            return false;
        }
        for (String part : parts) {
            if (part != null && value.contains(part)) {
                return true;
            }
        }
        return false;
    }

    /** Whether the sign-in app (com.selsaren.passikey.app) is installed. */
    public static boolean isInstalled(Context context) {
        try {
            context.getPackageManager().getPackageInfo(Const.LOGIN_PACKAGE_NAME, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * The login page hands the sign-in to the sign-in app on this device; without the app the QR
     * login page is used, to sign in with the app on another device.
     */
    public static boolean isLoginMode(Context context) {
        return isInstalled(context);
    }

    /** Opens the sign-in app with the request; it answers on the scheme pk{client id}. */
    public static void launch(Context context, String clientId, String statToken, String reqToken) {
        Uri uri = new Uri.Builder().scheme(Const.LOGIN_SCHEME).authority("login")
                .appendQueryParameter(Const.KEY_CLIENT_ID, clientId)
                .appendQueryParameter(Const.KEY_STAT_TOKEN, statToken)
                .appendQueryParameter(Const.KEY_REQ_TOKEN, reqToken)
                .appendQueryParameter(Const.KEY_RETURN_SCHEME, "pk" + clientId)
                .build();
        Intent intent = new Intent(Intent.ACTION_VIEW, uri).setPackage(Const.LOGIN_PACKAGE_NAME);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
