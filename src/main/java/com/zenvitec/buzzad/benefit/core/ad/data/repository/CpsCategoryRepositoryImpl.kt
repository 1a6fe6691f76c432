package com.zenvitec.buzzad.benefit.core.ad.data.repository

import com.zenvitec.buzzad.benefit.core.ad.data.source.CpsCategoryDataSource
import com.zenvitec.buzzad.benefit.core.ad.domain.repository.CpsCategoryRepository

import h.b.k0

class CpsCategoryRepositoryImpl(
    private val cpsCategoryDataSource: CpsCategoryDataSource,
) : CpsCategoryRepository {

    /**
     * Passes the data source result through unchanged, with no caching or mapping at this layer.
     */
    override fun fetchCpsCategories(): k0<List<String>> {
        return cpsCategoryDataSource.fetchCpsCategories()
    }
}
