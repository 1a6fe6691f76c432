package com.zenvitec.booster.internal.feature.banner.domain.repository

import com.zenvitec.booster.internal.feature.banner.domain.model.Banner
import xs.k0_2

interface BannerRepository {
    /**
     * Returns the banners for one user, wrapped in k0_2.
     */
    fun fetchBanners(userId: String): k0_2<List<Banner>>
}
