/*
 * Handles Google sign-in for the shared SignInHelper flow. The constructor builds one
 * GoogleSignInOptions that every Google client call reuses. The interactive path
 * (startSignInActivityForResult, then handleActivityOnResult) and the silent path
 * (startSignInImpl) both end in processResult. processResult turns the account into an OAuthReq
 * through makeRequest and passes it to onSignInComplete, or reports a failure code to
 * onSignInListener. Sign-out and revoke call the Google client and answer their listener at once.
 */
package inc.selsaren.passicon.util.helper;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;

import inc.selsaren.passicon.Constant;
import inc.selsaren.passicon.R;
import inc.selsaren.passicon.models.api.OAuthReq;

import java.security.GeneralSecurityException;

public class GoogleSignInHelper extends SignInHelper {
    /**
     * Built once in the constructor; the interactive, silent, sign-out and revoke calls all create
     * their client from it, so they share one configuration.
     */
    private GoogleSignInOptions options;

    protected GoogleSignInHelper(FragmentActivity activity) {
        super(activity, Constant.OauthType.GOOGLE.getValue());
        // Must run after super(...) because buildGoogleSignInOptions reads the activity field to
        // get the web client ID string.
        options = buildGoogleSignInOptions();
    }

    private GoogleSignInOptions buildGoogleSignInOptions() {
        // Requests an ID token for the web client ID, plus the email and account ID; these are the
        // three values makeRequest later requires to be non-empty.
        return new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(activity.getString(R.string.default_web_client_id))
                .requestEmail()
                .requestId()
                .build();
    }

    private OAuthReq makeRequest(GoogleSignInAccount account) {
        try {
            // If the ID, ID token or email is missing, the method returns null, and processResult
            // reports that as -10.
            if ( account != null
                    && !TextUtils.isEmpty(account.getId())
                    && !TextUtils.isEmpty(account.getIdToken())
                    && !TextUtils.isEmpty(account.getEmail())) {
                OAuthReq req = new OAuthReq();
                req.oauthType = String.valueOf(this.type);
                req.loginId = account.getEmail();
                // The ID token and account ID are sent only in encrypted form under the temporary
                // AES key, and that key itself goes out encrypted in aesKey.
                req.encOauthToken = this.encryptFromAesKeyTemp(account.getIdToken());
                req.encOauthDetail = this.encryptFromAesKeyTemp(account.getId());
                req.pushToken = SettingHelper.getInstance().getFcmToken();
                req.aesKey = this.encryptAesKeyTemp();
                req.timestamp = String.valueOf(System.currentTimeMillis());
                // The timestamp is sent both plain and encrypted in gcmData, and both copies come
                // from the same value.
                req.gcmData = this.encryptFromAesKeyTemp(req.timestamp);
                // Reached only when every field is present, so no temp email is recorded for a
                // rejected account.
                AppFlowHelper.getInstance().setTempEmail(account.getEmail());
                return req;
            }
        } catch (GeneralSecurityException e) {
            // An encryption failure falls through to return null, so the caller reports it the
            // same way as a missing field.
            e.printStackTrace();
        }

        return null;
    }

    private void processResult(Task<GoogleSignInAccount> task) {
        try {
            // getResult throws ApiException when the Google task failed, so control goes to the
            // catch below and makeRequest is never reached.
            GoogleSignInAccount account = task.getResult(ApiException.class);
            OAuthReq request = makeRequest(account);
            if (request == null) {
                if (onSignInListener != null) {
                    onSignInListener.onComplete(-10, null);
                }
            } else {
                onSignInComplete(request);
            }
        } catch (ApiException e) {
            e.printStackTrace();
            if (onSignInListener != null) {
                onSignInListener.onComplete(-10, null);
            }
        }
    }

    @Override
    public boolean handleActivityOnResult(int requestCode, int resultCode, Intent data) {
        // 1000 is the request code that startSignInActivityForResult uses; any other code returns
        // false so another handler can take the result.
        if (requestCode == 1000) {
            if(resultCode == Activity.RESULT_OK) {
                Task<GoogleSignInAccount> account = GoogleSignIn.getSignedInAccountFromIntent(data);
                processResult(account);
            } else {
                // On cancel or any other non-OK result, the client is signed out before -11 is
                // reported; either way, true is returned because the result was consumed.
                GoogleSignIn.getClient(activity, options).signOut();
                if (onSignInListener != null) {
                    onSignInListener.onComplete(-11, null);
                }
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    protected void revokeAccessImpl(@NonNull OnRevokeListener listener) {
        // The listener is told success at once instead of waiting on the task that revokeAccess
        // returns; signOutImpl below works the same way with signOut.
        GoogleSignIn.getClient(activity, options).revokeAccess();
        listener.onComplete(true, 0);
    }

    @Override
    protected void signOutImpl(@NonNull OnSignOutListener listener) {
        GoogleSignIn.getClient(activity, options).signOut();
        listener.onComplete(true, 0);
    }

    @Override
    public void startSignInActivityForResult(Activity activity) {
        if(onSignInListener != null) {
            onSignInListener.onStart();
        }

        // Uses the activity passed in, not the field, both to build the client and to launch the
        // intent with request code 1000.
        Intent intent = GoogleSignIn.getClient(activity, options).getSignInIntent();
        activity.startActivityForResult(intent, 1000);
    }

    @Override
    protected void startSignInImpl(@NonNull OnSignInListener listener) {

        if(onSignInListener != null) {
            onSignInListener.onStart();
        }

        GoogleSignInHelper helper = this;
        // Silent sign-in shows no UI; its task result goes through the same processResult path as
        // the interactive flow.
        GoogleSignIn.getClient(activity, options)
                .silentSignIn()
                .addOnCompleteListener(task -> helper.processResult(task));

    }


}
