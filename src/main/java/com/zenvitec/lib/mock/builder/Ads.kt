package com.zenvitec.lib.mock.builder

import com.zenvitec.lib.apiclient.feature.ad.AdEntity

/**
 * Each ad call appends one built AdEntity, keeping call order (AdsResponseBuilder.ads adds them all).
 */
class Ads : ArrayList<AdEntity>() {
    fun ad(block: AdBuilder.() -> Unit) {
        add(AdBuilder().apply(block).build())
    }
}
