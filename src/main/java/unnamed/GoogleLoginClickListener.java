package unnamed;

import android.view.View;

import inc.selsaren.passicon.ui.intro.OAuthLoginActivity;

/** The login screen's Google button: starts a Google sign-in (no auth code). */
public final class GoogleLoginClickListener implements View.OnClickListener {
    public final OAuthLoginActivity activity;

    public GoogleLoginClickListener(OAuthLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        OAuthLoginActivity.startSignIn(activity, AppConstants.LoginType.GOOGLE.getValue(), null);
    }
}
