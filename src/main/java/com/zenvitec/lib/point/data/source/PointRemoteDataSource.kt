/*
 * Fetches app config and balance through blocking point service API calls, each wrapped in a
 * Single that is subscribed on the io scheduler. The constructor sets default headers on the API
 * client, so requests made after construction carry the bearer token.
 */
package com.zenvitec.lib.point.data.source

import com.zenvitec.lib.point.data.mapper.AppConfigMapper
import com.zenvitec.lib.point.domain.model.PointAppConfig
import com.zenvitec.point.api.PointServiceApi
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

internal class PointRemoteDataSource(
    private val pointServiceApi: PointServiceApi,
    authToken: String
) : PointDataSource {

    init {
        pointServiceApi.apiClient.addDefaultHeader("accept-encoding", "identity")
        pointServiceApi.apiClient.addDefaultHeader("Authorization", "Bearer $authToken")
    }

    override fun getAppConfig(): Single<PointAppConfig> {
        return Single.create<PointAppConfig> { emitter ->
            try {
                val mapper = AppConfigMapper()
                emitter.onSuccess(mapper.transformFrom(pointServiceApi.appConfig))
            } catch (e: Throwable) {
                // tryOnError drops the error if the subscriber has already disposed, rather than
                // passing it to RxJava's global error handler.
                emitter.tryOnError(e)
            }
        }.subscribeOn(Schedulers.io())
    }

    override fun getBalance(): Single<Int> {
        return Single.create<Int> { emitter ->
            try {
                // A non-numeric amount makes parseInt throw, and the catch turns that into an
                // error signal.
                emitter.onSuccess(Integer.parseInt(pointServiceApi.balance.amount))
            } catch (e: Exception) {
                emitter.tryOnError(e)
            }
        }.subscribeOn(Schedulers.io())
    }

}
