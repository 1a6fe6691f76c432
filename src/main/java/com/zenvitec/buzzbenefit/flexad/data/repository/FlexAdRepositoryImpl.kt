/*
 * Fetches a page of flex ads by passing the unit id, page size and cursor unchanged to a
 * FlexAdNetworkDataSource.
 */
package com.zenvitec.buzzbenefit.flexad.data.repository

import com.zenvitec.buzzbenefit.BuzzAdError
import com.zenvitec.buzzbenefit.flexad.data.source.FlexAdNetworkDataSource
import com.zenvitec.buzzbenefit.flexad.domain.repository.FlexAdRepository
import com.zenvitec.buzzbenefit.flexad.internal.FlexAd

public class FlexAdRepositoryImpl(
    private val dataSource: FlexAdNetworkDataSource
): FlexAdRepository {
    
    @Throws(BuzzAdError::class)
    override suspend fun fetchFlexAds(
        unitId: String,
        size: Int,
        cursor: String?,
    ): Pair<List<FlexAd>, String?> {
        // The result pair and any BuzzAdError from the data source are passed on unchanged.
        return dataSource.fetchFlexAds(
            unitId = unitId,
            size = size,
            cursor = cursor
        )
    }
}
