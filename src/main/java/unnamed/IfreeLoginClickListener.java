package unnamed;

import android.view.View;

import inc.selsaren.passicon.ui.intro.OAuthLoginActivity;

/** The login screen's ifree button: starts a ifree sign-in (no auth code). */
public final class IfreeLoginClickListener implements View.OnClickListener {
    public final OAuthLoginActivity activity;

    public IfreeLoginClickListener(OAuthLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        OAuthLoginActivity.startSignIn(activity, AppConstants.LoginType.PASSIKEY.getValue(), null);
    }
}
