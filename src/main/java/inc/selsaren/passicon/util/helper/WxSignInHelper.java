package inc.selsaren.passicon.util.helper;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;

import inc.rowem.passicon.wxapi.WeChatLoginActivity;
import inc.selsaren.passicon.Constant;
import inc.selsaren.passicon.models.api.OAuthReq;
import inc.selsaren.passicon.models.api.WxResData;
import unnamed.ApiClient;

import java.security.GeneralSecurityException;

/**
 * WeChat sign-in variant of SignInHelper (as unnamed/WeChatSignIn does it for SignInHandler): WeChatLoginActivity
 * asks the WeChat app for an auth code (request 1001), WeChat's API turns the code into an access token and open
 * id, and those make the sign-in request. Failures reach onSignInListener as -10.
 */
public class WxSignInHelper extends SignInHelper {

    WxSignInHelper(FragmentActivity activity) {
        super(activity, Constant.OauthType.WX.getValue());
    }

    private OAuthReq makeRequest(WxResData res) {
        try {
            OAuthReq req = new OAuthReq();
            req.oauthType = String.valueOf(this.type);
            // open id + "_" + 로그인 타입
            req.loginId = res.openid + "_" + this.type;
            req.encOauthToken = this.encryptFromAesKeyTemp(res.access_token);
            req.encOauthDetail = this.encryptFromAesKeyTemp(res.openid);
            req.pushToken = SettingHelper.getInstance().getFcmToken();
            req.aesKey = this.encryptAesKeyTemp();
            req.timestamp = String.valueOf(System.currentTimeMillis());
            req.gcmData = this.encryptFromAesKeyTemp(req.timestamp);
            return req;
        } catch (GeneralSecurityException e) {
            e.printStackTrace();
        }

        return null;
    }

    @Override
    public boolean handleActivityOnResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != 1001) {
            return false;
        }

        if (resultCode != Activity.RESULT_OK || data.getExtras() == null) {
            if (onSignInListener != null) {
                onSignInListener.onComplete(-10, null);
            }
        } else {
            String code = data.getStringExtra("we_chat_auth_code");
            // WeChat's reply (JSON text, or null) carries the access token and open id.
            ApiClient.getInstance().getWxAccessToken(code, text -> {
                OAuthReq request = null;
                try {
                    WxResData res = new Gson().fromJson(text, WxResData.class);
                    res.mAuthCode = code;
                    request = makeRequest(res);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (request != null) {
                    onSignInComplete(request);
                } else if (onSignInListener != null) {
                    onSignInListener.onComplete(-10, null);
                }
            });
        }

        return true;
    }

    @Override
    protected void revokeAccessImpl(@NonNull OnRevokeListener listener) {
        listener.onComplete(true, 0);
    }

    @Override
    protected void signOutImpl(@NonNull OnSignOutListener listener) {
        listener.onComplete(true, 0);
    }

    @Override
    public void startSignInActivityForResult(Activity activity) {
        if (onSignInListener != null) {
            onSignInListener.onStart();
        }

        activity.startActivityForResult(new Intent(activity, WeChatLoginActivity.class), 1001);
    }

    @Override
    protected void startSignInImpl(@NonNull OnSignInListener listener) {
        // WeChat has no silent sign-in: it is started through startSignInActivityForResult.
        listener.onStart();
    }
}
