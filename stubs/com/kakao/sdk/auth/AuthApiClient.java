// Stand-in for the Kakao SDK's auth module (com.kakao.sdk:v2-auth is not served here): only the members the
// app calls. The token is the one UserApiClient keeps after a login of the account a test set.
package com.kakao.sdk.auth;

public final class AuthApiClient {
    public static final AuthApiClient instance = new AuthApiClient();

    public static AuthApiClient getInstance() {
        return instance;
    }

    public boolean hasToken() {
        return com.kakao.sdk.user.UserApiClient.getInstance().token != null;
    }
}
