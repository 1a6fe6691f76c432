/*
 * Keeps process-wide SDK state: initialize hands the application and config to BuzzBenefitInternal
 * and records the application only when its completion callback runs, which is what isInitialized
 * checks. login and logout both go through setUserProfile, which refuses to act before that point
 * and otherwise builds a UserProfileInternal and passes it to
 * BuzzBenefitInternal.updateUserProfileAndSession. The session callbacks update the loggedIn flag
 * read by isLoggedIn. On a successful login, post-login work starts on an IO coroutine and the
 * caller's listener is called on the main dispatcher. Callers must wait for onCompleted before
 * logging in or out.
 */
package com.zenvitec.sdk

import android.app.Application
import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase
import com.zenvitec.buzzad.benefit.BuzzBenefitInternal
import com.zenvitec.buzzad.benefit.annotation.BuzzExperimentalApi
import com.zenvitec.buzzad.benefit.core.auth.SessionReadyListenerInternal
import com.zenvitec.buzzad.benefit.core.models.UserProfileInternal
import com.zenvitec.buzzbenefit.BuzzBenefitConfig
import com.zenvitec.buzzlib.logger.BuzzLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object ZenvitecSdk {
    private const val TAG = "ZenvitecSdk"

    /**
     * Null until the init callback fires; being non-null is the whole test behind isInitialized,
     * and it supplies the context for post-login work.
     */
    private var application: Application? = null
    /**
     * Seeded from the profile known at initialize, then changed only by the session callbacks in
     * setUserProfile, or reset to false when a profile change is tried before initialization.
     */
    private var loggedIn = false

    /**
     * Zenvitec SDK를 초기화합니다. 광고 요청과 사용자 프로필 설정 등을 위해 반드시 먼저 초기화해야 합니다.
     *
     * SDK를 초기화한 후 [ZenvitecSdk.login]을 호출하여 사용자 정보를 설정합니다.
     *
     * @param onCompleted SDK 초기화 완료되면 호출됩니다. [ZenvitecSdk.login], [ZenvitecSdk.logout]은 이 콜백
     * 호출 이후에 호출해야 합니다.
     */
    @JvmStatic
    fun initialize(
        application: Application,
        buzzBenefitConfig: BuzzBenefitConfig,
        onCompleted: () -> Unit = {},
    ) {
        // The trailing lambda is the completion callback; application is stored before onCompleted
        // runs, so code inside onCompleted already sees isInitialized as true.
        BuzzBenefitInternal.init(
            application,
            buzzBenefitConfig,
        ) {
            this.application = application
            onCompleted()
        }
        // Read right after init is started, without waiting for its callback; a non-empty user id
        // already known to BuzzBenefitInternal marks the SDK logged in, while an empty or missing
        // id leaves loggedIn unchanged.
        val userProfile = BuzzBenefitInternal.getUserProfile()
        if (!userProfile?.userId.isNullOrEmpty()) {
            loggedIn = true
        }
    }

    @JvmStatic
    val isInitialized: Boolean
        get() = application != null

    /**
     * 버즈빌 SDK에 사용자 정보를 로그인합니다.
     *
     * 버즈빌 SDK 초기화가 완료된 후에 호출해야 합니다.
     *
     * @param user 로그인할 사용자 정보
     * @param listener 로그인 결과를 받을 리스너
     */
    @JvmStatic
    fun login(user: ZenvitecSdkUser, listener: ZenvitecSdkLoginListener? = null) {
        // Only userId, gender and birthYear are passed on; setOptInMarketing and properties of the
        // user are not used here.
        setUserProfile(user.userId, user.gender, user.birthYear, listener)
    }

    /**
     * 버즈빌 SDK에 로그인 상태일 때, 로그아웃합니다.
     *
     * 버즈빌 SDK 초기화가 완료된 후에 호출해야 합니다.
     */
    @JvmStatic
    fun logout() {
        // Logout is the null-userId branch of setUserProfile; with UNKNOWN mapped to a null
        // gender, the profile sent carries no user data.
        setUserProfile(
            userId = null,
            gender = ZenvitecSdkUser.Gender.UNKNOWN,
            birthYear = null,
            listener = null,
        )
    }

    private fun setUserProfile(
        userId: String?,
        gender: ZenvitecSdkUser.Gender,
        birthYear: Int?,
        listener: ZenvitecSdkLoginListener?,
    ) {
        // The guard runs before any profile is built, so a call made before the init callback
        // fails synchronously with NOT_INITIALIZED and also clears loggedIn.
        if (!isInitialized) {
            BuzzLog.e(TAG, "ZenvitecSdk is not initialized. Please call init() first.")
            loggedIn = false
            listener?.onFailure(ZenvitecSdkLoginListener.ErrorType.NOT_INITIALIZED)
            return
        }

        val zenvitecUserGender: UserProfileInternal.Gender? = when (gender) {
            ZenvitecSdkUser.Gender.MALE -> UserProfileInternal.Gender.MALE
            ZenvitecSdkUser.Gender.FEMALE -> UserProfileInternal.Gender.FEMALE
            ZenvitecSdkUser.Gender.UNKNOWN -> null
        }
        // The same profile is sent in all three branches below; only the callbacks, the logging
        // and what the listener hears differ.
        val userProfile: UserProfileInternal = UserProfileInternal.Builder()
            .userId(userId)
            .gender(zenvitecUserGender)
            .birthYear(birthYear)
            .build()

        // userId is null. Logout Zenvitec SDK.
        if (userId == null) {
            // No listener is involved on logout; the flag follows whichever callback arrives,
            // loggedOut or onFailure giving false and onSuccess giving true.
            BuzzLog.d(TAG, "setUserProfile userId is null. logging out.")
            BuzzBenefitInternal.updateUserProfileAndSession(
                userProfile,
                object : SessionReadyListenerInternal {
                    override fun onSuccess(sessionKey: String) {
                        BuzzLog.e(
                            TAG,
                            "setUserProfile userId is null. onSuccess is not expected."
                        )
                        loggedIn = true
                    }

                    override fun onFailure(throwable: Throwable) {
                        BuzzLog.e(
                            TAG,
                            "setUserProfile userId is null. onFailure is not expected. throwable: $throwable"
                        )
                        loggedIn = false
                    }

                    override fun loggedOut() {
                        BuzzLog.d(TAG, "setUserProfile userId is null. loggedOut")
                        loggedIn = false
                    }
                },
            )
            return
        }

        // An empty id is still sent to updateUserProfileAndSession, but the listener is told
        // INVALID_USER_ID at once on the calling thread, without waiting for the session
        // callbacks.
        if (userId.isEmpty()) {
            BuzzLog.e(TAG, "setUserProfile userId is empty. logging out.")
            BuzzBenefitInternal.updateUserProfileAndSession(
                userProfile,
                object : SessionReadyListenerInternal {
                    override fun onSuccess(sessionKey: String) {
                        BuzzLog.e(
                            TAG,
                            "setUserProfile userId is empty. onSuccess is not expected."
                        )
                        loggedIn = true
                    }

                    override fun onFailure(throwable: Throwable) {
                        BuzzLog.d(TAG, "setUserProfile userId is empty. onFailure: $throwable")
                        loggedIn = false
                    }

                    override fun loggedOut() {
                        BuzzLog.e(TAG, "setUserProfile userId is empty. loggedOut is not expected.")
                        loggedIn = false
                    }
                },
            )
            listener?.onFailure(ZenvitecSdkLoginListener.ErrorType.INVALID_USER_ID)
            return
        }

        // userId is not null. Login Zenvitec SDK.
        BuzzBenefitInternal.updateUserProfileAndSession(
            userProfile,
            object : SessionReadyListenerInternal {
                override fun onSuccess(sessionKey: String) {
                    BuzzLog.d(TAG, "updateUserProfileAndSession onSuccess")
                    // Both launches return at once, so the IO work, the listener call on the main
                    // dispatcher and the loggedIn assignment below have no fixed order among them;
                    // the ?. calls skip the post-login work if application is null.
                    CoroutineScope(Dispatchers.IO).launch {
                        // do post login task in background thread
                        application?.applicationContext?.createBuzzAdBenefit()?.postLoginTask()
                    }
                    CoroutineScope(Dispatchers.Main).launch {
                        // do login listener in main thread
                        listener?.onSuccess()
                    }
                    loggedIn = true
                }

                // A failed login reports UNKNOWN to the listener on the main dispatcher; loggedIn
                // keeps whatever value it had.
                override fun onFailure(throwable: Throwable) {
                    BuzzLog.e(TAG, "updateUserProfileAndSession onFailure: $throwable")
                    CoroutineScope(Dispatchers.Main).launch {
                        listener?.onFailure(ZenvitecSdkLoginListener.ErrorType.UNKNOWN)
                    }
                }

                override fun loggedOut() {
                    BuzzLog.e(TAG, "updateUserProfileAndSession loggedOut is not expected.")
                    loggedIn = false
                }
            },
        )
    }

    /**
     * Reflects only the last initialize check or session callback; it is not queried from
     * BuzzBenefitInternal.
     */
    val isLoggedIn: Boolean
        get() = loggedIn

    /**
     * 버즈 인사이트 기능을 비활성화합니다.
     */
    @JvmStatic
    @BuzzExperimentalApi
    fun disableBuzzInsight() {
        // Sets a global flag on BuzzAdBenefitBase; nothing in this object turns it back on.
        BuzzAdBenefitBase.isBuzzInsightEnabled = false
    }

    val versionName: String
        get() = "6.7.6"
}
