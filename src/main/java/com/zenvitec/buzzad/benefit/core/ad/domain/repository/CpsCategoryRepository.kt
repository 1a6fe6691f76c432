package com.zenvitec.buzzad.benefit.core.ad.domain.repository

import h.b.k0

/**
 * Domain-side contract for fetching CPS category names as a list of strings.
 */
interface CpsCategoryRepository {
    fun fetchCpsCategories(): k0<List<String>>
}
