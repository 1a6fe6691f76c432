package unnamed;

import android.app.Activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import inc.selsaren.passicon.ui.intro.OAuthLoginActivity;

/**
 * The login screen's two launchers: 0 the mail screen (firstResultLauncher), 1 the terms and join
 * screens (termsLauncher). When they end with RESULT_OK the account is ready, so sign-in runs again
 * with the stored sign-in type; otherwise the half-done sign-in is signed out.
 */
public final class OAuthResultCallback implements ActivityResultCallback<ActivityResult> {
    public final OAuthLoginActivity activity;
    public final int kind;

    public OAuthResultCallback(OAuthLoginActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        AppLog.d("OAuthResultCallback " + kind + " / " + result.getResultCode());
        if (result.getResultCode() == Activity.RESULT_OK) {
            OAuthLoginActivity.startSignIn(activity, activity.signInHelper.signInType, null);
        } else {
            activity.signOut();
        }
    }
}
