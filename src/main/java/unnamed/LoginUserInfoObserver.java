/*
 * Handles the user-info answer on the login screen. Unless showResponseDialog returns true, the
 * result is stored as the current user and as the notification settings, and recorded as a login.
 * The main screen then opens in place of the login screen.
 */
package unnamed;

import android.content.Intent;

import androidx.lifecycle.Observer;

import inc.selsaren.passicon.models.api.Res;
import inc.selsaren.passicon.models.api.UserInfoRes;
import inc.selsaren.passicon.ui.intro.OAuthLoginActivity;
import inc.selsaren.passicon.ui.main.MainActivity;

/** Case 9 of the merged ResponseObserver: the signed-in user's info on the login screen, then the main screen. */
public final class LoginUserInfoObserver implements Observer<Res<UserInfoRes>> {
    public final OAuthLoginActivity target;

    public LoginUserInfoObserver(OAuthLoginActivity target) {
        this.target = target;
    }

    @Override
    public void onChanged(Res<UserInfoRes> res) {
        OAuthLoginActivity oAuthLoginActivity = target;
        oAuthLoginActivity.hideProgress();
        if (!oAuthLoginActivity.showResponseDialog(res, null)) {
            UserInfoLoader.setUserInfo(res.result);
            AppPreferences.getInstance().setNotificationSettings(res.result);
            AnalyticsTracker.login(true, res.result);
            Intent intent = new Intent(oAuthLoginActivity, MainActivity.class);
            // The extras the login screen was started with are passed on to MainActivity; if there
            // is no intent or no extras, none are added.
            if (!(oAuthLoginActivity.getIntent() == null || oAuthLoginActivity.getIntent().getExtras() == null)) {
                intent.putExtras(oAuthLoginActivity.getIntent().getExtras());
            }
            oAuthLoginActivity.startActivity(intent);
            // Finishing here removes the login screen, so it is not left under MainActivity.
            oAuthLoginActivity.finish();
        }
    }
}
