/*
 * Routes the results of many server calls to the screen or callback that asked for them. One
 * observer instance holds a branch number and two captured values. On each emitted value,
 * onChanged casts the two values and the result to the types that branch expects. It then updates
 * UI state, shared user data and stored preferences, or reports success or failure to a listener.
 * Several branches leave the outcome to a showResponseDialog call on the owning screen and
 * continue only when it returns false.
 */
package unnamed

import android.app.Activity
import android.app.job.JobParameters
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.widget.Toast

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer

import com.android.billingclient.api.Purchase
import com.google.gson.Gson

import inc.selsaren.passicon.core.CoreActivity
import inc.selsaren.passicon.models.api.CheckUserInfoRes
import inc.selsaren.passicon.models.api.NormalRes
import inc.selsaren.passicon.models.api.OAuthReq
import inc.selsaren.passicon.models.api.OAuthRes
import inc.selsaren.passicon.models.api.Res
import inc.selsaren.passicon.models.api.UserInfoRes
import inc.selsaren.passicon.models.api.WxResData
import inc.selsaren.passicon.models.api.model.AuthEmailRes
import inc.selsaren.passicon.models.api.model.CashProductVO
import inc.selsaren.passicon.service.LogHelper
import inc.selsaren.passicon.service.MyFirebaseMessagingService
import inc.selsaren.passicon.service.SystemLogScheduleManager
import inc.selsaren.passicon.ui.intro.OAuthLoginActivity
import inc.selsaren.passicon.ui.intro.SplashActivity
import inc.selsaren.passicon.ui.intro.UserJoinActivity
import inc.selsaren.passicon.ui.main.dialogfragment.DatePickerDialogFragment
import inc.selsaren.passicon.ui.main.dialogfragment.MailChangeDialogFragment
import inc.selsaren.passicon.ui.main.dialogfragment.MessageDialogFragment
import inc.selsaren.passicon.ui.main.fragment.EventVoteDetailFragment
import inc.selsaren.passicon.ui.navigation.BasicProfileActivity
import inc.selsaren.passicon.ui.navigation.ProfileActivity
import inc.selsaren.passicon.ui.navigation.fragment.ChargingPaidFragment
import inc.selsaren.passicon.ui.navigation.fragment.SettingLangFragment

import org.greenrobot.eventbus.EventBus

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Observer whose handling is chosen by [branchId]; [firstArg] and [secondArg]
 * are the values captured for that handler.
 */
