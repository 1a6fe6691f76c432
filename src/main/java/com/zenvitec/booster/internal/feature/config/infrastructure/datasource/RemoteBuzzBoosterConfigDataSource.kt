/*
 * Fetches the config over the network through BuzzBoosterApi, passing the injected app key, and
 * maps the response DTO to the domain model with toModel.
 */
package com.zenvitec.booster.internal.feature.config.infrastructure.datasource

import com.zenvitec.booster.internal.feature.config.domain.model.BuzzBoosterConfig
import com.zenvitec.booster.internal.feature.config.infrastructure.dto.mapper.toModel
import com.zenvitec.booster.internal.library.network.BuzzBoosterApi
import com.zenvitec.booster.internal.library.network.di.AppKey
import io.reactivex.rxjava3.core.Single

/**
 * Data source to manipulate booster config info data through network
 */
internal class RemoteBuzzBoosterConfigDataSource(
    @AppKey private val appKey: String,
    private val buzzBoosterApi: BuzzBoosterApi,
) : BuzzBoosterConfigDataSource {

    override fun fetchBuzzBoosterConfig(): Single<BuzzBoosterConfig> {
        // Unlike the local source, failures from the API call are not caught here and reach the
        // subscriber as errors.
        return buzzBoosterApi
            .fetchBuzzBoosterConfig(appKey = appKey)
            .map { it.toModel() }
    }
}
