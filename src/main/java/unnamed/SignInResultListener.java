package unnamed;

import inc.selsaren.passicon.R;
import inc.selsaren.passicon.models.api.OAuthRes;
import inc.selsaren.passicon.ui.intro.OAuthLoginActivity;
import inc.selsaren.passicon.ui.main.dialogfragment.MessageDialogFragment;

/**
 * Result of a sign-in started from the login screen (OAuthLoginActivity.startSignIn): 10 and 11
 * load the user and go on to the main screen, 20 (a new member) goes to the terms, -24 to -21 are
 * handled as on the splash screen (SignInCallback), -11 (cancelled) does nothing, any other code
 * signs out.
 */
public final class SignInResultListener implements SignInListener {
    public final OAuthLoginActivity activity;
    public final String authCode;

    public SignInResultListener(OAuthLoginActivity activity, String authCode) {
        this.activity = activity;
        this.authCode = authCode;
    }

    @Override
    public void onStart() {
        activity.showProgress();
    }

    @Override
    public void onComplete(int errorCode, OAuthRes.Result result) {
        OAuthLoginActivity activity = this.activity;
        activity.hideProgress();
        if (activity.isFinishing()) return;
        if (errorCode == 10 || errorCode == 11) {
            activity.showProgress();
            ApiClient.getInstance().selectUserInfo().observe(activity, new LoginUserInfoObserver(activity));
        } else if (errorCode == 20) {
            // Sign-up: terms first, then the join screen (type 1).
            activity.moveToTerms(1, result);
        } else if (errorCode == -24) {
            MessageDialogFragment.showWhenResumed(activity, activity.getString(R.string.pop_login_dormant), (String) null, activity.getString(R.string.btn_cancel_dormant_account), activity.getString(R.string.btn_cancel), new DialogClickAction(8, activity, result));
        } else if (errorCode == -21) {
            OAuthLoginActivity.signOutOrRevoke(activity, errorCode, activity.getString(R.string.pop_login_withdrawal));
        } else if (errorCode == -23) {
            OAuthLoginActivity.signOutOrRevoke(activity, errorCode, activity.getString(R.string.pop_login_suspension, String.valueOf(result.block_days), result.block_reason, CommonUtils.getFormatTime("yyyy.MM.dd HH:mm", result.block_end_dt, false)));
        } else if (errorCode == -22) {
            OAuthLoginActivity.signOutOrRevoke(activity, errorCode, activity.getString(R.string.pop_login_permanent_suspension, result.block_reason));
        } else if (errorCode != -11) {
            activity.signOut();
        }
    }
}
