/*
 * The session store the use case reads, fills from the server and clears.
 */
package com.zenvitec.lib.session.domain

import io.reactivex.Single

interface SessionRepository {
    fun getCachedSession(params: SessionParams): Session?

    fun requestSession(params: SessionParams): Single<Session>

    fun clear()
}
