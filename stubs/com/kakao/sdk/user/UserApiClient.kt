// Stand-in for the Kakao SDK's user module (com.kakao.sdk:v2-user is not served here): only the members the
// app calls, in the SDK's Kotlin form (UserApiClient.instance, a named callback). KakaoTalk is taken as available
// when its package is installed; neither KakaoTalk nor a Kakao account can be reached from here, so a login ends
// in a NotSupported ClientError, and there is never a token or user. Logout and unlink succeed (there is nothing
// to drop).
package com.kakao.sdk.user

import android.content.Context
import android.content.pm.PackageManager

import com.kakao.sdk.auth.model.OAuthToken
import com.kakao.sdk.common.model.ClientError
import com.kakao.sdk.common.model.ClientErrorCause
import com.kakao.sdk.user.model.User

class UserApiClient private constructor() {

    /** The signed-in token; stays null here. */
    @JvmField
    var token: OAuthToken? = null

    fun isKakaoTalkLoginAvailable(context: Context): Boolean {
        return try {
            context.packageManager.getPackageInfo("com.kakao.talk", 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    fun loginWithKakaoTalk(context: Context, callback: (OAuthToken?, Throwable?) -> Unit) {
        callback(null, ClientError(ClientErrorCause.NotSupported, "KakaoTalk can't be reached"))
    }

    fun loginWithKakaoAccount(context: Context, callback: (OAuthToken?, Throwable?) -> Unit) {
        callback(null, ClientError(ClientErrorCause.NotSupported, "Kakao account login can't be reached"))
    }

    fun me(callback: (User?, Throwable?) -> Unit) {
        callback(null, ClientError(ClientErrorCause.TokenNotFound, "not signed in"))
    }

    fun accessTokenInfo(callback: (Any?, Throwable?) -> Unit) {
        callback(null, ClientError(ClientErrorCause.TokenNotFound, "not signed in"))
    }

    fun logout(callback: (Throwable?) -> Unit) {
        token = null
        callback(null)
    }

    fun unlink(callback: (Throwable?) -> Unit) {
        token = null
        callback(null)
    }

    companion object {
        @JvmStatic
        val instance = UserApiClient()
    }
}
