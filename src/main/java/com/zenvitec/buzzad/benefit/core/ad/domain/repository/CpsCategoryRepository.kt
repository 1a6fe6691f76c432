/*
 * Domain-layer contract for fetching category names, independent of any data source.
 */
package com.zenvitec.buzzad.benefit.core.ad.domain.repository

import io.reactivex.Single

interface CpsCategoryRepository {
    fun fetchCpsCategories(): Single<List<String>>
}
