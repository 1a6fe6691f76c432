package unnamed;

import android.app.Activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

/**
 * A sign-up step's launcher (TermsActivity's join screen, UserJoinActivity's mail screen): when
 * the next step ends with RESULT_OK the sign-up is done, so this step ends with RESULT_OK too and
 * the result travels back to the login screen. Any other result keeps this step open.
 */
public final class JoinResultForwardCallback implements ActivityResultCallback<ActivityResult> {
    public final Activity activity;

    public JoinResultForwardCallback(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        }
    }
}