class ResponseDispatcher(
    val branchId: Int,
    val firstArg: Any?,
    val secondArg: Any?
) : Observer<Any?> {
    /**
     * Each branch casts firstArg, secondArg and t with `as`, so the values captured at
     * construction must match that branch's types or a ClassCastException is thrown. Any branchId
     * from 0 to 17 picks a numbered branch, and every other value, negative ones included, falls
     * to the WeChat branch at the end.
     */
    override fun onChanged(t: Any?) {
        when (branchId) {
            // Branch 0 handles a charge precheck before a reward ad is played.
            0 -> {
                val processor = firstArg as ChargeRequester
                val callback = secondArg as ChargingListener?
                val response = t as Res<*>?
                var error: ResultError? = null

                // A missing response or result becomes error 1000 and is reported through the
                // shared error block below.
                if (response?.result == null) {
                    error = ResultError(processor, 1000, null)
                } else {
                    // Code 0000 plays the ad. Code 7046 reports straight to the callback, or does
                    // nothing if there is none, and leaves error null. Any other code is turned
                    // into an error from its numeric value and message.
                    when (response.result!!.code) {
                        "0000" -> processor.playRewardAd(callback)
                        "7046" -> if (callback != null) {
                            callback.onFailed(ResultError(processor, response.result!!.code.toInt(), response.result!!.message))
                        }
                        else -> error = ResultError(processor, response.result!!.code.toInt(), response.result!!.message)
                    }
                }

                // This runs only when an error was built, so with code 7046 onFailed is called
                // once, never twice.
                error?.apply {
                    this.toString()
                    callback?.onFailed(this)
                }
            }
            // Branch 1 applies a nickname change on BasicProfileActivity.
            1 -> {
                val screen = firstArg as BasicProfileActivity
                val nickname = secondArg as String?
                val result = t as NormalRes.NResult?
                screen.hideProgress()
                // The progress indicator is hidden first, so it is cleared even when the screen is
                // going away and nothing else is done.
                if (screen.isFinishing || screen.isDestroyed) return
                when {
                    result == null -> CommonUtils.showErrorNetworkStateDialog(screen, null)
                    TextUtils.equals("0000", result.code) -> {
                        // On success the new nickname is written both to the screen and to the
                        // shared user info, so other views see it.
                        screen.nick = nickname
                        UserInfoLoader.getUserInfoOrDefault().nickName = nickname
                        screen.setResult(Activity.RESULT_OK)
                        EventBus.getDefault().post(AppConstants.BusEvent2(MyStarEventType.PROFILE_REFRESH))
                        // The profile image upload runs only after the nickname is accepted. If
                        // the nickname is rejected, the upload does not start.
                        screen.uploadProfileImage()
                    }
                    // Code 7005 gets a toast and clears the nickname field's drawables instead of
                    // the generic error dialog.
                    TextUtils.equals("7005", result.code) -> {
                        screen.binding.etNick.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                        Toast.makeText(screen, StringIds.already_exist_nick, Toast.LENGTH_SHORT).show()
                    }
                    else -> CommonUtils.showErrorResponseDialog(screen, result, null)
                }
            }
            // Branch 2 confirms a subscription purchase with the server.
            2 -> {
                val onResult = firstArg as BillingHelper.PurchaseListener
                val purchase = secondArg as Purchase
                val response = t as NormalRes?
                if (response?.result?.code == "0000") {
                    // Only code 0000 counts as success. The listener gets the first product id,
                    // the order id and the purchase token.
                    onResult.onSuccess(
                        purchase.products.first(),
                        purchase.orderId!!,
                        purchase.purchaseToken
                    )
                } else {
                    // Any other outcome is logged with the code, or -1 when there is none, and the
                    // message, or "result is null", plus the purchase's original JSON. For
                    // example, a null response logs "-1:result is null".
                    LogHelper.log(
                        SystemLogScheduleManager.LogType.PAYMENT,
                        StringBuilder("""FailedSubscribe /storePay/getStarTlktlkSbscInfo ${response?.result?.code?.toInt() ?: -1}:${response?.result?.message ?: "result is null"} purchase:""")
                            .append(purchase.originalJson).toString(),
                        null
                    )
                    // Every non-0000 case is reported to the listener as a FailedServer billing
                    // error.
                    onResult.onFailed(BillingHelper.BillingError(BillingHelper.BillingErrorType.FailedServer))
                }
            }
            // Branch 3 checks server health before a paid charge is started from
            // ChargingPaidFragment.
            3 -> {
                val pageScope = firstArg as ChargingPaidFragment
                val product = secondArg as CashProductVO
                val status = t as String?
                AppLog.debug("checkServerHealth $status")

                // The status is logged before this check, but nothing visible happens if the
                // fragment is unavailable, detached or being removed.
                if (pageScope.isUnavailable || pageScope.isDetached || pageScope.isRemoving) {
                    return
                }

                // Both an empty status and the literal "fail" are treated as the server being
                // down.
                if (TextUtils.isEmpty(status) || TextUtils.equals(status, "fail")) {
                    pageScope.hideProgress()
                    AppLog.error("server not avail")
                    MessageDialogFragment.showWhenResumed(
                        pageScope,
                        text = BillingHelper.BillingErrorType.NotConnected.message,
                        positiveButton = pageScope.getString(StringIds.btn_ok)
                    )
                } else {
                    // startCharge is launched on the main dispatcher in a new scope that is not
                    // tied to the fragment's lifecycle.
                    CoroutineScope(Dispatchers.Main).launch {
                        pageScope.startCharge(product)
                    }
                }
            }
            // Branch 4 handles blocking a comment on the vote detail screen.
            4 -> {
                val screen = firstArg as EventVoteDetailFragment
                val commentSeq = secondArg as String?
                val result = t as NormalRes.NResult?
                screen.hideProgress()
                // If showResponseDialog returns true, the branch stops, so the block is neither
                // tracked nor followed by a reload.
                if (screen.showResponseDialog(result, null)) return
                AnalyticsTracker.track(
                    "service_log_comments_block",
                    ShareDataMapper.transferCommentsBlock(commentSeq, "y")
                )
                // The detail for the screen's current board sequence is reloaded to show the
                // change.
                screen.loadDetail(screen.boardSeq)
            }
            // Branch 5 checks whether a new email is free in MailChangeDialogFragment. navigate
            // receives true only when no check below matches.
            5 -> {
                val dialog = firstArg as MailChangeDialogFragment
                val navigate = secondArg as ResultHandler
                val response = t as Res<*>?
                val screen: CoreActivity = dialog.coreActivity
                // The progress indicator lives on the hosting CoreActivity, not on the dialog.
                screen.hideProgress()
                val userState = response?.result as CheckUserInfoRes?
                when {
                    // 7048 is tested before 7047, and both before the generic dialog, so these
                    // codes get a toast instead of a dialog.
                    dialog.checkRespCode(userState, "7048") -> {
                        dialog.binding.etEmail.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                        Toast.makeText(dialog.context, dialog.getString(StringIds.pop_already_exist_email), Toast.LENGTH_LONG).show()
                        navigate.invoke(false)
                    }
                    // For 7047 the toast shows the server's own message, not a fixed string.
                    dialog.checkRespCode(response?.result as CheckUserInfoRes?, "7047") -> {
                        dialog.binding.etEmail.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                        Toast.makeText(dialog.context, (response?.result as CheckUserInfoRes).message, Toast.LENGTH_LONG).show()
                        navigate.invoke(false)
                    }
                    // Any other error reported by showResponseDialog also gives false.
                    screen.showResponseDialog(response, null) -> navigate.invoke(false)
                    else -> navigate.invoke(true)
                }
            }
            // Branch 6 handles an email verification request from the mail change dialog.
            6 -> {
                val dialog = firstArg as MailChangeDialogFragment
                val verifyCallback = secondArg as MultiLambdaFunction
                val response = t as Res<*>?
                val screen: CoreActivity = dialog.coreActivity
                screen.hideProgress()
                // The retry listener wraps the same callback with 10. On success the callback gets
                // true and the email auth token from the result.
                if (!screen.showResponseDialog(response, RetryClickListener(verifyCallback, 10))) {
                    verifyCallback.invoke(true, (response?.result as AuthEmailRes).emailAuthToken)
                }
            }
            // Branch 7 is the same verification flow from OAuthLoginActivity, with 14 passed to
            // the retry listener.
            7 -> {
                val clickListener = firstArg as OAuthLoginActivity
                val checkListener  = secondArg as EmailAuthCallback
                val response = t as Res<*>?
                clickListener.hideProgress()
                if (!clickListener.showResponseDialog(response, RetryClickListener(checkListener, 14))) {
                    checkListener.onSuccess(true, (response?.result as AuthEmailRes).emailAuthToken)
                }
            }
            // Branch 8 applies a birthdate change on ProfileActivity.
            8 -> {
                val clickListener = firstArg as ProfileActivity
                val callback  = secondArg as DatePickerDialogFragment.DatePickerResult
                val response = t as NormalRes.NResult?
                clickListener.hideProgress()
                if (clickListener.showResponseDialog(response, null)) return
                // When toBirth yields null, the label shows the gender_not_open string instead.
                clickListener.binding.tvBirth.text = CommonUtils.toBirth(callback.dateString) ?: clickListener.getString(StringIds.gender_not_open)
                clickListener.userInfo?.let {
                    // The date is written to the screen's own userInfo when present and always to
                    // the shared user info, so both stay in step.
                    it.birthDt = callback.dateString
                }
                UserInfoLoader.getUserInfoOrDefault().birthDt = callback.dateString
                Toast.makeText(clickListener, StringIds.toast_change_birthdate_complete, Toast.LENGTH_SHORT).show()
            }
            // Branch 9 saves a language choice from SettingLangFragment.
            9 -> {
                val fragment = firstArg as SettingLangFragment
                val selectedLang = secondArg as String?
                val response = t as NormalRes?
                if (fragment.activity == null) return
                // Progress is hidden only after the activity check, so a detached fragment is left
                // untouched.
                fragment.hideProgress()
                if (fragment.showResponseDialog(response, null)) return
                // The locale is stored before it is applied and broadcast, so listeners of
                // CHANGED_LOCALE read the new code.
                LocaleManager.getInstance().setLocaleCode(selectedLang)
                CommonUtils.changeLocaleCode(fragment.activity)
                EventBus.getDefault().post(AppConstants.BusEvent2(MyStarEventType.CHANGED_LOCALE))
                // The hosting activity is finished after the change.
                fragment.activity?.finish()
            }
            // Branch 10 processes an OAuth sign-in result and reports it as a numeric status to
            // the handler's sign-in callback.
            10 -> {
                val oauthHandler = firstArg as SignInHandler
                val loginRequest = secondArg as OAuthReq
                val response = t as OAuthRes?
                val activity: FragmentActivity? = oauthHandler.activity
                val authType = oauthHandler.authType
                // A missing response or result reports -20 with no data.
                if (response == null || response.result == null) {
                    oauthHandler.injectedSignInCallback.onComplete(-20, null)
                } else {
                    AppLog.debug("$activity / ${response.result!!.code} / ${response.result!!.message} / $response")
                    // Specific server codes map to their own statuses: 7017 to -21, 7018 to -22,
                    // 7056 to -23, 7050 to -24, and 2107 to 2110 to -30 through -33.
                    if ("7017" == response.result!!.code) {
                        oauthHandler.injectedSignInCallback.onComplete(-21, response.result)
                    } else if ("7018" == response.result!!.code) {
                        oauthHandler.injectedSignInCallback.onComplete(-22, response.result)
                    } else if ("7056" == response.result!!.code) {
                        oauthHandler.injectedSignInCallback.onComplete(-23, response.result)
                    } else if ("7050" == response.result!!.code) {
                        oauthHandler.injectedSignInCallback.onComplete(-24, response.result)
                    } else if ("2107" == response.result!!.code) {
                        oauthHandler.injectedSignInCallback.onComplete(-30, response.result)
                    } else if ("2108" == response.result!!.code) {
                        oauthHandler.injectedSignInCallback.onComplete(-31, response.result)
                    } else if ("2109" == response.result!!.code) {
                        oauthHandler.injectedSignInCallback.onComplete(-32, response.result)
                    } else if ("2110" == response.result!!.code) {
                        oauthHandler.injectedSignInCallback.onComplete(-33, response.result)
                    } else if ("0000" != response.result!!.code) {
                        oauthHandler.injectedSignInCallback.onComplete(-20, response.result)
                    } else {
                        // On 0000 the session data is stored. The simple UI flag is true only for
                        // "Y", ignoring case.
                        UserInfoLoader.userTypeCode = response.result!!.userTypeCd
                        UserInfoLoader.isUsedSimpleUi = "Y".equals(response.result!!.easyHomeUsedYn, ignoreCase = true)
                        FlowPreferences.getInstance().setSignInType(authType)
                        // The push token is stored as the updated token only when the request
                        // carried a non-empty one.
                        if (!TextUtils.isEmpty(loginRequest.pushToken)) FlowPreferences.getInstance().setUpdatedFcmToken(loginRequest.pushToken)
                        FlowPreferences.getInstance().setAesKey(oauthHandler.aesKey)
                        FlowPreferences.getInstance().setAppId(response.result!!.appId)
                        // PASSIKEY sign-ins take the login id from the response, and other types
                        // take it from the request.
                        if (authType == AppConstants.LoginType.PASSIKEY.value) {
                            FlowPreferences.getInstance().setSignInEmail(response.result!!.loginId)
                        } else {
                            FlowPreferences.getInstance().setSignInEmail(loginRequest.loginId)
                        }
                        // Each topic with a non-empty code has its allowed state saved locally and
                        // its push subscription set to match. Topics with an empty code are
                        // skipped.
                        response.result!!.fcmTopicList?.also {
                            for (i in it) {
                                val topicType = i.topicCode
                                if (topicType.isNullOrEmpty()) continue
                                val allowed = "Y".equals(i.topicAgreeYn, ignoreCase = true)
                                LocaleManager.getInstance().setNotificationAllowedFromTopic(topicType, allowed)
                                MyFirebaseMessagingService.setPushSubscribe(topicType, allowed)
                            }
                        }
                        // The current wall-clock time in milliseconds is stored as the sign-in
                        // time.
                        val timeInText = System.currentTimeMillis()
                        FlowPreferences.getInstance().setOauthTime(timeInText)
                        // This reads back the sign-in email stored just above, so it must stay
                        // after setSignInEmail.
                        OfferwallManager.resetUserId(activity, FlowPreferences.getInstance().getSignInEmail())
                        // Email, nickname and profile path overwrite the shared user info only
                        // when the response has a non-empty value. memberStat is always copied.
                        if (!TextUtils.isEmpty(response.result!!.email)) UserInfoLoader.getUserInfoOrDefault().email = response.result!!.email
                        if (!TextUtils.isEmpty(response.result!!.nickName)) UserInfoLoader.getUserInfoOrDefault().nickName = response.result!!.nickName
                        // For memberStat 0 with a PASSIKEY sign-in, the temporary email, birthday
                        // and gender are stored from ifreeInfo when it exists.
                        if (TextUtils.equals("0", response.result!!.memberStat)) {
                            if (authType == AppConstants.LoginType.PASSIKEY.value) {
                                response.result?.let {
                                    if(it.ifreeInfo != null) {
                                        FlowPreferences.getInstance().setTempEmail(it.ifreeInfo.email)
                                        FlowPreferences.getInstance().setTempBirth(it.ifreeInfo.birthday)
                                        FlowPreferences.getInstance().setTempGender(it.ifreeInfo.gender)
                                    }
                                }
                            }
                        }
                        if (!TextUtils.isEmpty(response.result!!.profilePicPathStorage)) UserInfoLoader.getUserInfoOrDefault().profilePicPath = response.result!!.profilePicPathStorage
                        UserInfoLoader.getUserInfoOrDefault().memberStat = response.result!!.memberStat
                        // The final status depends on memberStat. 0 gives 20. 1 with an empty
                        // nickname also gives 20, so member status 1 and nickname "" reports 20. 1
                        // with a nickname marks sign-in complete and gives 10. 5 marks it complete
                        // and gives 11. Any other memberStat invokes no callback.
                        if (TextUtils.equals("0", response.result!!.memberStat)) {
                            oauthHandler.injectedSignInCallback.onComplete(20, response.result)
                        } else if (TextUtils.equals("1", response.result!!.memberStat)) {
                            if (TextUtils.isEmpty(response.result!!.nickName)) {
                                oauthHandler.injectedSignInCallback.onComplete(20, response.result)
                            } else {
                                FlowPreferences.getInstance().setSignInComplete(true)
                                oauthHandler.injectedSignInCallback.onComplete(10, response.result)
                            }
                        } else if (TextUtils.equals("5", response.result!!.memberStat)) {
                            FlowPreferences.getInstance().setSignInComplete(true)
                            oauthHandler.injectedSignInCallback.onComplete(11, response.result)
                        }
                    }
                }
            }
            // Branch 11 handles the FCM token upload made during the splash screen.
            11 -> {
                val splashActivity = firstArg as SplashActivity
                val fcmToken = secondArg as String?
                val result = t as NormalRes.NResult?
                if (result == null || TextUtils.isEmpty(result.code)) {
                    // When the splash is finishing or destroyed, no dialog is shown and
                    // observeServerSystem is called directly. Otherwise a network error dialog is
                    // shown with listener id 1.
                    if (splashActivity.isFinishing || splashActivity.isDestroyed) {
                        splashActivity.observeServerSystem()
                    } else {
                        CommonUtils.showErrorNetworkStateDialog(splashActivity, ErrorDialogListener(splashActivity, 1))
                    }
                    FlowPreferences.getInstance().setUpdatedFcmToken(null)
                } else {
                    // The sent token is remembered only on 0000. Any other code clears it, and
                    // both paths then move on to observeServerSystem.
                    if ("0000" == result.code) {
                        AppLog.debug("AppFlowHelper.getInstance().setFcmTokenSendSuccess : $fcmToken")
                        FlowPreferences.getInstance().setUpdatedFcmToken(fcmToken)
                    } else FlowPreferences.getInstance().setUpdatedFcmToken(null)
                    splashActivity.observeServerSystem()
                }
            }
            // Branch 12 is the email verification flow from SplashActivity, with 21 passed to the
            // retry listener.
            12 -> {
                val clickListener = firstArg as SplashActivity
                val checkListener  = secondArg as EmailAuthCallback
                val response = t as Res<*>?
                clickListener.hideProgress()
                if (!clickListener.showResponseDialog(response, RetryClickListener(checkListener, 21))) {
                    checkListener.onSuccess(true, (response?.result as AuthEmailRes).emailAuthToken)
                }
            }
            // Branch 13 ignores the emitted value and ends the scheduled log job, passing false as
            // the reschedule flag.
            13 -> {
                val job = firstArg as SystemLogScheduleManager
                val param = secondArg as JobParameters
                job.jobFinished(param, false)
            }
            // Branch 14 validates the join email on UserJoinActivity. onCheck receives true only
            // when no error path matches.
            14 -> {
                val screen = firstArg as UserJoinActivity
                val onCheck = secondArg as ConfirmCallback
                val response = t as Res<*>?
                screen.hideProgress()
                // For passkey joins, code 7047 gets a custom dialog that names the login type the
                // email is already joined with.
                if (screen.passkeyJoin && screen.checkRespCode(response, "7047")) {
                    AnalyticsTracker.track("view_pop_duplicate_email", null)
                    screen.binding.etJoinEmail.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                    val existType = (response?.result as CheckUserInfoRes?)?.joinedOauthType
                    // joinedOauthType is compared with each login type's value as text. A missing
                    // or unmatched value shows the UNKNOWN name.
                    val existTypeName: String = when (existType) {
                        AppConstants.LoginType.GOOGLE.value.toString() -> AppConstants.LoginType.GOOGLE.string
                        AppConstants.LoginType.KAKAO.value.toString() -> AppConstants.LoginType.KAKAO.string
                        AppConstants.LoginType.WX.value.toString() -> AppConstants.LoginType.WX.string
                        AppConstants.LoginType.PASSIKEY.value.toString() -> AppConstants.LoginType.PASSIKEY.string
                        AppConstants.LoginType.APPLE.value.toString() -> AppConstants.LoginType.APPLE.string
                        else -> AppConstants.LoginType.UNKNOWN.string
                    }

                    val mess = SpannableString(screen.getString(StringIds.pop_already_exist_email_ifree_signup, existTypeName))
                    // indexOf returns -1 when the highlight text is not in the message, so the
                    // bounds check then skips the colour span.
                    val start = mess.indexOf(screen.getString(StringIds.pop_already_exist_email_ifree_signup_in))
                    val end = start + screen.getString(StringIds.pop_already_exist_email_ifree_signup_in).length
                    if (start >= 0 && end <= mess.length) mess.setSpan(ForegroundColorSpan(screen.resources.getColor(ColorRes.color_ff4b71, null)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    MessageDialogFragment.showWhenResumed(
                        activity = screen,
                        text = mess,
                        positiveButton = screen.getString(StringIds.btn_ok)
                    )
                    // The custom dialog path still reports failure to the caller.
                    onCheck.invoke(false)
                } else if (screen.showResponseDialog(response, null)) {
                    val code = (response?.result as CheckUserInfoRes?)?.code
                    if (code == "7048") {
                        screen.binding.etJoinEmail.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                    } else if (code == "7047") {
                        AnalyticsTracker.track("view_pop_duplicate_email", null)
                        screen.binding.etJoinEmail.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                    }
                    onCheck.invoke(false)
                } else {
                    onCheck.invoke(true)
                }
            }
            // Branch 15 validates the join nickname. Only code 7005 clears the field's drawables,
            // and any error gives false.
            15 -> {
                val screen = firstArg as UserJoinActivity
                val onCheck = secondArg as ConfirmCallback
                val response = t as Res<*>?
                screen.hideProgress()
                if (screen.showResponseDialog(response, null)) {
                    val code = (response?.result as CheckUserInfoRes?)?.code
                    if (code == "7005") {
                        // duplicated nick name
                        screen.binding.etJoinNick.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                    }
                    onCheck.invoke(false)
                } else {
                    onCheck.invoke(true)
                }
            }
            // Branch 16 validates the join birthdate. Only code 7053 clears the field's drawables,
            // and any error gives false.
            16 -> {
                val screen = firstArg as UserJoinActivity
                val onCheck = secondArg as ConfirmCallback
                val response = t as Res<*>?
                screen.hideProgress()
                if (screen.showResponseDialog(response, null)) {
                    val code = (response?.result as CheckUserInfoRes?)?.code
                    if (code == "7053") {
                        screen.binding.etJoinBirth.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                    }
                    onCheck.invoke(false)
                } else {
                    onCheck.invoke(true)
                }
            }
            // Branch 17 loads user info and copies the point balances into the captured PointInfo.
            17 -> {
                val onResult = firstArg as UserInfoResultCallback
                val pointInfo = secondArg as PointInfo
                val netResp = t as Res<*>?
                val userInfo = netResp?.result as UserInfoRes?
                if (userInfo == null) {
                    // A missing result is reported as error 7999.
                    onResult.invoke(false, null, ErrorInfo(7999))
                } else {
                    if (TextUtils.equals("0000", userInfo.code)) {
                        // On 0000 the shared user info is replaced first, then each point value
                        // present is converted to Int before success is reported.
                        UserInfoLoader.setUserInfo(userInfo)
                        userInfo.nowPoint?.also { pointInfo.point = it.toInt() }
                        userInfo.cashNowPoint?.also { pointInfo.cashPoint = it.toInt() }
                        onResult.invoke(true, userInfo, null)
                    } else {
                        // Other codes are passed on as numeric errors with their message. A code
                        // such as "70A1", or a null code, throws NumberFormatException in parseInt
                        // and falls back to 7999.
                        try {
                            onResult.invoke(false, null, ErrorInfo(Integer.parseInt(userInfo.code), userInfo.message))
                        } catch (e: NumberFormatException) {
                            onResult.invoke(false, null, ErrorInfo(7999))
                        }
                    }
                }
            }
            else -> {
                // This branch turns a WeChat response body into an OAuth sign-in request.
                val nextStep = firstArg as WeChatSignIn
                val wxCode = secondArg as String?
                val wxResult =  t as String?
                try {
                    // Gson returns null for a null body, so the next line then throws. That
                    // exception, like a parse failure, is caught below.
                    val wxResp = Gson().fromJson(wxResult, WxResData::class.java)
                    wxResp.mAuthCode = wxCode
                    val loginRequest = nextStep.buildOAuthRequest(wxResp)
                    if(loginRequest != null) {
                        // When a request is built, sign-in continues and the method returns, which
                        // skips the failure report.
                        nextStep.onSignInComplete(loginRequest)
                        return
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                // Every path that does not return above ends here and reports -10 to the login
                // callback when one is set.
                if(nextStep.loginCallback != null) nextStep.loginCallback!!.onComplete(-10, null)
            }
        }
    }
}
