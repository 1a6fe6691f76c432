/*
 * Base for provider-specific sign-in flows, where getInstance picks a subclass by OAuth type. A
 * sign-in first creates a temporary AES key and then stores the listener, in that order, before
 * the subclass code runs, because the encryption helpers and the success path both read that key.
 * onSignInComplete sends an OAuthReq to the server and maps error codes to the listener's
 * constants. On success it writes session data into AppFlowHelper, UserInfoLoader and
 * SettingHelper before reporting the member state. Sign-out and revoke clear app data first and
 * then delegate to the subclass.
 */
package inc.selsaren.passicon.util.helper;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import inc.selsaren.passicon.App;
import inc.selsaren.passicon.Constant;
import inc.selsaren.passicon.http.RfRequestManager;
import inc.selsaren.passicon.models.api.OAuthReq;
import inc.selsaren.passicon.models.api.OAuthRes;
import inc.selsaren.passicon.models.api.model.UserFcmTopicVO;
import inc.selsaren.passicon.service.MyFirebaseMessagingService;
import inc.selsaren.passicon.util.AESCrypt;
import inc.selsaren.passicon.util.Logger;
import inc.selsaren.passicon.util.RSACipher;
import unnamed.OfferwallManager;
import unnamed.UserInfoLoader;

import java.security.GeneralSecurityException;
import java.util.List;

/**
 * 인증 타입에 따른 각각의 로그인에 대한 처리를 담당한다.
 * 구글과 카카오로그인에 따른 각각의 로그인과 회원상태 따른 처리를 담당한다.
 */
public abstract class SignInHelper {

    /**
     * Every failure code is negative and every success code positive, and values are grouped by
     * tens: -1x, -2x, -3x for failures, 1x and 2x for success.
     */
    public interface OnSignInListener {

        int FAIL_PROVIDER = -10;

        int FAIL_PROVIDER_SIGN_IN_CANCELLED = -11;

        int FAIL_SERVER = -20;

        int FAIL_SERVER_WITHDRAWAL = -21;

        int FAIL_SERVER_ABUSER = -22;

        int FAIL_SERVER_PERIOD_SUSPENSION = -23;

        int FAIL_SERVER_DORMANT = -24;

        int SUCCESS_MEMBER = 10;

        int SUCCESS_INTEGRATION_MEMBER = 11;

        int SUCCESS_NONE_MEMBER = 20;

        int FAIL_ALREADY_CONVERT_PASSIKEY = -30;

        int FAIL_EXIST_CONVERT_PASSIKEY = -31;

        int FAIL_EXIST_ACCOUNT_PASSIKEY = -32;

        int FAIL_DUPLICATE_COVERT_PASSIKEY = -33;

        void onStart();

        /**
         * Within onSignInComplete, errorResult is the server result object on every path, success
         * included, and is null only when the response or its result was missing.
         */
        void onComplete(int recode, OAuthRes.Result errorResult);

    }

    public interface OnSignOutListener {

        void onStart();

        void onComplete(boolean isSuccess, int recode);

    }

    public interface OnRevokeListener {

        void onStart();

        void onComplete(boolean isSuccess, int recode);

    }

    protected FragmentActivity activity;
    /**
     * Fixed OAuth type of this instance; it is recorded as the sign-in type on success and decides
     * where the sign-in email is taken from.
     */
    protected final int type;
    protected OnSignInListener onSignInListener;
    protected OnSignOutListener onSignOutListener;
    protected OnRevokeListener onRevokeListener;

    /**
     * Null until generateAESKeyTemp runs and replaced on every sign-in attempt; a successful login
     * stores it as the app's AES key.
     */
    protected String aesKeyTemp;

    /**
     * 생성자
     */
    SignInHelper(FragmentActivity activity, int signInType) {
        this.activity = activity;
        this.type = signInType;
    }

