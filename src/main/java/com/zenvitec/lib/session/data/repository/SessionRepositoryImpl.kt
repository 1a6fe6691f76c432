/*
 * Reads the cache without touching the network. A remote request writes each issued session to the
 * cache before the Single hands it on. The cache source returns only a session whose app and user
 * match the params.
 */
package com.zenvitec.lib.session.data.repository

import com.zenvitec.lib.session.data.source.SessionCacheDataSource
import com.zenvitec.lib.session.data.source.SessionRemoteDataSource
import com.zenvitec.lib.session.domain.Session
import com.zenvitec.lib.session.domain.SessionParams
import com.zenvitec.lib.session.domain.SessionRepository
import io.reactivex.Single

class SessionRepositoryImpl(
    private val cacheDataSource: SessionCacheDataSource,
    private val remoteDataSource: SessionRemoteDataSource,
) : SessionRepository {

    override fun getCachedSession(params: SessionParams): Session? = cacheDataSource.getSession(params)

    /**
     * doOnSuccess runs only on success, so a failed request leaves the earlier cached session in
     * place.
     */
    override fun requestSession(params: SessionParams): Single<Session> =
        remoteDataSource.requestSession(params).doOnSuccess { cacheDataSource.saveSession(it) }

    override fun clear() = cacheDataSource.clear()
}
