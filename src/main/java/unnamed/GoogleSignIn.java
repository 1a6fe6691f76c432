/*
 * Signs in with Google through two entry points, both ending in processResult. doSignIn tries a
 * silent sign-in. startSignInActivityForResult launches the interactive screen with request code
 * 1000, and its result must come back through handleActivityOnResult. processResult turns the
 * account into an OAuthReq for onSignInComplete. An unusable account or an API failure reports -10
 * to signInCallback, and a non-OK screen result reports -11. Each call builds a fresh client from
 * googleSignInOptions as the field stands at that moment.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;

import inc.selsaren.passicon.models.api.OAuthReq;
import inc.selsaren.passicon.util.RSACipher;

/**
 * Google sign-in for SignInHandler (as GoogleSignInHelper does it for the older SignInHelper): the
 * account's id token goes to the app's server as an OAuth login. Request code 1000.
 */
public final class GoogleSignIn extends SignInHandler {
    public GoogleSignInOptions googleSignInOptions;

    public GoogleSignIn(FragmentActivity activity, int signInType) {
        super(activity, signInType);
    }

    /**
     * Returns null when the account is null, when its id, id token or email is empty, or when any
     * step throws, such as an encryption step. The email is saved to FlowPreferences only when a
     * request is returned.
     */
    private OAuthReq makeRequest(GoogleSignInAccount account) {
        try {
            if (account != null
                    && !TextUtils.isEmpty(account.getId())
                    && !TextUtils.isEmpty(account.getIdToken())
                    && !TextUtils.isEmpty(account.getEmail())) {
                OAuthReq req = new OAuthReq();
                req.oauthType = String.valueOf(signInType);
                req.loginId = account.getEmail();
                req.encOauthToken = encryptValue(account.getIdToken());
                req.encOauthDetail = encryptValue(account.getId());
                req.pushToken = AppPreferences.getInstance().getFcmToken();
                // The inherited aesKey is encrypted with the RSA key kept in AppPreferences.
                req.aesKey = RSACipher.encrypt(aesKey, AppPreferences.getInstance().getRsaKey());
                req.timestamp = String.valueOf(System.currentTimeMillis());
                // gcmData is an encrypted copy of the same timestamp string set just above.
                req.gcmData = encryptValue(req.timestamp);
                FlowPreferences.getInstance().setTempEmail(account.getEmail());
                return req;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    private void processResult(Task<GoogleSignInAccount> task) {
        try {
            // A failed task throws ApiException here, and that ends in the same -10 report as an
            // incomplete account.
            OAuthReq request = makeRequest(task.getResult(ApiException.class));
            if (request == null) {
                if (signInCallback != null) {
                    signInCallback.onComplete(-10, null);
                }
            } else {
                onSignInComplete(request);
            }
        } catch (ApiException e) {
            e.printStackTrace();
            if (signInCallback != null) {
                signInCallback.onComplete(-10, null);
            }
        }
    }

    @Override
    public boolean handleActivityOnResult(int requestCode, int resultCode, Intent data) {
        // Other request codes return false, leaving those results to other handlers.
        if (requestCode != 1000) {
            return false;
        }
        if (resultCode == Activity.RESULT_OK) {
            processResult(com.google.android.gms.auth.api.signin.GoogleSignIn.getSignedInAccountFromIntent(data));
        } else {
            // A cancelled or failed screen result signs the client out before reporting -11.
            com.google.android.gms.auth.api.signin.GoogleSignIn.getClient(activity, googleSignInOptions).signOut();
            if (signInCallback != null) {
                signInCallback.onComplete(-11, null);
            }
        }
        return true;
    }

    @Override
    public void doSignIn(SignInListener callback) {
        // The callback passed here only receives onStart; the outcome is reported through the
        // signInCallback field in processResult.
        if (callback != null) {
            callback.onStart();
        }
        com.google.android.gms.auth.api.signin.GoogleSignIn.getClient(activity, googleSignInOptions)
                .silentSignIn()
                .addOnCompleteListener(this::processResult);
    }

    @Override
    public void startSignInActivityForResult(Activity activity) {
        if (signInCallback != null) {
            signInCallback.onStart();
        }
        Intent intent = com.google.android.gms.auth.api.signin.GoogleSignIn.getClient(activity, googleSignInOptions).getSignInIntent();
        // The activity's onActivityResult gets code 1000 and has to pass it to
        // handleActivityOnResult.
        activity.startActivityForResult(intent, 1000);
    }

    @Override
    public void doRevokeAccess(LoginCallback callback) {
        com.google.android.gms.auth.api.signin.GoogleSignIn.getClient(activity, googleSignInOptions).revokeAccess();
        // Success with 0 is reported as soon as revokeAccess is called, without waiting for its
        // task to finish.
        callback.onComplete(true, 0);
    }

    @Override
    public void doSignOut(AuthCallback callback) {
        com.google.android.gms.auth.api.signin.GoogleSignIn.getClient(activity, googleSignInOptions).signOut();
        // As with revoke, success is reported without waiting for the sign-out task.
        callback.onComplete(true, 0);
    }
}
