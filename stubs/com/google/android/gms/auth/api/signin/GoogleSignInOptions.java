// Stand-in for Google Sign-In's GoogleSignInOptions (play-services-auth; Google Play services is absent here):
// only the members the app calls. It keeps whether an ID token (for the web client id) and the email are asked
// for; the account's id is always handed out.
package com.google.android.gms.auth.api.signin;

public class GoogleSignInOptions {
    public static final GoogleSignInOptions DEFAULT_SIGN_IN = new GoogleSignInOptions(false, false);

    final boolean idToken;
    final boolean email;

    private GoogleSignInOptions(boolean idToken, boolean email) {
        this.idToken = idToken;
        this.email = email;
    }

    public static final class Builder {
        private boolean idToken;
        private boolean email;

        public Builder(GoogleSignInOptions options) {
            idToken = options.idToken;
            email = options.email;
        }

        public Builder requestIdToken(String serverClientId) {
            idToken = true;
            return this;
        }

        public Builder requestEmail() {
            email = true;
            return this;
        }

        public Builder requestId() {
            return this;
        }

        public GoogleSignInOptions build() {
            return new GoogleSignInOptions(idToken, email);
        }
    }
}
