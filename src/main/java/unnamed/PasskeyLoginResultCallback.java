package unnamed;

import com.selsaren.ifree.sdk.ErrorInfo;
import com.selsaren.ifree.sdk.LoginCallback;
import com.selsaren.ifree.sdk.model.LoginResult;

import inc.selsaren.passicon.models.api.OAuthReq;

/**
 * The ifree SDK's login result for PasskeyLoginManager: a token is sent to the app's server as an
 * OAuth login (loginId set when an account is upgraded to passkey); a cancel reports -11, any other
 * failure -10. from: 0 started from a fragment, 1 from an activity.
 */
public final class PasskeyLoginResultCallback implements LoginCallback {
    public final PasskeyLoginManager manager;
    public final String loginId;
    public final int from;

    public PasskeyLoginResultCallback(PasskeyLoginManager manager, String loginId, int from) {
        this.manager = manager;
        this.loginId = loginId;
        this.from = from;
    }

    @Override
    public void onCallback(LoginResult loginResult, ErrorInfo errorInfo) {
        SignInListener listener = manager.signInCallback;
        if (loginResult == null || (errorInfo != null && errorInfo != ErrorInfo.SUCCESS)) {
            if (listener != null) {
                listener.onComplete(errorInfo == ErrorInfo.USER_CANCEL ? -11 : -10, null);
            }
            return;
        }
        OAuthReq req = manager.createOAuthRequest(loginResult, loginId);
        if (req == null) {
            if (listener != null) {
                listener.onComplete(-10, null);
            }
            return;
        }
        manager.onSignInComplete(req);
    }
}
