// Stand-in for Google Sign-In's GoogleSignInClient (play-services-auth; Google Play services is absent here):
// only the members the app calls. The device's last signed-in account is kept in the app's preferences by the
// account step; silentSignIn answers it, or "sign-in required" when there is none, as after signOut or
// revokeAccess, which drop it.
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class GoogleSignInClient {
    private final Context context;
    private final GoogleSignInOptions options;

    GoogleSignInClient(Context context, GoogleSignInOptions options) {
        this.context = context.getApplicationContext();
        this.options = options;
    }

    static SharedPreferences store(Context context) {
        return context.getSharedPreferences("com.google.android.gms.signin", Context.MODE_PRIVATE);
    }

    public Intent getSignInIntent() {
        return new Intent(context, SignInAccountActivity.class)
                .putExtra(SignInAccountActivity.EXTRA_ID_TOKEN, options.idToken)
                .putExtra(SignInAccountActivity.EXTRA_EMAIL, options.email);
    }

    public Task<GoogleSignInAccount> silentSignIn() {
        SharedPreferences store = store(context);
        String id = store.getString("id", null);
        if (id == null) {
            return Tasks.forException(new ApiException(new Status(CommonStatusCodes.SIGN_IN_REQUIRED)));
        }
        return Tasks.forResult(new GoogleSignInAccount(id, store.getString("idToken", null), store.getString("email", null))
                .granted(options.idToken, options.email));
    }

    public Task<Void> signOut() {
        store(context).edit().clear().apply();
        return Tasks.forResult(null);
    }

    public Task<Void> revokeAccess() {
        return signOut();
    }
}
