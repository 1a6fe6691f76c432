/*
 * A sign-in handler for passkey login through an external SDK. Each startSignInActivityForResult
 * call records a fresh random requestId and starts sdk.login with a PasskeyLoginResultCallback,
 * and handleActivityOnResult routes returned results back to the SDK. createOAuthRequest builds
 * the server request from a LoginResult, while doSignIn only checks how old the stored OAuth time
 * is.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.selsaren.ifree.sdk.exception.SDKInitializedException;
import com.selsaren.ifree.sdk.ifreeSDK;
import com.selsaren.ifree.sdk.model.LoginResult;

import inc.selsaren.passicon.models.api.OAuthReq;
import inc.selsaren.passicon.util.RSACipher;

import java.security.GeneralSecurityException;
import java.util.UUID;

public class PasskeyLoginManager extends SignInHandler {

    public ifreeSDK sdk;
    public String requestId;

    public PasskeyLoginManager(FragmentActivity activity) {
        super(activity, AppConstants.LoginType.PASSIKEY.getValue());

        // If the SDK instance cannot be obtained, the exception is printed and sdk stays null;
        // handleActivityOnResult then returns false.
        try {
            sdk = ifreeSDK.getInstance();
        } catch (SDKInitializedException e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void doSignOut(final AuthCallback callback) {
        // Reports success (true, 0) straight away without calling the SDK.
        callback.onComplete(true, 0);
    }

    @Override
    public final void doRevokeAccess(LoginCallback callback) {
        callback.onComplete(true, 0);
    }

    @Override
    public final void doSignIn(final SignInListener listener) {
        long tempTime = System.currentTimeMillis();
        long oauthTime = FlowPreferences.getInstance().getOauthTime();
        AppLog.debug("tempTime : " + tempTime + ",  oauthTime : " + oauthTime +
                "\ntempTime-oauthTime : " + (tempTime - oauthTime));
        // An OAuth login stays valid for one week
        if((tempTime - oauthTime) < (1000L * 60 * 60 * 24 * 7)) {
            listener.onComplete(10, null);
        } else {
            listener.onComplete(-10, null);
        }
    }

    public final OAuthReq createOAuthRequest(LoginResult loginResult, String loginId) {

        try{
            OAuthReq usersReq = new OAuthReq();
            usersReq.oauthType = String.valueOf(signInType);
            usersReq.encOauthToken = encryptValue(loginResult.getPtnToken());
            usersReq.pushToken = AppPreferences.getInstance().getFcmToken();
            // The inherited aesKey is RSA-encrypted with the stored RSA key, and encryptValue is
            // used for the token.
            usersReq.aesKey = RSACipher.encrypt(aesKey, AppPreferences.getInstance().getRsaKey());
            usersReq.timestamp = String.valueOf(System.currentTimeMillis());
            // timestamp must be set first, because gcmData is the encrypted form of that same
            // string.
            usersReq.gcmData = encryptValue(usersReq.timestamp);
            // Only a non-null loginId sets loginId and upgradeToPassikeyYn = "Y"; otherwise both
            // stay unset.
            if (loginId != null) {
                usersReq.loginId = loginId;
                usersReq.upgradeToPassikeyYn = "Y";
            }

            return usersReq;

        } catch (GeneralSecurityException e) {
            e.printStackTrace();
            return null;
        }
    }

    public void startSignInActivityForResult(Fragment fragment, String loginId, SignInListener signInCallback) throws Exception {

        this.signInCallback = signInCallback;
        // The listener and a new AES key are set before login starts, and each attempt gets its
        // own UUID requestId.
        generateAESKeyTemp();

        requestId = UUID.randomUUID().toString();

        // The last argument is 0 for the Fragment overload and 1 for the Activity overloads.
        PasskeyLoginResultCallback callback = new PasskeyLoginResultCallback(this, loginId, 0);

        sdk.login(fragment, requestId, callback);
    }

    public void startSignInActivityForResult(AppCompatActivity activity, String loginId, SignInListener signInCallback) throws Exception {

        this.signInCallback = signInCallback;
        generateAESKeyTemp();

        requestId = UUID.randomUUID().toString();

        PasskeyLoginResultCallback callback = new PasskeyLoginResultCallback(this, loginId, 1);

        sdk.login(activity, requestId, callback);
    }

    @Override
    public boolean handleActivityOnResult(int requestCode, int resultCode, Intent data) {
        // A result with no data Intent, or when there is no SDK, is reported as not handled.
        if(sdk != null && data != null)
            return sdk.handleResult(requestCode, resultCode, data);
        else
            return false;
    }

    @Override
    public void startSignInActivityForResult(Activity activity) {

        requestId = UUID.randomUUID().toString();

        PasskeyLoginResultCallback callback = new PasskeyLoginResultCallback(this, null, 1);
        sdk.login(activity, requestId, callback);
    }
}
