/*
 * Implements the banner repository over the network API. Each request sends the injected app key,
 * with the user id passed as buid, and maps every DTO in the returned list into a domain Banner,
 * keeping the list order.
 */
package com.zenvitec.booster.internal.feature.banner.infrastructure.repository

import com.zenvitec.booster.internal.feature.banner.domain.model.Banner
import com.zenvitec.booster.internal.feature.banner.domain.repository.BannerRepository
import com.zenvitec.booster.internal.library.network.BuzzBoosterApi
import com.zenvitec.booster.internal.library.network.di.AppKey
import io.reactivex.rxjava3.core.Single

internal class BannerRepositoryImpl(
    private val buzzBoosterApi: BuzzBoosterApi,
    @AppKey private val appKey: String,
) : BannerRepository {
    override fun fetchBanners(userId: String): Single<List<Banner>> {
        return buzzBoosterApi.fetchBanners(
            appKey = appKey,
            buid = userId,
        ).map { dtos -> dtos.map { it.toModel() } }
    }
}
