/*
 * Signs a user in with Kakao and turns the result into the app's OAuth login request.
 * startSignInActivityForResult reports the start and calls login, which tries KakaoTalk first and
 * falls back to the account login. A token from either path leads to me, which fetches the user,
 * and makeRequest then builds the encrypted request that goes to onSignInComplete. Failures reach
 * signInCallback, when one is set, as -10 or -11, while doSignIn, doRevokeAccess and doSignOut
 * each talk to the SDK on their own.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.kakao.sdk.auth.AuthApiClient;
import com.kakao.sdk.auth.model.OAuthToken;
import com.kakao.sdk.common.model.ClientError;
import com.kakao.sdk.common.model.ClientErrorCause;
import com.kakao.sdk.user.UserApiClient;
import com.kakao.sdk.user.model.User;

import inc.selsaren.passicon.models.api.OAuthReq;
import inc.selsaren.passicon.util.RSACipher;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Kakao sign-in for SignInHandler (as KakaoV2SignInHelper does it for the older SignInHelper):
 * KakaoTalk login when available, else Kakao account login; the user's id and access token go to the
 * app's server as an OAuth login. A cancel reports -11, any other failure -10.
 */
public final class KakaoSignIn extends SignInHandler {

    public KakaoSignIn(FragmentActivity activity) {
        super(activity, AppConstants.LoginType.KAKAO.getValue());
    }

    public void login(Activity activity) {
        // The account login uses this callback whether it runs directly or as KakaoTalk's
        // fallback; a result with neither an error nor a token reports nothing.
        Function2<OAuthToken, Throwable, Unit> callback = (token, error) -> {
            if (error != null) {
                // Only a ClientError whose cause is Cancelled counts as a user cancel and gives
                // -11; an error of any other type or cause gives -10.
                if (error instanceof ClientError && ((ClientError) error).getReason() == ClientErrorCause.Cancelled) {
                    AppLog.e("Kakao account login cancelled");
                    if (signInCallback != null) signInCallback.onComplete(-11, null);
                } else {
                    AppLog.e("Kakao account login failed", error);
                    if (signInCallback != null) signInCallback.onComplete(-10, null);
                }
            } else if (token != null) {
                AppLog.i("Kakao account login succeeded");
                me(token.getAccessToken());
            }
            return Unit.INSTANCE;
        };

        if (UserApiClient.getInstance().isKakaoTalkLoginAvailable(activity)) {
            UserApiClient.getInstance().loginWithKakaoTalk(activity, (token, error) -> {
                if (error != null) {
                    AppLog.e("KakaoTalk login failed", error);
                    // A cancel on KakaoTalk's consent screen is final; without a listener the account login is tried.
                    if (error instanceof ClientError && ((ClientError) error).getReason() == ClientErrorCause.Cancelled) {
                        if (signInCallback != null) {
                            signInCallback.onComplete(-11, null);
                        } else {
                            UserApiClient.getInstance().loginWithKakaoAccount(activity, callback);
                        }
                    } else {
                        // Any KakaoTalk failure other than a cancel falls back to the account
                        // login, so the user gets a second sign-in attempt instead of an error
                        // code.
                        UserApiClient.getInstance().loginWithKakaoAccount(activity, callback);
                    }
                } else if (token != null) {
                    AppLog.i("KakaoTalk login succeeded");
                    me(token.getAccessToken());
                }
                return Unit.INSTANCE;
            });
        } else {
            UserApiClient.getInstance().loginWithKakaoAccount(activity, callback);
        }
    }

    /** Fetches the user and sends the sign-in request built from it. */
    public void me(String token) {
        // The access token is held in the closure and used only once the user arrives, because the
        // request needs both the user id and the token.
        UserApiClient.getInstance().me((user, error) -> {
            if (error != null) {
                AppLog.e("Kakao user request failed", error);
                if (signInCallback != null) signInCallback.onComplete(-10, null);
            } else if (user != null) {
                OAuthReq request = makeRequest(user, token);
                // A null request means makeRequest caught an exception, and that case is reported
                // as -10.
                if (request != null) {
                    onSignInComplete(request);
                } else if (signInCallback != null) {
                    signInCallback.onComplete(-10, null);
                }
            }
            return Unit.INSTANCE;
        });
    }

    private OAuthReq makeRequest(User user, String token) {
        try {
            // The numeric Kakao id is the base of the login id; for example, id 12345 becomes
            // "12345_" followed by the sign-in type.
            String reqId = String.valueOf(user.getId());
            OAuthReq request = new OAuthReq();
            request.oauthType = String.valueOf(signInType);
            request.loginId = reqId + "_" + signInType;
            // The token and the id are each passed through encryptValue, so neither value goes
            // into the request in plain form.
            request.encOauthToken = encryptValue(token);
            request.encOauthDetail = encryptValue(reqId);
            request.pushToken = AppPreferences.getInstance().getFcmToken();
            // The AES key goes out encrypted by RSACipher with the RSA key kept in AppPreferences.
            request.aesKey = RSACipher.encrypt(aesKey, AppPreferences.getInstance().getRsaKey());
            request.timestamp = String.valueOf(System.currentTimeMillis());
            // The timestamp is read once and sent both in plain form and encrypted, so the two
            // fields come from the same value.
            request.gcmData = encryptValue(request.timestamp);
            // Kakao may return no account data, and in that case null is stored as the temp email.
            FlowPreferences.getInstance().setTempEmail(user.getKakaoAccount() == null ? null : user.getKakaoAccount().getEmail());
            return request;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /** Checks the stored Kakao token: 10 when valid, else -10. */
    @Override
    public void doSignIn(SignInListener callback) {
        // onStart is reported before either branch, so each call is followed by one onComplete,
        // with 10 or -10.
        callback.onStart();
        // A stored token alone is not enough, because accessTokenInfo is asked to confirm it
        // before 10 is reported.
        if (AuthApiClient.getInstance().hasToken()) {
            UserApiClient.getInstance().accessTokenInfo((info, error) -> {
                callback.onComplete(error != null ? -10 : 10, null);
                return Unit.INSTANCE;
            });
        } else {
            callback.onComplete(-10, null);
        }
    }

    @Override
    public void startSignInActivityForResult(Activity activity) {
        // onStart is skipped when no callback is set, but login still runs.
        if (signInCallback != null) {
            signInCallback.onStart();
        }
        login(activity);
    }

    /** Kakao answers through the SDK's callbacks, not onActivityResult. */
    @Override
    public boolean handleActivityOnResult(int requestCode, int resultCode, Intent data) {
        // Returning false tells the caller that this handler did not consume the activity result.
        return false;
    }

    /** Unlink is always reported as done. */
    @Override
    public void doRevokeAccess(LoginCallback callback) {
        UserApiClient.getInstance().unlink(error -> {
            if (error != null) AppLog.e("Kakao unlink failed", error);
            // An unlink error is only logged, and the second argument is 0 on both paths.
            callback.onComplete(true, 0);
            return Unit.INSTANCE;
        });
    }

    /** Logout is always reported as done. */
    @Override
    public void doSignOut(AuthCallback callback) {
        UserApiClient.getInstance().logout(error -> {
            if (error != null) AppLog.e("Kakao logout failed", error);
            // As with unlink, a logout error is only logged and never changes what the callback
            // receives.
            callback.onComplete(true, 0);
            return Unit.INSTANCE;
        });
    }
}
