/*
 * Domain contract for paging flex ads. Given a unit id, a page size and an optional cursor, it
 * yields ads plus the next cursor.
 */
package com.zenvitec.buzzbenefit.flexad.domain.repository

import com.zenvitec.buzzbenefit.BuzzAdError
import com.zenvitec.buzzbenefit.flexad.internal.FlexAd

public interface FlexAdRepository {
    @Throws(BuzzAdError::class)
    public suspend fun fetchFlexAds(
        unitId: String,
        size: Int,
        cursor: String? = null,
    ): Pair<List<FlexAd>, String?>
}
