// The account step of the Google Sign-In stand-in (in the place of Google's account chooser, which Google Play
// services shows): it answers the account a test set with GoogleSignIn.setAccount, as the sign-in's options ask
// for it, and keeps it as the device's last signed-in account; with none set, it is cancelled.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class SignInAccountActivity extends Activity {
    static final String EXTRA_ACCOUNT = "googleSignInAccount";
    static final String EXTRA_ID_TOKEN = "requestIdToken";
    static final String EXTRA_EMAIL = "requestEmail";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GoogleSignInAccount chosen = GoogleSignIn.account;
        if (chosen == null) {
            setResult(RESULT_CANCELED);
        } else {
            GoogleSignInClient.store(this).edit().putString("id", chosen.getId())
                    .putString("idToken", chosen.getIdToken()).putString("email", chosen.getEmail()).apply();
            GoogleSignInAccount account = chosen.granted(getIntent().getBooleanExtra(EXTRA_ID_TOKEN, false),
                    getIntent().getBooleanExtra(EXTRA_EMAIL, false));
            setResult(RESULT_OK, new Intent().putExtra(EXTRA_ACCOUNT, account));
        }
        finish();
    }
}
