/*
 * Dialog button handler for the e-mail sending screen: when clicked, it asks the activity whether
 * the stored response matches code "7049" and, if checkRespCode accepts it, copies the e-mail auth
 * token from the response result into the activity's authToken field. The activity and the
 * response are captured at construction, so the handler acts on the response that was current when
 * the dialog was built, not on any later one.
 */
package unnamed;

import android.content.DialogInterface;

import inc.selsaren.passicon.models.api.Res;
import inc.selsaren.passicon.models.api.model.AuthEmailRes;
import inc.selsaren.passicon.ui.intro.SendMailActivity;

public final class AuthEmailClickListener implements DialogInterface.OnClickListener {
    public final int which;
    public final SendMailActivity activity;
    public final Res response;

    public AuthEmailClickListener(SendMailActivity activity, Res response,
                                  int n) {
        super();
        this.which = n;
        this.activity = activity;
        this.response = response;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int n;
        // Switches on the constructor's n, not on the clicked button; every branch runs the same
        // check, so neither value changes the outcome.
        switch (this.which) {
            case 0: {
                SendMailActivity activity = this.activity;
                Res response = this.response;
                n = SendMailActivity.DEFAULT_TYPE;
                if (activity.checkRespCode(response, "7049")) {
                    // The cast relies on result being an AuthEmailRes whenever checkRespCode
                    // accepts the response.
                    activity.authToken = ((AuthEmailRes)response.result).getEmailAuthToken();
                    return;
                }
                return;
            }
            case 1: {
                SendMailActivity activity = this.activity;
                Res response = this.response;
                n = SendMailActivity.DEFAULT_TYPE;
                if (activity.checkRespCode(response, "7049")) {
                    activity.authToken = ((AuthEmailRes)response.result).getEmailAuthToken();
                    return;
                }
                return;
            }
            default: {
                SendMailActivity activity = this.activity;
                Res response = this.response;
                n = SendMailActivity.DEFAULT_TYPE;
                if (activity.checkRespCode(response, "7049")) {
                    activity.authToken = ((AuthEmailRes)response.result).getEmailAuthToken();
                    return;
                }
                break;
            }
        }
    }
}
