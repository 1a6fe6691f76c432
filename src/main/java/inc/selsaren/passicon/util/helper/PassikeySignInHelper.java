/*
 * Signs in through the ifree SDK. Each login call makes a random state token and passes it to
 * sdk.login; the callback accepts a LoginResult only when its stat token matches, then builds an
 * encrypted OAuthReq for onSignInComplete. The two overloads that take an upgrade email also
 * install the listener and create a fresh temporary AES key before login. startSignInImpl makes no
 * SDK call and only checks how long ago the stored OAuth time was. Sign-out and revoke report
 * success at once.
 */
package inc.selsaren.passicon.util.helper;

import android.app.Activity;
import android.content.Intent;
import android.text.format.DateUtils;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.selsaren.ifree.sdk.ErrorInfo;
import com.selsaren.ifree.sdk.exception.SDKInitializedException;
import com.selsaren.ifree.sdk.ifreeSDK;
import com.selsaren.ifree.sdk.model.LoginResult;

import inc.selsaren.passicon.Constant;
import inc.selsaren.passicon.models.api.OAuthReq;
import inc.selsaren.passicon.util.Logger;

import java.security.GeneralSecurityException;
import java.util.UUID;

public class PassikeySignInHelper extends SignInHelper {
    /**
     * Seven days in milliseconds, 7 × 86,400,000 = 604,800,000; startSignInImpl compares elapsed
     * time against this window.
     */
    private final long ExpireInterval = DateUtils.DAY_IN_MILLIS * 7; // 7일
    /**
     * Stays null if getInstance throws SDKInitializedException in the constructor;
     * handleActivityOnResult checks for that.
     */
    private ifreeSDK sdk;

    /**
     * Holds the token of the latest login call; each call overwrites it, so a callback compares
     * against the most recent token, which may not be the one its own call sent.
     */
    private String stateToken;

    /**
     * Callers reach this only after checking that result is non-null and that its stat token
     * matches.
     */
    private OAuthReq makeRequest(LoginResult result, String upgradeEmail) {
        try {

            OAuthReq req = new OAuthReq();
            req.oauthType = String.valueOf(this.type);
            // Only the partner token from the SDK result is sent, encrypted under the temporary
            // AES key.
            req.encOauthToken = this.encryptFromAesKeyTemp(result.getPtnToken());
            req.pushToken = SettingHelper.getInstance().getFcmToken();
            req.aesKey = this.encryptAesKeyTemp();
            req.timestamp = String.valueOf(System.currentTimeMillis());
            req.gcmData = this.encryptFromAesKeyTemp(req.timestamp);
            // With an upgrade email, the request carries that email as loginId and sets the Y
            // flag; without one, loginId stays unset.
            if (upgradeEmail != null) {
                req.loginId = upgradeEmail;
                req.upgradeToPassikeyYn = "Y";
            }
            return req;
        } catch (GeneralSecurityException e) {
            e.printStackTrace();
        }
        return null;
    }


    private String makeStatToken() {
        return UUID.randomUUID().toString();
    }

    public PassikeySignInHelper(FragmentActivity activity) {
        super(activity, Constant.OauthType.PASSIKEY.getValue());

        try {
            sdk = ifreeSDK.getInstance();
        } catch (SDKInitializedException e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean handleActivityOnResult(int requestCode, int resultCode, Intent data) {

        // A null intent is never passed to the SDK and counts as not handled.
        if (sdk != null && data != null) {
            return sdk.handleResult(requestCode, resultCode, data);
        } else {
            return false;
        }
    }

    @Override
    protected void revokeAccessImpl(@NonNull OnRevokeListener listener) {
        listener.onComplete(true, 0);
    }

    @Override
    protected void signOutImpl(@NonNull OnSignOutListener listener){
        listener.onComplete(true, 0);
    }

    @Override
    public void startSignInActivityForResult(Activity activity) {
        stateToken = makeStatToken();

        sdk.login(activity, stateToken, (result, errorInfo) -> {
            if (errorInfo != null) {
                Logger.d("PassikeySigInHelper.LoginCallback(" + errorInfo.toString() + ")");
            }

            // Compares the returned token with the one sent, ignoring case; a missing result or a
            // different token counts as failure, with USER_CANCEL giving -11 and anything else
            // -10.
            if (result != null && stateToken.equalsIgnoreCase(result.getStatToken())) {
                OAuthReq request = makeRequest(result, null);
                if (request == null) {
                    onSignInListener.onComplete(-10, null);
                } else {
                    this.onSignInComplete(request);
                }
            } else {
                if (errorInfo == ErrorInfo.USER_CANCEL) {
                    onSignInListener.onComplete(-11, null);
                } else {
                    onSignInListener.onComplete(-10, null);
                }
            }
        });
    }

    @Override
    protected void startSignInImpl(@NonNull OnSignInListener listener) {
        long tempTime = System.currentTimeMillis();
        long oauthTime = AppFlowHelper.getInstance().getOauthTime();

        Logger.d("tempTime : " + tempTime + ",  oauthTime : " + oauthTime + "\n" + "tempTime-oauthTime : " + (tempTime - oauthTime));

        // Example: an OAuth time 3 days back gives 259,200,000 ms, under the window, so the result
        // is 10; 8 days back gives 691,200,000, so -10. A stored time in the future makes the
        // difference negative, which also counts as within the window.
        if ((tempTime - oauthTime) < ExpireInterval) {
            listener.onComplete(10, null);
        } else {
            listener.onComplete(-10, null);
        }
    }

    public void startSignInActivityForResult(Fragment fragment, String upgradeEmail, OnSignInListener onSignInListener) throws Exception {
        // Stored before login so that the callback and onSignInComplete report to this caller's
        // listener.
        this.onSignInListener = onSignInListener;

        // Makes a new temporary AES key for each attempt; makeRequest encrypts every field under
        // it.
        generateAESKeyTemp();

        stateToken = makeStatToken();

        sdk.login(fragment, stateToken, (result, errorInfo) -> {
            if (result != null && stateToken.equalsIgnoreCase(result.getStatToken())) {
                OAuthReq request = makeRequest(result, upgradeEmail);
                if (request == null) {
                    this.onSignInListener.onComplete(-10, null);
                } else {
                    this.onSignInComplete(request);
                }
            } else {
                if (errorInfo == ErrorInfo.USER_CANCEL) {
                    this.onSignInListener.onComplete(-11, null);
                } else {
                    this.onSignInListener.onComplete(-10, null);
                }
            }
        });
    }

    /**
     * Same flow as the Fragment overload above, launched from an activity instead.
     */
    public void startSignInActivityForResult(AppCompatActivity activity, String upgradeEmail, OnSignInListener onSignInListener) throws Exception {
        this.onSignInListener = onSignInListener;

        generateAESKeyTemp();

        stateToken = makeStatToken();
        sdk.login(activity, stateToken, (result, errorInfo) -> {
            if (result != null && stateToken.equalsIgnoreCase(result.getStatToken())) {
                OAuthReq request = makeRequest(result, upgradeEmail);
                if (request == null) {
                    this.onSignInListener.onComplete(-10, null);
                } else {
                    this.onSignInComplete(request);
                }
            } else {
                if (errorInfo == ErrorInfo.USER_CANCEL) {
                    this.onSignInListener.onComplete(-11, null);
                } else {
                    this.onSignInListener.onComplete(-10, null);
                }
            }
        });
    }
}
