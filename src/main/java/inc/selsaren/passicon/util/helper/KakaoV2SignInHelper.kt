package inc.selsaren.passicon.util.helper

import android.app.Activity
import android.content.Intent

import androidx.fragment.app.FragmentActivity

import com.kakao.sdk.auth.AuthApiClient
import com.kakao.sdk.auth.model.OAuthToken
import com.kakao.sdk.common.model.ClientError
import com.kakao.sdk.common.model.ClientErrorCause
import com.kakao.sdk.common.model.KakaoSdkError
import com.kakao.sdk.user.UserApiClient
import com.kakao.sdk.user.model.User

import inc.selsaren.passicon.Constant
import inc.selsaren.passicon.models.api.OAuthReq
import inc.selsaren.passicon.util.Logger

import java.security.GeneralSecurityException

class KakaoV2SignInHelper(activity: FragmentActivity?): SignInHelper(activity, Constant.OauthType.KAKAO.value) {

    /**
     * 카카오 로그인을 수행한다.
     */
    fun login(activity: Activity) {
        // 카카오계정으로 로그인 공통 callback 구성
        // 카카오톡으로 로그인 할 수 없어 카카오계정으로 로그인할 경우 사용됨
        val callback: (OAuthToken?, Throwable?) -> Unit =
            { token, error ->
                if (error != null) {
                    (error as? ClientError)?.let {
                        // A user cancel in account login is reported as -11 so callers can tell it
                        // apart from a failure. Any other ClientError cause, or any
                        // non-ClientError, is reported as -10.
                        if (it.reason == ClientErrorCause.Cancelled) {
                            Logger.e("카카오계정으로 로그인 사용자 취소 ")
                            onSignInListener?.onComplete(-11, null)
                        } else {
                            Logger.e("카카오계정으로 로그인 실패", error)
                            onSignInListener?.onComplete(-10, null)
                        }
                    } ?: run {
                        Logger.e("카카오계정으로 로그인 실패", error)
                        onSignInListener?.onComplete(-10, null)
                    }
                } else if (token != null) {
                    Logger.i("카카오계정으로 로그인 성공")
                    // Both login paths end here. The SDK access token is passed on to fetch the
                    // user and build the sign-in request.
                    me(token.accessToken)
                }
            }

        // 카카오톡으로 로그인할 수 있으면 카카오톡으로 로그인, 아니면 카카오계정으로 로그인
        if (UserApiClient.instance.isKakaoTalkLoginAvailable(activity)) {
            UserApiClient.instance.loginWithKakaoTalk(activity) { token, error ->
                if (error != null) {
                    Logger.e("카카오톡으로 로그인 실패", error)

                    // 사용자가 카카오톡 설치 후 디바이스 권한 요청 화면에서 로그인을 취소한 경우,
                    // 의도적인 로그인 취소로 보고 카카오계정으로 로그인 시도 없이 사용자가 취소한 것으로 처리
                    if (error is ClientError && error.reason == ClientErrorCause.Cancelled) {
                        Logger.e("카카오계정으로 로그인 사용자 취소 ")
                        // Cancelling at the KakaoTalk consent screen is final and reports -11
                        // without trying account login. Account login is attempted only when no
                        // listener is set.
                        onSignInListener?.let {
                            it.onComplete(-11, null)
                        } ?: run {
                            UserApiClient.instance.loginWithKakaoAccount(activity, callback = callback) // 리스너가 없는 경우, 카카오계정으로 로그인 시도
                        }
                    } else {
                        // Any other KakaoTalk error falls back to account login. That path reuses
                        // the shared callback, so the listener gets exactly one result for this
                        // attempt.
                        UserApiClient.instance.loginWithKakaoAccount(activity, callback = callback) // 카카오톡에 연결된 카카오계정이 없는 경우, 카카오계정으로 로그인 시도
                    }
                } else if (token != null) {
                    Logger.i("카카오톡으로 로그인 성공")
                    me(token.accessToken)
                }
            }

        } else {
            UserApiClient.instance.loginWithKakaoAccount(activity, callback = callback) // 카카오톡으로 로그인할 수 없는 경우, 카카오계정으로 로그인 시도
        }
    }

