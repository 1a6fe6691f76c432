/*
 * Callback for the splash screen that holds the activity and an id choosing which result it
 * handles. As an activity result callback, id 0 handles the sign-in result, and any other id takes
 * a Boolean result and goes on to the network check and token fetch. As a task listener, it
 * handles the FCM token fetch. It saves the token and sends it to the server only when it changed;
 * otherwise it goes on to observeServerSystem.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import inc.selsaren.passicon.ui.intro.SplashActivity;

public final class SplashActivityCallback implements ActivityResultCallback, OnCompleteListener {
    public final int id;

    public final SplashActivity activity;

    public SplashActivityCallback(SplashActivity activity, int id) {
        this.id = id;
        this.activity = activity;
    }

    @Override
    public void onActivityResult(Object result) {
        int id = this.id;
        SplashActivity splashActivity = this.activity;
        switch (id) {
            case 0: {
                // Sign-in is recorded before navigating on.
                if (((ActivityResult) result).getResultCode() == Activity.RESULT_OK) {
                    FlowPreferences.getInstance().setSignInComplete(true);
                    splashActivity.navigateNext(true);
                    break;
                } else {
                    // Any result code other than OK, including cancellation, signs the user out.
                    splashActivity.signOut();
                    break;
                }
            }
            default: {
                Boolean granted = (Boolean) result;
                splashActivity.checkNetworkAndFetchToken();
                break;
            }
        }
    }

    @Override
    public void onComplete(Task task) {
        boolean isSuccessful = task.isSuccessful();
        SplashActivity splashActivity = this.activity;
        // A failed fetch is logged, and the flow goes on without a token.
        if (!isSuccessful) {
            Exception exception = task.getException();
            AppLog.warn("Fetching FCM registration token failed", exception);
            splashActivity.observeServerSystem();
            return;
        }
        String token = (String) task.getResult();
        AppLog.debug("FCM Token received");
        AppPreferences.getInstance().setFcmToken(token);
        // Sending needs a stored app id and a non-null token that differs from the one
        // getUpdatedFcmToken returns; in that case this callback does not call observeServerSystem
        // itself.
        if (!TextUtils.isEmpty(FlowPreferences.getInstance().getAppId()) && token != null && !token.equals(FlowPreferences.getInstance().getUpdatedFcmToken())) {
            ApiClient.getInstance().sendPushToken(token).observe(splashActivity, new SplashPushTokenObserver(splashActivity, token));
            return;
        }
        splashActivity.observeServerSystem();
    }
}
