/*
 * Callback contract that reports session readiness as success with a session key, as failure, or
 * as logout.
 */
package com.zenvitec.buzzad.benefit.core.auth

internal interface SessionReadyListenerInternal {
    fun onSuccess(sessionKey: String)

    fun onFailure(throwable: Throwable)

    fun loggedOut()
}
