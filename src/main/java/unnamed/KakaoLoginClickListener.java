package unnamed;

import android.view.View;

import inc.selsaren.passicon.ui.intro.OAuthLoginActivity;

/** The login screen's Kakao button: starts a Kakao sign-in (no auth code). */
public final class KakaoLoginClickListener implements View.OnClickListener {
    public final OAuthLoginActivity activity;

    public KakaoLoginClickListener(OAuthLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        OAuthLoginActivity.startSignIn(activity, AppConstants.LoginType.KAKAO.getValue(), null);
    }
}