    /**
     * 인증타입에 따라 각각의 로그인 객체를 생성하여 반환한다 (팩토리 메소드 패턴)
     */
    public static SignInHelper getInstance(FragmentActivity activity, int oauthType) {
        SignInHelper signInHelper;

        Logger.d("SignInType: " + oauthType);

        // Any type other than the three checked values falls back to GoogleSignInHelper.
        if (oauthType == Constant.OauthType.KAKAO.getValue()) {
            signInHelper = new KakaoV2SignInHelper(activity);
        } else if (oauthType == Constant.OauthType.WX.getValue()) {
            signInHelper = new WxSignInHelper(activity);
        } else if (oauthType == Constant.OauthType.PASSIKEY.getValue()) {
            signInHelper = new PassikeySignInHelper(activity);
        } else {
            signInHelper = new GoogleSignInHelper(activity);
        }

        return signInHelper;
    }

    /**
     * Needs generateAESKeyTemp to have run first; the temporary key is encrypted with the RSA key
     * held by SettingHelper.
     */
    protected String encryptAesKeyTemp() throws GeneralSecurityException {
        return RSACipher.encrypt(aesKeyTemp, SettingHelper.getInstance().getRsaKey());
    }

    /**
     * Encrypts a value with the temporary key, so the same key must still be in aesKeyTemp when
     * the reply is handled and stored.
     */
    protected String encryptFromAesKeyTemp(String value) throws GeneralSecurityException {
        return AESCrypt.INSTANCE.encryptV2(aesKeyTemp, value);
    }

    public void generateAESKeyTemp() throws Exception {
        try {
            // 임시 키 생성
            aesKeyTemp = AESCrypt.INSTANCE.generateKeyTemp();
        } catch (Exception e) {
            // The cause is not attached, only its message, and the throw happens before
            // startSignIn stores the new listener.
            throw new Exception("Error - Key not generated : " + e.getMessage());
        }
    }

    public abstract boolean handleActivityOnResult(final int requestCode, final int resultCode,
                                                   final Intent data);

