/*
 * Fetches a unit's config from the remote service through a worker and delivers the result on the
 * given scheduler. The secondary constructor builds the worker from the API, request and mapper,
 * so the request's appId, unitId and ifa decide what is fetched, not the unitId passed to
 * getAllConfig. Reading single values and writing both throw.
 */
package com.zenvitec.lib.config.data

import com.zenvitec.config.api.ConfigServiceApi
import com.zenvitec.buzzlib.logger.BuzzLog
import com.zenvitec.lib.config.data.worker.ConcurrentOneWorker
import com.zenvitec.lib.config.data.worker.DefaultWorker
import com.zenvitec.lib.config.domain.model.Config
import com.zenvitec.lib.config.domain.model.ConfigRequest
import io.reactivex.Scheduler
import io.reactivex.Single

internal class ConfigRemoteDataSource(
    private val scheduler: Scheduler,
    private val worker: DefaultWorker<Config>
) : ConfigDataSource {

    companion object {
        private const val TAG = "ConfigRemoteDataSource"
    }

    constructor(
        configServiceApi: ConfigServiceApi,
        scheduler: Scheduler,
        configRequest: ConfigRequest,
        mapper: ConfigMapper
    ) : this(
        scheduler = scheduler,
        worker = ConcurrentOneWorker {
            BuzzLog.d(
                TAG, "Fetch config from remote: " +
                    "appId=${configRequest.appId}, unitId=${configRequest.unitId}"
            )
            val configs = configServiceApi.listConfigs(
                configRequest.appId,
                configRequest.unitId,
                configRequest.ifa
            ).configs
            // The mapper turns the response's raw config list into a Config; a null list throws
            // here.
            mapper.transform(configs!!)
        }
    )

    override fun getAllConfig(unitId: String): Single<Config> {
        // observeOn moves only the delivery of the result to scheduler; where the fetch runs
        // depends on the worker.
        return worker.run().observeOn(scheduler)
    }

    override fun getValue(unitId: String, key: String): String? {
        throw RuntimeException("Get config value for key for remote data source is not implemented.")
    }

    override fun updateConfig(unitId: String, config: Config) {
        throw RuntimeException("Update config for remote data source is not implemented.")
    }
}