    /**
     * 사용자 정보를 가져와서 로그인 요청 데이터를 구성한다.
     * @param token 사용자 액세스 토큰 값
     */
    fun me(token: String) {
        UserApiClient.instance.me { user, error ->
            if (error != null) {
                Logger.e("사용자 정보 요청 실패", error)
                onSignInListener?.onComplete(-10, null)

            } else if (user != null) {
                Logger.i("사용자 정보 요청 성공" +
                        "\n회원번호: ${user.id}" +
                        "\n이메일: ${user.kakaoAccount?.email}" +
                        "\n닉네임: ${user.kakaoAccount?.profile?.nickname}" +
                        "\n프로필사진: ${user.kakaoAccount?.profile?.thumbnailImageUrl}")

                // A null request means encryption failed, which is reported as the same -10 as a
                // failed user lookup.
                makeRequest(user, token)?.let {
                    onSignInComplete(it)
                } ?: run {
                    onSignInListener?.onComplete(-10, null)
                }
            }
        }
    }

    /**
     * 사용자 정보를 기반으로 로그인 요청 데이터를 구성합니다.
     * @param user Kakao User 객체
     * @param token 사용자 액세스 토큰
     * @return 구성된 로그인 요청 데이터 또는 null
     */
    private fun makeRequest(user: User, token: String): OAuthReq? {
        var request: OAuthReq? = null
        try {
            val reqId = user.id.toString()

            // 사용자 ID(id) + "_" + 로그인 타입
            request = OAuthReq()
            request.oauthType = "$type"
            // The login id is the user id plus the type. For example, id 12345 gives "12345_"
            // followed by the type value.
            request.loginId = "${reqId}_${type}"
            request.encOauthToken = encryptFromAesKeyTemp(token)
            request.encOauthDetail = encryptFromAesKeyTemp(reqId)
            request.pushToken = SettingHelper.getInstance().fcmToken
            request.aesKey = encryptAesKeyTemp()
            // The timestamp must be set before gcmData, because gcmData is the encrypted form of
            // this exact string, sent next to it in plain text.
            request.timestamp = System.currentTimeMillis().toString()
            request.gcmData = encryptFromAesKeyTemp(request.timestamp)

            // 이메일 저장
            AppFlowHelper.getInstance().tempEmail = user.kakaoAccount?.email

        } catch (e: GeneralSecurityException) {
            // If any encryption step throws, the whole request is dropped. tempEmail is then never
            // set, because it comes after every encryption call.
            e.printStackTrace()
            return null
        }

        return request
    }

    /**
     * Kakao SDK v2 연동 해지
     */
    override fun revokeAccessImpl(l: OnRevokeListener) {
        UserApiClient.instance.unlink { error ->
            if (error != null) {
                Logger.e("연결 끊기 실패", error)
            }
            else {
                Logger.i("연결 끊기 성공. SDK에서 토큰 삭제 됨")
            }
            // The listener always receives true and 0, even when unlink reports an error, so
            // callers never see an unlink failure.
            l.onComplete(true, 0)
        }
    }

    /**
     * Kakao SDK v2 로그아웃
     */
    override fun signOutImpl(l: OnSignOutListener) {
        // 로그아웃
        UserApiClient.instance.logout { error ->
            if (error != null) {
                Logger.e("로그아웃 실패. SDK에서 토큰 삭제됨", error)
            }
            else {
                Logger.i("로그아웃 성공. SDK에서 토큰 삭제됨")
            }
            // Like unlink, logout is always reported as success to the listener, whatever error
            // the SDK returns.
            l.onComplete(true, 0)
        }
    }

    /**
     * Kakao SDK v2 로그인 시작
     */
    override fun startSignInActivityForResult(activity: Activity) {
        onSignInListener?.onStart()
        login(activity)
    }

    /**
     * Kakao SDK v2 토큰 유효성 체크
     */
    override fun startSignInImpl(l: OnSignInListener) {
        l.onStart()

        // With no stored token, the result is -10 straight away and no network call is made.
        if (AuthApiClient.instance.hasToken()) {
            UserApiClient.instance.accessTokenInfo { _, error ->
                if (error != null) {
                    // Invalid-token errors and other errors both map to -10. Only a successful
                    // token check yields 10.
                    if (error is KakaoSdkError && error.isInvalidTokenError()) {
                        //액세스 토큰이 유효하지 않은 경우
                        l.onComplete(-10, null)
                    } else {
                        //기타 에러
                        l.onComplete(-10, null)
                    }
                } else {
                    // 토큰 유효성 체크 성공
                    l.onComplete(10, null)
                }
            }
        } else {
            // 로그인 필요
            l.onComplete(-10, null)
        }
    }

    override fun handleActivityOnResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        // Returns false because Kakao login results arrive through SDK callbacks, not
        // onActivityResult.
        return false
    }
}