    /**
     * 로그인 결과
     * @param req 로그인 요청 정보
     */
    public void onSignInComplete(@NonNull final OAuthReq req) {

        // The observer runs when the server replies and needs onSignInListener set; both start
        // methods set it before the subclass code runs.
        RfRequestManager.getInstance().sendLoginOauth(req, new Observer<OAuthRes>() {
            @Override
            public void onChanged(OAuthRes res) {
                // A missing response or result is reported as FAIL_SERVER with no result object.
                if (res == null || res.result == null) {
                    onSignInListener.onComplete(OnSignInListener.FAIL_SERVER, null);

                    return;
                }

                Logger.d(activity + " / " + res.result.code + " / " + res.result.message
                        + " / " + res.toString());

                // Each known account or conversion code maps to its own constant and returns; any
                // other code except 0000 becomes FAIL_SERVER, so only 0000 reaches the success
                // path.
                if ("7017".equals(res.result.code)) { // 탈퇴계정
                    onSignInListener.onComplete(OnSignInListener.FAIL_SERVER_WITHDRAWAL, res.result);
                    return;
                } else if ("7018".equals(res.result.code)) { // 제제계정
                    onSignInListener.onComplete(OnSignInListener.FAIL_SERVER_ABUSER, res.result);
                    return;
                } else if ("7056".equals(res.result.code)) { // 이용제한계정
                    onSignInListener.onComplete(OnSignInListener.FAIL_SERVER_PERIOD_SUSPENSION, res.result);
                    return;
                } else if ("7050".equals(res.result.code)) { // 휴면계정
                    onSignInListener.onComplete(OnSignInListener.FAIL_SERVER_DORMANT, res.result);
                    return;
                }

                else if ("2107".equals(res.result.code)) { // 이미 전환된 패스키 회원
                    onSignInListener.onComplete(OnSignInListener.FAIL_ALREADY_CONVERT_PASSIKEY, res.result);
                    return;
                }
                else if ("2108".equals(res.result.code)) { // IFREE 에 이미 전환된 회원이 있습니다.
                    onSignInListener.onComplete(OnSignInListener.FAIL_EXIST_CONVERT_PASSIKEY, res.result);
                    return;
                }
                else if ("2109".equals(res.result.code)) { // IFREE 에 이미 기존회원이 존재합니다.
                    onSignInListener.onComplete(OnSignInListener.FAIL_EXIST_ACCOUNT_PASSIKEY, res.result);
                    return;
                }
                else if ("2110".equals(res.result.code)) { // 중복적 전환을 시도하려 합니다.
                    onSignInListener.onComplete(OnSignInListener.FAIL_DUPLICATE_COVERT_PASSIKEY, res.result);
                    return;
                }

                else if (!"0000".equals(res.result.code)) { // 확인할 수 없는 오류
                    onSignInListener.onComplete(OnSignInListener.FAIL_SERVER, res.result);
                    return;
                }

                // From here the login is accepted, and session state is written before the
                // listener learns which member state applies.
                UserInfoLoader.userTypeCode = res.result.userTypeCd;

                // 단순 UI 설정
                UserInfoLoader.isUsedSimpleUi =
                        "Y".equalsIgnoreCase(res.result.easyHomeUsedYn);

                // OAuth 성공 타입을 설정
                AppFlowHelper.getInstance().setSignInType(type);

                // The push token is saved only when the request carried a non-empty one; otherwise
                // the stored token stays.
                if (!TextUtils.isEmpty(req.pushToken)) { // 수정된 Token이 있으면,
                    AppFlowHelper.getInstance().setUpdatedFcmToken(req.pushToken); // apiPushToken
                }

                // AES_KEY_TEMP Update
                AppFlowHelper.getInstance().setAesKey(aesKeyTemp);

                // 앱 아이디 저장
                AppFlowHelper.getInstance().setAppId(res.result.appId);

                // Passikey Login
                if (type == Constant.OauthType.PASSIKEY.getValue()) {
                    // Passikey logins take the ID from the server result, others from the request;
                    // the value stored here is read back a few lines below to reset the offerwall
                    // user ID, so it must be set first.
                    AppFlowHelper.getInstance().setSignInEmail(res.result.loginId);
                } else {
                    AppFlowHelper.getInstance().setSignInEmail(req.loginId);
                }

                // Each topic's agreement is saved and the FCM subscription set to match; anything
                // but Y in any case, null included, counts as not allowed.
                List<UserFcmTopicVO> fcmTopicList = res.result.fcmTopicList;
                if (fcmTopicList != null) {
                    for (UserFcmTopicVO item : fcmTopicList) {
                        boolean allowed = "Y".equalsIgnoreCase(item.getTopicAgreeYn());
                        SettingHelper.getInstance().setNotificationAllowedFromTopic(
                                item.getTopicCode(), allowed);
                        MyFirebaseMessagingService.setPushSubscribe(item.getTopicCode(), allowed);
                    }
                }

                // 현재 로그인 시간 저장
                Long currentTimeMillis = System.currentTimeMillis();
                AppFlowHelper.getInstance().setOauthTime(currentTimeMillis);

                // 적립용 로그인 아이디 초기화
                OfferwallManager.resetUserId(activity, AppFlowHelper.getInstance().getSignInEmail());

                // 이메일 변수 업데이트
                if (!TextUtils.isEmpty(res.result.email))
                    UserInfoLoader.getUserInfoOrDefault().setEmail(res.result.email);

                // 닉네임 업데이트
                if (!TextUtils.isEmpty(res.result.nickName))
                    UserInfoLoader.getUserInfoOrDefault().setNickName(res.result.nickName);

                // 패스키 회원 임시 회원일경우 패스키 I-FREE 정보 값 업데이트
                if (TextUtils.equals("0", res.result.memberStat)
                        && type == Constant.OauthType.PASSIKEY.getValue()
                        && res.result.ifreeInfo != null) {

                    // Reached only for memberStat 0 on a Passikey login with ifreeInfo present;
                    // otherwise the temporary email, birth and gender are left as they were.
                    AppFlowHelper.getInstance().setTempEmail(res.result.ifreeInfo.getEmail());
                    AppFlowHelper.getInstance().setTempBirth(res.result.ifreeInfo.getBirthday());
                    AppFlowHelper.getInstance().setTempGender(res.result.ifreeInfo.getGender());
                }

                // 프로필 업데이트
                if (!TextUtils.isEmpty(res.result.profilePicPathStorage))
                    UserInfoLoader.getUserInfoOrDefault().setProfilePicPath(res.result.profilePicPathStorage);

                // 회원상태 값 업데이트
                UserInfoLoader.getUserInfoOrDefault().setMemberStat(res.result.memberStat);

                // 로그인에 따른 신규회원, 기존회원 구분
                if (TextUtils.equals("0", res.result.memberStat)) { // 미가입(임시회원)

                    // memberStat 0 is treated as not registered regardless of whether a nickname
                    // came back.
                    onSignInListener.onComplete(OnSignInListener.SUCCESS_NONE_MEMBER, res.result);
                } else if (TextUtils.equals("1", res.result.memberStat)) { // 정식회원

                    // 회원기본정보 여부 판단
                    if (TextUtils.isEmpty(res.result.nickName)) { // 닉네임 입력이 없다면
                        // A full member without a nickname gets the same not-registered outcome,
                        // and sign-in is not marked complete.
                        onSignInListener.onComplete(OnSignInListener.SUCCESS_NONE_MEMBER, res.result);
                    } else { // 그 외에는 정회원으로 바로 이동.
                        AppFlowHelper.getInstance().setSignInComplete(true);
                        onSignInListener.onComplete(OnSignInListener.SUCCESS_MEMBER, res.result);
                    }
                } else if (TextUtils.equals("5", res.result.memberStat)) { // 통합회원이면

                    // As for a full member with a nickname, sign-in is marked complete; a
                    // memberStat other than 0, 1 or 5 passes this chain with no listener call at
                    // all.
                    AppFlowHelper.getInstance().setSignInComplete(true);
                    onSignInListener.onComplete(OnSignInListener.SUCCESS_INTEGRATION_MEMBER, res.result);
                }
            }
        });
    }

