// Stand-in for Google Sign-In's GoogleSignIn (play-services-auth, which signs in through Google Play services,
// absent here; that library is left off the class path): only the members the app calls. The sign-in intent
// opens the stand-in's account step (SignInAccountActivity), which answers the account a test sets with
// setAccount, or a cancel when none is set; the device keeps the account it last signed in with (see
// GoogleSignInClient). Nothing reaches Google.
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class GoogleSignIn {
    /** The Google account that the account step signs in (a test sets it), or null: the step is cancelled. */
    static GoogleSignInAccount account;

    private GoogleSignIn() {
    }

    /** Sets the Google account that the next sign-in's account step answers (null: it is cancelled). */
    public static void setAccount(GoogleSignInAccount chosen) {
        account = chosen;
    }

    public static GoogleSignInClient getClient(Context context, GoogleSignInOptions options) {
        return new GoogleSignInClient(context, options);
    }

    /** The account that the account step returned, or a failure when its result holds none. */
    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        GoogleSignInAccount signedIn = data == null ? null : data.getParcelableExtra(SignInAccountActivity.EXTRA_ACCOUNT);
        if (signedIn == null) {
            return Tasks.forException(new ApiException(new Status(CommonStatusCodes.CANCELED)));
        }
        return Tasks.forResult(signedIn);
    }
}
