// Stand-in for the Kakao SDK's user module (com.kakao.sdk:v2-user is not served here): only the members the
// app calls, in the SDK's Kotlin form (UserApiClient.instance, a named callback). KakaoTalk is taken as available
// when its package is installed. Neither KakaoTalk nor a Kakao account can be reached from here: the account
// that signs in is the one a test sets with setAccount; without one, a login ends in a NotSupported ClientError.
// Logout and unlink drop the token.
package com.kakao.sdk.user

import android.content.Context
import android.content.pm.PackageManager

import com.kakao.sdk.auth.model.OAuthToken
import com.kakao.sdk.common.model.ClientError
import com.kakao.sdk.common.model.ClientErrorCause
import com.kakao.sdk.user.model.User

class UserApiClient private constructor() {

    /** The signed-in token; set by a login of the account a test set. */
    @JvmField
    var token: OAuthToken? = null

    /** The Kakao account that signs in here (a test sets it), or null. */
    private var account: User? = null

    fun isKakaoTalkLoginAvailable(context: Context): Boolean {
        return try {
            context.packageManager.getPackageInfo("com.kakao.talk", 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    fun loginWithKakaoTalk(context: Context, callback: (OAuthToken?, Throwable?) -> Unit) {
        login(callback, "KakaoTalk can't be reached")
    }

    fun loginWithKakaoAccount(context: Context, callback: (OAuthToken?, Throwable?) -> Unit) {
        login(callback, "Kakao account login can't be reached")
    }

    private fun login(callback: (OAuthToken?, Throwable?) -> Unit, failure: String) {
        val user = account
        if (user == null) {
            callback(null, ClientError(ClientErrorCause.NotSupported, failure))
        } else {
            token = OAuthToken("kakao-access-" + user.id)
            callback(token, null)
        }
    }

    fun me(callback: (User?, Throwable?) -> Unit) {
        if (token == null) callback(null, ClientError(ClientErrorCause.TokenNotFound, "not signed in"))
        else callback(account, null)
    }

    fun accessTokenInfo(callback: (Any?, Throwable?) -> Unit) {
        if (token == null) callback(null, ClientError(ClientErrorCause.TokenNotFound, "not signed in"))
        else callback(account!!.id, null)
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

        /** Sets the Kakao account that the next login signs in (null: no account, logins fail). */
        @JvmStatic
        fun setAccount(user: User?) {
            instance.account = user
            instance.token = null
        }
    }
}
