/*
 * Contract for loading one page of flex ads by unit id. It returns the ads together with a cursor
 * for the next page.
 */
package com.zenvitec.buzzbenefit.flexad.data.source

import com.zenvitec.buzzbenefit.BuzzAdError
import com.zenvitec.buzzbenefit.flexad.internal.FlexAd

public interface FlexAdNetworkDataSource {
    @Throws(BuzzAdError::class)
    public suspend fun fetchFlexAds(
        unitId: String,
        size: Int,
        cursor: String? = null,
    ): Pair<List<FlexAd>, String?>
}
