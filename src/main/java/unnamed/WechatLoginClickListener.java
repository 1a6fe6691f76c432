package unnamed;

import android.view.View;

import inc.selsaren.passicon.ui.intro.OAuthLoginActivity;

/** The login screen's WeChat button: starts a WeChat sign-in (no auth code). */
public final class WechatLoginClickListener implements View.OnClickListener {
    public final OAuthLoginActivity activity;

    public WechatLoginClickListener(OAuthLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        OAuthLoginActivity.startSignIn(activity, AppConstants.LoginType.WX.getValue(), null);
    }
}
