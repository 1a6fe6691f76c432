/*
 * A sign-in listener that shows a progress indicator on the host activity when sign-in starts and
 * hides it on completion. The integer result then decides the outcome. Result -11 does nothing
 * more; 10 or 11 records an analytics event and recreates the main activity. Codes -31 to -33 show
 * one error dialog with a follow-up action, and any other code shows a generic failure dialog.
 */
package unnamed;

import inc.selsaren.passicon.models.api.OAuthRes;
import inc.selsaren.passicon.ui.main.MainActivity;

public final class PasskeyLoginCallback implements SignInListener {
    public final PasskeyLoginHost host;

    public PasskeyLoginCallback(PasskeyLoginHost host) {
        this.host = host;
    }

    @Override
    public void onStart() {
        this.host.activity.showProgress();
    }

    @Override
    public void onComplete(int result, OAuthRes.Result code) {
        PasskeyLoginHost owner = this.host;
        owner.activity.hideProgress();
        // The OAuth result parameter is not read; only the integer result chooses the branch.
        if (result != -11) {
            // any code other than 10 and 11 ends in an error dialog
            if (result != 10 && result != 11) {
                switch (result) {
                    case -33:
                    case -32:
                    case -31:
                        // Only this dialog receives an action object, built from the host with
                        // argument 3; the generic failure dialog passes null.
                        CommonUtils.showErrorMessageDialog(owner.activity,
                                owner.activity.getString(StringResources.event_vote_passikey_login_already_change), new PasskeyLoginHostAction(owner, 3));
                        return;
                    default:
                        CommonUtils.showErrorMessageDialog(owner.activity, owner.activity.getString(StringResources.event_vote_passikey_login_failed), null);
                        return;
                }
            }
            // Only results 10 and 11 reach this point: the event is tracked first, and then the
            // main activity is recreated.
            AnalyticsTracker.INSTANCE.track("service_log_convert_to_ifree_account", null);
            MainActivity.Recreate(owner.activity);
        }
    }
}
