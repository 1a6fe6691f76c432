// Stand-in for the Kakao SDK's user module (com.kakao.sdk:v2-user is not served here): only the members the
// app calls. KakaoTalk is taken as available when its package is installed; neither KakaoTalk nor a Kakao
// account can be reached from here, so a login ends in a NotSupported ClientError, and there is never a token
// or user. Logout and unlink succeed (there is nothing to drop).
package com.kakao.sdk.user;

import android.content.Context;
import android.content.pm.PackageManager;

import com.kakao.sdk.auth.model.OAuthToken;
import com.kakao.sdk.common.model.ClientError;
import com.kakao.sdk.common.model.ClientErrorCause;
import com.kakao.sdk.user.model.User;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class UserApiClient {
    private static final UserApiClient INSTANCE = new UserApiClient();

    /** The signed-in token; stays null here. */
    public OAuthToken token;

    public static UserApiClient getInstance() {
        return INSTANCE;
    }

    public boolean isKakaoTalkLoginAvailable(Context context) {
        try {
            context.getPackageManager().getPackageInfo("com.kakao.talk", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public void loginWithKakaoTalk(Context context, Function2<? super OAuthToken, ? super Throwable, Unit> callback) {
        callback.invoke(null, new ClientError(ClientErrorCause.NotSupported, "KakaoTalk can't be reached"));
    }

    public void loginWithKakaoAccount(Context context, Function2<? super OAuthToken, ? super Throwable, Unit> callback) {
        callback.invoke(null, new ClientError(ClientErrorCause.NotSupported, "Kakao account login can't be reached"));
    }

    public void me(Function2<? super User, ? super Throwable, Unit> callback) {
        callback.invoke(null, new ClientError(ClientErrorCause.TokenNotFound, "not signed in"));
    }

    public void accessTokenInfo(Function2<Object, ? super Throwable, Unit> callback) {
        callback.invoke(null, new ClientError(ClientErrorCause.TokenNotFound, "not signed in"));
    }

    public void logout(Function1<? super Throwable, Unit> callback) {
        token = null;
        callback.invoke(null);
    }

    public void unlink(Function1<? super Throwable, Unit> callback) {
        token = null;
        callback.invoke(null);
    }
}
