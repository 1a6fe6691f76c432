/*
 * Keeps the authorization token in a private SharedPreferences file named after appKey and returns
 * it as a Bearer value.
 */
package com.zenvitec.booster.internal.library.network.authorization

import android.content.Context
import com.zenvitec.booster.internal.library.network.di.AppKey

class AuthorizationTokenManager(val context: Context, @AppKey val appKey: String) {
    fun setAuthorization(token: String) {
        context.getSharedPreferences(appKey, Context.MODE_PRIVATE)
            .edit()
            .putString(AUTHORIZATION_TOKEN_KEY, token)
            .apply()
    }

    fun getAuthorization(): String {
        val token = context.getSharedPreferences(appKey, Context.MODE_PRIVATE)
            .getString(AUTHORIZATION_TOKEN_KEY, "")
            .orEmpty()

        // A missing or empty token gives "" rather than "Bearer ". A stored "abc" gives "Bearer
        // abc".
        if (token.isEmpty()) {
            return ""
        }

        return "Bearer $token"
    }

    companion object {
        private const val AUTHORIZATION_TOKEN_KEY = "com.zenvitec.booster.AUTHORIZATION_TOKEN"
    }
}
