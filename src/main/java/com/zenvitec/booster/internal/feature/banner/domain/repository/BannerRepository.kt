package com.zenvitec.booster.internal.feature.banner.domain.repository

import com.zenvitec.booster.internal.feature.banner.domain.model.Banner
import io.reactivex.rxjava3.core.Single

interface BannerRepository {
    /**
     * Returns the banners for one user, wrapped in a Single.
     */
    fun fetchBanners(userId: String): Single<List<Banner>>
}
