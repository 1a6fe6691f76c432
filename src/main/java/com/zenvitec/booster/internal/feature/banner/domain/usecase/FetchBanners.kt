/*
 * Passes a user id straight to the banner repository and returns its Single unchanged, adding no
 * mapping, caching or scheduling of its own.
 */
package com.zenvitec.booster.internal.feature.banner.domain.usecase

import com.zenvitec.booster.internal.feature.banner.domain.model.Banner
import com.zenvitec.booster.internal.feature.banner.domain.repository.BannerRepository
import io.reactivex.rxjava3.core.Single

/**
 * Interactor Layer
 */
class FetchBanners(
    private val repository: BannerRepository,
) {
    operator fun invoke(
        userId: String,
    ): Single<List<Banner>> {
        return repository.fetchBanners(userId)
    }
}
