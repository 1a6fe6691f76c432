package unnamed;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * The onComplete case of the merged PushSubscribeCallback: the result of subscribing to or
 * unsubscribing from an FCM topic (MyFirebaseMessagingService.setPushSubscribe).
 */
public final class PushSubscribeResultListener implements OnCompleteListener<Void> {

    public final String value;
    public final boolean proxyRetention;

    public PushSubscribeResultListener(String value, boolean proxyRetention) {
        this.value = value;
        this.proxyRetention = proxyRetention;
    }

    /**
     * Only logs the value, the flag and whether the task succeeded.
     */
    public void onComplete(Task<Void> task) {
        String string = value;
        boolean isSuccessful = task.isSuccessful();

        AppLog.debug("setPushSubscribe(" + string + "-" + proxyRetention + ") - " + isSuccessful);
    }
}
