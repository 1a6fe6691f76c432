/*
 * Closed set of session readiness outcomes: success carrying a session key, failure carrying a
 * throwable, or logout.
 */
package com.zenvitec.buzzad.benefit.core.auth

internal sealed class SessionReadyResult {
    data class Success(val sessionKey: String) : SessionReadyResult()

    data class Failure(val throwable: Throwable) : SessionReadyResult()

    object LoggedOut : SessionReadyResult()
}
