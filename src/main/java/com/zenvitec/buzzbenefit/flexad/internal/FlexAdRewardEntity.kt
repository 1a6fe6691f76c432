/*
 * Gson model of a reward: its amount and a tracking URL, each null when the JSON omits it.
 */
package com.zenvitec.buzzbenefit.flexad.internal

import com.google.gson.annotations.SerializedName

data class FlexAdRewardEntity(
    @SerializedName("amount") val amount: Int? = null,
    @SerializedName("tracking_url") val trackingUrl: String? = null,
)
