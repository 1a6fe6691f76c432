package com.zenvitec.buzzad.benefit.core.models

enum class AdnetworkCampaignType(val value: Int) {
    ZENVITEC_AD(0),
    ADNETWORK_AD(1),
    ADNETWORK_REWARDED_CONTENT_1(2),
    ADNETWORK_REWARDED_CONTENT_2(3),
    ;

    companion object {
        /**
         * Unknown codes fall back to ZENVITEC_AD, so this never throws; e.g. from(7) returns
         * ZENVITEC_AD.
         */
        fun from(value: Int): AdnetworkCampaignType {
            return when (value) {
                ADNETWORK_AD.value -> ADNETWORK_AD
                ADNETWORK_REWARDED_CONTENT_1.value -> ADNETWORK_REWARDED_CONTENT_1
                ADNETWORK_REWARDED_CONTENT_2.value -> ADNETWORK_REWARDED_CONTENT_2
                else -> ZENVITEC_AD
            }
        }
    }
}
