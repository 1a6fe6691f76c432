/*
 * Maps the params to a request and passes it through ParamsBuilder. The request is sent with the
 * session API, and the answer is checked before it is turned into a Session carrying the caller's
 * app and user ids.
 */
package com.zenvitec.lib.session.data.source

import com.zenvitec.lib.apiclient.feature.session.SessionServiceApi
import com.zenvitec.lib.paramsbuilder.ParamsBuilder
import com.zenvitec.lib.session.SessionMapper
import com.zenvitec.lib.session.SessionRequestMapper
import com.zenvitec.lib.session.domain.Session
import com.zenvitec.lib.session.domain.SessionParams
import io.reactivex.Single
import retrofit2.HttpException

class SessionRemoteDataSource(
    private val sessionServiceApi: SessionServiceApi,
    private val sessionMapper: SessionMapper,
    private val sessionRequestMapper: SessionRequestMapper,
    private val paramsBuilder: ParamsBuilder,
) {
    /**
     * Fails on an HTTP error, a non-zero code or an answer without a result.
     */
    fun requestSession(params: SessionParams): Single<Session> =
        sessionServiceApi.requestSession(paramsBuilder.build(sessionRequestMapper.map(params)))
            .map { response ->
                if (!response.isSuccessful) throw HttpException(response)
                // A successful HTTP status with no body still fails the Single.
                val raw = response.body() ?: throw IllegalStateException("empty session response")
                val result = raw.result
                // Only code 0 together with a result is accepted. Any other answer fails with the
                // server's code and message in the exception text.
                if (raw.code != 0 || result == null) throw IllegalStateException("session error ${raw.code}: ${raw.message}")
                sessionMapper.map(params, result)
            }
}
