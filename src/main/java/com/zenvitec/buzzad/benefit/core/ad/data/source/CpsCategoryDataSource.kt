package com.zenvitec.buzzad.benefit.core.ad.data.source

import h.b.k0

/**
 * Source of CPS category names. Implementations choose threading and timeout.
 */
interface CpsCategoryDataSource {
    fun fetchCpsCategories(): k0<List<String>>
}
