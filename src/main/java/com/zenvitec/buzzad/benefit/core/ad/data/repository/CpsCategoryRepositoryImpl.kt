/*
 * Implements the domain repository by handing every category fetch straight to the injected data
 * source. It adds no caching, mapping or error handling.
 */
package com.zenvitec.buzzad.benefit.core.ad.data.repository

import com.zenvitec.buzzad.benefit.core.ad.data.source.CpsCategoryDataSource
import com.zenvitec.buzzad.benefit.core.ad.domain.repository.CpsCategoryRepository

import io.reactivex.Single

class CpsCategoryRepositoryImpl(
    private val cpsCategoryDataSource: CpsCategoryDataSource,
) : CpsCategoryRepository {

    override fun fetchCpsCategories(): Single<List<String>> {
        return cpsCategoryDataSource.fetchCpsCategories()
    }
}
