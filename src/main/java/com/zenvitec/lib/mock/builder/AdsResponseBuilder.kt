/*
 * Builds an AdsResponse from ads collected through the ads DSL block and a paging key that stays
 * null unless set.
 */
package com.zenvitec.lib.mock.builder

import com.zenvitec.lib.apiclient.feature.ad.AdEntity
import com.zenvitec.lib.apiclient.feature.ad.AdsResponse

class AdsResponseBuilder {
    private val ads = mutableListOf<AdEntity>()

    var pagingKey: String? = null
        set(value) { field = value }

    fun ads(block: Ads.() -> Unit) {
        val builder = Ads()
        builder.block()
        // Appends rather than replaces, so several ads blocks accumulate.
        ads.addAll(builder)
    }

    fun build() = AdsResponse(ads = ads, pagingKey = pagingKey)
}
