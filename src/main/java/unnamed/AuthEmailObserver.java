package unnamed;

import androidx.lifecycle.Observer;

import inc.selsaren.passicon.models.api.Res;
import inc.selsaren.passicon.models.api.model.AuthEmailRes;
import inc.selsaren.passicon.ui.intro.SendMailActivity;

/**
 * The mail screen's resend (SendMailActivity.sendMail): kind 3 the sign-up mail, 4 the dormant
 * account mail, 5 the mail change mail. All keep the new token and tell that the mail went out.
 */
public final class AuthEmailObserver implements Observer<Res<AuthEmailRes>> {
    public final SendMailActivity activity;
    public final int kind;

    public AuthEmailObserver(SendMailActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onChanged(Res<AuthEmailRes> response) {
        activity.hideProgress();
        if (!activity.showResponseDialog(response, null)) {
            // The confirm step sends the newest token, so it replaces the one the screen opened with.
            activity.setAuthToken(response.result.getEmailAuthToken());
            CommonUtils.showErrorMessageDialog(activity, activity.getString(StringResources.pop_email_send_retry), null);
        }
    }
}
