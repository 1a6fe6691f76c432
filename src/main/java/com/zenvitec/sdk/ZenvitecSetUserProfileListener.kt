/*
 * Declares callbacks for setting a user profile: session ready, logged in, logged out, or failure
 * with an error type.
 */
package com.zenvitec.sdk

interface ZenvitecSetUserProfileListener {
    fun onSessionReady()
    fun loggedIn()
    fun loggedOut()
    fun onFailure(errorType: ErrorType)

    enum class ErrorType {
        NOT_INITIALIZED,
        INVALID_USER_ID,
    }
}
