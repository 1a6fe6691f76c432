/*
 * Loads entry points by fetching the SDK config first and then, only when the SDK is enabled,
 * calling the network API with the app key and user ID. Each returned DTO is mapped to the domain
 * model. Because of flatMap, the API is called only after the config arrives, and a config error
 * fails the whole result.
 */
package com.zenvitec.booster.internal.feature.list.infrastructure

import com.zenvitec.booster.internal.feature.config.domain.usecase.FetchBuzzBoosterConfig
import com.zenvitec.booster.internal.feature.list.domain.ListEntryPoint
import com.zenvitec.booster.internal.feature.list.domain.ListEntryPointRepository
import com.zenvitec.booster.internal.library.network.BuzzBoosterApi
import com.zenvitec.booster.internal.library.network.di.AppKey
import io.reactivex.rxjava3.core.Single

internal class ListEntryPointRepositoryImpl(
    private val buzzBoosterApi: BuzzBoosterApi,
    @AppKey
    private val appKey: String,
    private val fetchBuzzBoosterConfig: FetchBuzzBoosterConfig,
) : ListEntryPointRepository {
    override fun fetchListEntryPoints(userId: String): Single<List<ListEntryPoint>> =
        fetchBuzzBoosterConfig().flatMap { config ->
            if (config.sdkEnable) {
                // The mapping keeps the API's order, so an empty response gives an empty list, the
                // same as the disabled case.
                buzzBoosterApi.fetchListEntryPoints(appKey, userId).map { dtos ->
                    dtos.map { it.toModel() }
                }
            } else {
                // SDK disabled: no entry points are fetched
                Single.just(emptyList())
            }
        }
}
