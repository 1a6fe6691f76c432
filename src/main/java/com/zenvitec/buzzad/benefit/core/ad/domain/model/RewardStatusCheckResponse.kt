/*
 * Wraps the reward status that Gson reads from the reward_status JSON field. Each enum constant
 * carries its own SerializedName, so the lowercase JSON strings map onto the uppercase constants.
 */
package com.zenvitec.buzzad.benefit.core.ad.domain.model

import com.google.gson.annotations.SerializedName

data class RewardStatusCheckResponse(
    @SerializedName("reward_status") val result: RewardStatus
) {
    /**
     * Names are matched exactly, so "Receivable" would not map to RECEIVABLE.
     */
    enum class RewardStatus {
        @SerializedName("receivable")
        RECEIVABLE,
        @SerializedName("not_requested")
        NOT_REQUESTED,
        @SerializedName("already_received")
        ALREADY_RECEIVED,
        @SerializedName("exhausted")
        EXHAUSTED,
        @SerializedName("invalid")
        INVALID,
        @SerializedName("pending")
        PENDING,
        @SerializedName("success")
        SUCCESS,
        @SerializedName("fail")
        FAIL,
        @SerializedName("not_issued")
        NOT_ISSUED
    }
}
