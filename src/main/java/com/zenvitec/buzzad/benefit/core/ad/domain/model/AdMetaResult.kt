/*
 * Holds a total reward amount and a nullable Boolean flag, each mapped by Gson from the named JSON
 * fields.
 */
package com.zenvitec.buzzad.benefit.core.ad.domain.model

import com.google.gson.annotations.SerializedName

data class AdMetaResult(
    @SerializedName("total_reward") val totalReward: Int,
    @SerializedName("is_modified_ifa") val isModifiedIfa: Boolean?
)
