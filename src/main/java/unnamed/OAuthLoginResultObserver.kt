/*
 * Turns the server's OAuth sign-in answer into a status passed to signInCallback.onComplete.
 * Listed error codes each map to their own negative status, and any other non-"0000" code, or a
 * missing result, gives -20. On "0000" the sign-in state is stored in FlowPreferences and
 * UserInfoLoader and topic subscriptions are applied. The status then follows memberStat, and a
 * memberStat other than "0", "1" or "5" calls no callback.
 */
package unnamed

import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import inc.selsaren.passicon.models.api.OAuthReq
import inc.selsaren.passicon.models.api.OAuthRes
import inc.selsaren.passicon.service.MyFirebaseMessagingService
import androidx.lifecycle.Observer

// Case 10 of the merged ResponseDispatcher: the server's answer to an OAuth sign-in (SignInHandler).
class OAuthLoginResultObserver(
    @JvmField val oauthHandler: SignInHandler,
    @JvmField val loginRequest: OAuthReq
) : Observer<OAuthRes?> {
    override fun onChanged(response: OAuthRes?) {
        // The activity may be null. It is only logged and passed to OfferwallManager.resetUserId.
        val activity: FragmentActivity? = oauthHandler.activity
        val authType = oauthHandler.signInType
        // -20 covers both a missing result and an unlisted code; the callback gets null only in
        // this first case.
        if (response == null || response.result == null) {
            oauthHandler.signInCallback.onComplete(-20, null)
        } else {
            AppLog.debug("$activity / ${response.result!!.code} / ${response.result!!.message} / $response")
            if ("7017" == response.result!!.code) {
                oauthHandler.signInCallback.onComplete(-21, response.result)
            } else if ("7018" == response.result!!.code) {
                oauthHandler.signInCallback.onComplete(-22, response.result)
            } else if ("7056" == response.result!!.code) {
                oauthHandler.signInCallback.onComplete(-23, response.result)
            } else if ("7050" == response.result!!.code) {
                oauthHandler.signInCallback.onComplete(-24, response.result)
            } else if ("2107" == response.result!!.code) {
                oauthHandler.signInCallback.onComplete(-30, response.result)
            } else if ("2108" == response.result!!.code) {
                oauthHandler.signInCallback.onComplete(-31, response.result)
            } else if ("2109" == response.result!!.code) {
                oauthHandler.signInCallback.onComplete(-32, response.result)
            } else if ("2110" == response.result!!.code) {
                oauthHandler.signInCallback.onComplete(-33, response.result)
            } else if ("0000" != response.result!!.code) {
                oauthHandler.signInCallback.onComplete(-20, response.result)
            } else {
                UserInfoLoader.userTypeCode = response.result!!.userTypeCd
                // Only "Y" in any case turns simple UI on; any other value, null included, turns
                // it off.
                UserInfoLoader.isUsedSimpleUi = "Y".equals(response.result!!.easyHomeUsedYn, ignoreCase = true)
                FlowPreferences.getInstance().setSignInType(authType)
                // A push token is stored only when the request carried one, so otherwise the
                // earlier stored token stays.
                if (!TextUtils.isEmpty(loginRequest.pushToken)) FlowPreferences.getInstance().setUpdatedFcmToken(loginRequest.pushToken)
                FlowPreferences.getInstance().setAesKey(oauthHandler.aesKey)
                FlowPreferences.getInstance().setAppId(response.result!!.appId)
                // PASSIKEY sign-ins store the server's loginId as the email; the others store the
                // request's loginId.
                if (authType == AppConstants.LoginType.PASSIKEY.value) {
                    FlowPreferences.getInstance().setSignInEmail(response.result!!.loginId)
                } else {
                    FlowPreferences.getInstance().setSignInEmail(loginRequest.loginId)
                }
                // Topics with an empty code are skipped. Each other topic's "Y" flag, in any case,
                // sets both its saved setting and its push subscription, and a null list changes
                // nothing.
                response.result!!.fcmTopicList?.also {
                    for (i in it) {
                        val topicType = i.topicCode
                        if (topicType.isNullOrEmpty()) continue
                        val allowed = "Y".equals(i.topicAgreeYn, ignoreCase = true)
                        AppPreferences.getInstance().setNotificationAllowedFromTopic(topicType, allowed)
                        MyFirebaseMessagingService.setPushSubscribe(topicType, allowed)
                    }
                }
                val timeInText = System.currentTimeMillis()
                FlowPreferences.getInstance().setOauthTime(timeInText)
                // This runs after the sign-in email is saved above, so resetUserId receives the
                // new email.
                OfferwallManager.resetUserId(activity, FlowPreferences.getInstance().getSignInEmail())
                // Email, nickname and profile path are copied only when non-empty, so cached
                // values remain otherwise.
                if (!TextUtils.isEmpty(response.result!!.email)) UserInfoLoader.getUserInfoOrDefault().email = response.result!!.email
                if (!TextUtils.isEmpty(response.result!!.nickName)) UserInfoLoader.getUserInfoOrDefault().setNickName(response.result!!.nickName)
                // Temporary email, birthday and gender are saved only for PASSIKEY sign-ins with
                // memberStat "0" and a present ifreeInfo.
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
                // memberStat is copied as given, even when null.
                UserInfoLoader.getUserInfoOrDefault().memberStat = response.result!!.memberStat
                // "0" gives 20. "1" gives 20 without a nickname, and 10 with one. "5" gives 11.
                if (TextUtils.equals("0", response.result!!.memberStat)) {
                    oauthHandler.signInCallback.onComplete(20, response.result)
                } else if (TextUtils.equals("1", response.result!!.memberStat)) {
                    if (TextUtils.isEmpty(response.result!!.nickName)) {
                        oauthHandler.signInCallback.onComplete(20, response.result)
                    } else {
                        // Sign-in is marked complete only on the 10 and 11 paths; the 20 paths
                        // leave it unchanged.
                        FlowPreferences.getInstance().setSignInComplete(true)
                        oauthHandler.signInCallback.onComplete(10, response.result)
                    }
                } else if (TextUtils.equals("5", response.result!!.memberStat)) {
                    FlowPreferences.getInstance().setSignInComplete(true)
                    oauthHandler.signInCallback.onComplete(11, response.result)
                }
            }
        }
    }
}
