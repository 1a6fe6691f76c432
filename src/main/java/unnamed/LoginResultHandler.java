/*
 * Links a login activity's progress indicator to an auth flow. onStart shows progress, and
 * onComplete hides it and then shows the stored message in a dialog with an OK button.
 */
package unnamed;

import inc.selsaren.passicon.ui.intro.OAuthLoginActivity;
import inc.selsaren.passicon.ui.main.dialogfragment.MessageDialogFragment;

public final class LoginResultHandler implements AuthCallback {

    public final OAuthLoginActivity activity;
    public final CharSequence message;

    public LoginResultHandler(OAuthLoginActivity activity, CharSequence message) {
        this.activity = activity;
        this.message = message;
    }

    @Override
    public void onComplete(boolean success, int code) {
        OAuthLoginActivity activity = this.activity;
        activity.hideProgress();
        // The dialog shows the same message whatever success and code report, and a finishing
        // activity gets no dialog.
        if (!activity.isFinishing()) {
            new MessageDialogFragment.Builder(message)
                    .setPositiveButton(activity.getString(StringResources.btn_ok))
                    .build()
                    .showWhenResumed(activity);
        }
    }

    @Override
    public void onStart() {
        this.activity.showProgress();
    }
}
