/*
 * Sign-in handler for WeChat. Sign-out and revoke report success at once with code 0, while
 * sign-in runs through a separate login activity started with request code 1001.
 * handleActivityOnResult takes that activity's auth code into an access-token request, and
 * buildOAuthRequest turns a token response into an encrypted OAuthReq.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import inc.selsaren.passicon.models.api.OAuthReq;
import inc.selsaren.passicon.models.api.WxResData;
import inc.selsaren.passicon.util.RSACipher;
import inc.rowem.passicon.wxapi.WeChatLoginActivity;

public final class WeChatSignIn extends SignInHandler {

    public WeChatSignIn(FragmentActivity activity, int i) {
        super(activity, i);
    }

    @Override
    public final void doSignIn(SignInListener listener) {
        // doSignIn only signals the start to the listener; the login activity is launched by
        // startSignInActivityForResult.
        listener.onStart();
    }

    @Override
    public final void doSignOut(AuthCallback authCallback) {
        authCallback.onComplete(true, 0);
    }

    @Override
    public final void doRevokeAccess(LoginCallback loginCallback) {
        loginCallback.onComplete(true, 0);
    }

    @Override
    public void startSignInActivityForResult(Activity activity) {
        // The stored callback is optional, so the start notice is skipped when none is set.
        SignInListener signinlistener = this.signInCallback;
        if (signinlistener != null) {
            signinlistener.onStart();
        }
        activity.startActivityForResult(new Intent(activity, WeChatLoginActivity.class), 1001);
    }

    public final OAuthReq buildOAuthRequest(WxResData response) {
        OAuthReq oAuthReq = null;
        // signInType fills both the OAuth type and the login id suffix; for example, openid abc
        // with type 3 gives loginId abc_3.
        int i = this.signInType;
        try {
            OAuthReq oAuthReq2 = new OAuthReq();
            oAuthReq2.oauthType = String.valueOf(i);
            oAuthReq2.loginId = response.openid + "_" + i;
            oAuthReq2.encOauthToken = encryptValue(response.access_token);
            oAuthReq2.encOauthDetail = encryptValue(response.openid);
            oAuthReq2.pushToken = AppPreferences.getInstance().getFcmToken();
            oAuthReq2.aesKey = RSACipher.encrypt(this.aesKey, AppPreferences.getInstance().getRsaKey());
            // The timestamp is set first and the same string is encrypted into gcmData, so both
            // fields describe one instant.
            oAuthReq2.gcmData = encryptValue(oAuthReq2.timestamp = String.valueOf(System.currentTimeMillis()));
            oAuthReq = oAuthReq2;
            return oAuthReq;
        } catch (Exception e) {
            e.printStackTrace();
            return oAuthReq;
        }
    }

    @Override
    public boolean handleActivityOnResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != 1001) {
            return false;
        }
        // A result other than RESULT_OK, or an intent without extras, reports -10 to
        // the listener.
        if (resultCode != Activity.RESULT_OK || data.getExtras() == null) {
            SignInListener signinlistener = this.signInCallback;
            if (signinlistener != null) {
                signinlistener.onComplete(-10, null);
            }
        } else {
            // The auth code from the login activity goes both to the token request and to the
            // observer that receives its response.
            String stringExtra = data.getStringExtra("we_chat_auth_code");
            ApiClient.getInstance().getWxAccessToken(stringExtra, new WxAccessTokenObserver(this, stringExtra));
        }
        return true;
    }
}