    /**
     * 계정 연결 끊기
     */
    public void revokeAccess(@NonNull final OnRevokeListener onRevokeListener) {

        // The listener is stored and told of the start before app data is cleared, and the
        // subclass revoke runs only after clearing.
        this.onRevokeListener = onRevokeListener;
        onRevokeListener.onStart();

        // 어플리케이션 정보 초기화
        App.initializeAppData();

        // 하위 구현된 회원 탈퇴 코드 호출
        revokeAccessImpl(onRevokeListener);
    }

    protected abstract void revokeAccessImpl(@NonNull final OnRevokeListener onRevokeListener);

    /**
     * 로그아웃
     */
    public void signOut(@NonNull final OnSignOutListener onSignOutListener) {

        // Same order as revokeAccess: notify the start, clear app data, then run the subclass
        // sign-out.
        this.onSignOutListener = onSignOutListener;
        onSignOutListener.onStart();

        // 어플리케이션 정보 초기화
        App.initializeAppData();

        // 하위 구현된 로그아웃 코드 호출
        signOutImpl(onSignOutListener);
    }

    protected abstract void signOutImpl(@NonNull final OnSignOutListener onSignOutListener);

    /**
     * Key generation comes first, so if it throws, this method exits with the previous listener
     * still stored and no subclass code run.
     */
    public void startSignIn(@NonNull final OnSignInListener onSignInListener) throws Exception {

        // 임시 AES 키 생성
        generateAESKeyTemp();

        this.onSignInListener = onSignInListener;

        // 하위 구현된 로그인 코드 호출
        startSignInImpl(onSignInListener);
    }

    /**
     * Same setup as startSignIn, but control goes to the subclass's activity-based start, which
     * receives the passed Activity rather than the stored one.
     */
    public void startSignInActivityForResult(Activity activity,
                                             final OnSignInListener onSignInListener) throws Exception {

        generateAESKeyTemp();
        this.onSignInListener = onSignInListener;
        startSignInActivityForResult(activity);
    }

    protected abstract void startSignInImpl(@NonNull final OnSignInListener onSignInListener);

    protected abstract void startSignInActivityForResult(Activity activity);

}
