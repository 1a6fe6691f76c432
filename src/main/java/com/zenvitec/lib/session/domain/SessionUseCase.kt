package com.zenvitec.lib.session.domain

import io.reactivex.Single

class SessionUseCase(private val repository: SessionRepository) {

    /**
     * Asks the server for a session; the issued one is cached for the same app and user.
     */
    fun requestSession(params: SessionParams): Single<Session> = repository.requestSession(params)

    /**
     * The last session issued for this app and user, if any.
     */
    fun getCachedSession(params: SessionParams): Session? = repository.getCachedSession(params)

    fun clearSession() = repository.clear()
}
