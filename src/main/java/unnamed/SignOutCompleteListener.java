/*
 * Brackets a sign-out on the login screen with the progress indicator: shown when it starts and
 * hidden when it completes, whatever the result, without leaving the screen.
 */
package unnamed;

import inc.selsaren.passicon.ui.intro.OAuthLoginActivity;

/** OAuthLoginActivity.signOut's callback: the login screen stays, signed out. */
public final class SignOutCompleteListener implements AuthCallback {
    public final OAuthLoginActivity activity;

    public SignOutCompleteListener(OAuthLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {
        activity.showProgress();
    }

    @Override
    public void onComplete(boolean isSuccess, int resultCode) {
        AppLog.d("signOut onComplete");
        activity.hideProgress();
    }
}
