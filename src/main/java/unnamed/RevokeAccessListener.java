/*
 * Shows progress when the login callback starts, then hides it and, unless the login screen is
 * finishing, shows the stored message with one OK button once the screen is resumed; the success
 * flag and code passed to onComplete are not read.
 */
package unnamed;

import inc.selsaren.passicon.ui.intro.OAuthLoginActivity;
import inc.selsaren.passicon.ui.main.dialogfragment.MessageDialogFragment;

/** After a withdrawn account's sign-in on the login screen: revokes access, then shows the reason. */
public final class RevokeAccessListener implements LoginCallback {
    public final OAuthLoginActivity activity;
    public final CharSequence msg;

    public RevokeAccessListener(OAuthLoginActivity activity, CharSequence msg) {
        this.activity = activity;
        this.msg = msg;
    }

    @Override
    public void onStart() {
        activity.showProgress();
    }

    @Override
    public void onComplete(boolean success, int code) {
        activity.hideProgress();
        // The finishing check keeps the dialog off a screen that is already closing.
        if (!activity.isFinishing()) {
            new MessageDialogFragment.Builder(msg)
                    .setPositiveButton(activity.getString(StringResources.btn_ok))
                    .build()
                    .showWhenResumed(activity);
        }
    }
}
