// Stand-in for Google Sign-In's GoogleSignInAccount (play-services-auth; Google Play services is absent here):
// a signed-in Google account with the members the app reads (id, ID token, email). A test makes one for
// GoogleSignIn.setAccount.
package com.google.android.gms.auth.api.signin;

import android.os.Parcel;
import android.os.Parcelable;

public class GoogleSignInAccount implements Parcelable {
    private final String id;
    private final String idToken;
    private final String email;

    public GoogleSignInAccount(String id, String idToken, String email) {
        this.id = id;
        this.idToken = idToken;
        this.email = email;
    }

    /** The account as a sign-in with these options hands it out: the ID token and email only if asked for. */
    GoogleSignInAccount granted(boolean withIdToken, boolean withEmail) {
        return new GoogleSignInAccount(id, withIdToken ? idToken : null, withEmail ? email : null);
    }

    public String getId() {
        return id;
    }

    public String getIdToken() {
        return idToken;
    }

    public String getEmail() {
        return email;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(id);
        out.writeString(idToken);
        out.writeString(email);
    }

    public static final Creator<GoogleSignInAccount> CREATOR = new Creator<GoogleSignInAccount>() {
        @Override
        public GoogleSignInAccount createFromParcel(Parcel in) {
            return new GoogleSignInAccount(in.readString(), in.readString(), in.readString());
        }

        @Override
        public GoogleSignInAccount[] newArray(int size) {
            return new GoogleSignInAccount[size];
        }
    };
}
