package com.zenvitec.lib.session.data.source

import com.zenvitec.lib.session.data.cache.SessionSharedPreferenceCache
import com.zenvitec.lib.session.domain.Session
import com.zenvitec.lib.session.domain.SessionParams

class SessionCacheDataSource(private val cache: SessionSharedPreferenceCache) {

    /**
     * The cached session only when it was issued for the same app and user.
     */
    fun getSession(params: SessionParams): Session? =
        cache.load()?.takeIf { it.appId == params.appId && it.userId == params.userId }

    fun saveSession(session: Session) = cache.save(session)

    fun clear() = cache.clear()
}
