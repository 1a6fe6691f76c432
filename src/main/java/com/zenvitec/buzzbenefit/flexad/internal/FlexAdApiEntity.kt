package com.zenvitec.buzzbenefit.flexad.internal

import com.google.gson.annotations.SerializedName

/**
 * One ad of the server's flex ads answer, as FlexAdMapper reads it: a creative with a VAST tag is
 * a video ad, any other creative a static ad; an entity without creative is dropped.
 */
data class FlexAdApiEntity(
    @SerializedName("id") val id: Long? = null,
    @SerializedName("creative") val creative: Creative? = null,
    @SerializedName("reward") val reward: FlexAdRewardEntity? = null,
    @SerializedName("call_to_action") val callToAction: String? = null,
    @SerializedName("impression_trackers") val impressionTrackers: List<String>? = null,
    @SerializedName("conversion_check_url") val conversionCheckUrl: String? = null,
    @SerializedName("revenue_type") val revenueType: String? = null,
    @SerializedName("ad_source") val adSource: String? = null,
    @SerializedName("payload") val payload: String? = null,
    @SerializedName("extra") val extra: Map<String, Any>? = null,
) {
    data class Creative(
        @SerializedName("vast") val vast: FlexAdVastEntity? = null,
        @SerializedName("title") val title: String? = null,
        @SerializedName("name") val name: String? = null,
        @SerializedName("headline") val headline: String? = null,
        @SerializedName("description") val description: String? = null,
        @SerializedName("image_url") val imageUrl: String? = null,
        @SerializedName("click_resolver_url") val clickResolverUrl: String? = null,
        @SerializedName("call_to_action") val callToAction: String? = null,
    )
}

/** The server's flex ads answer: the ads of the page and the cursor of the next one (null: none). */
data class FlexAdsResponse(
    @SerializedName("code") val code: Int = 0,
    @SerializedName("msg") val message: String? = null,
    @SerializedName("result") val result: Result? = null,
) {
    data class Result(
        @SerializedName("ads") val ads: List<FlexAdApiEntity>? = null,
        @SerializedName("cursor") val cursor: String? = null,
    )
}
