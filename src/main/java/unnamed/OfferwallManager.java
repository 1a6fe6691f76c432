package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

/**
 * The offerwall (Tapjoy) helper of the screens: init keeps the signed-in user's id, getInstance gives the
 * helper of an activity, and autoChargingPoint collects what the user earned on the offerwall. The Tapjoy SDK
 * is not in this build, so no user id is ever registered with it and there is nothing to collect.
 */
public final class OfferwallManager {

    /** Whether the offerwall accepted the user id (set by its listener). */
    public static volatile boolean userIdRegistered = false;
    /** Whether offerwall content is on screen. */
    public static volatile boolean contentShowing = false;

    private static String userId;

    public final Activity owner;

    private OfferwallManager(Activity owner) {
        this.owner = owner;
    }

    public static void init(Context context, String userId) {
        OfferwallManager.userId = userId;
    }

    public static OfferwallManager getInstance(Activity activity) {
        return new OfferwallManager(activity);
    }

    /** A new sign-in: the offerwall must take the new id before anything is collected. */
    public static void resetUserId(Activity activity, String userId) {
        OfferwallManager.userId = userId;
        userIdRegistered = false;
    }

    /** Collects only for a signed-in user whose id the offerwall took. */
    public void autoChargingPoint() {
        if (TextUtils.isEmpty(userId) || !userIdRegistered) {
            AppLog.d("offerwall: nothing to collect");
        }
    }

    /** What the offerwall tells the screen that opened it: shown, or why not. */
    public interface ShowCallback {
        void onSuccess();
        void onFailed(String message);
    }

    /** Opens the offerwall. The Tapjoy SDK is not in this build, so there is no offerwall to load: the caller hears so. */
    public void showOfferwall(ShowCallback callback) {
        callback.onFailed("offerwall not available");
    }
}
