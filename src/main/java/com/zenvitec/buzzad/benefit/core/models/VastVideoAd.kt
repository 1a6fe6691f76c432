package com.zenvitec.buzzad.benefit.core.models

import com.google.gson.annotations.SerializedName
import com.zenvitec.lib.apiclient.feature.ad.VideoAdMinimumTime

/**
 * The answer to a VAST video's click: how long it must be watched for its reward, and where and
 * under which session the reward is asked for (its postback). Valid when it names both.
 */
class VastVideoAd(
    @SerializedName("minimum_time") val minimumTime: VideoAdMinimumTime? = null,
    @SerializedName("show_landing_page_on_overlay") val isShowLandingPageOnOverlay: Boolean = false,
    @SerializedName("final_landing_beacon") val finalLandingBeacon: String? = null,
    @SerializedName("postback_url") val postbackUrl: String? = null,
    @SerializedName("session_id") val sessionId: String? = null,
) : VideoAd() {
    val minimumTimeType: String?
        get() = minimumTime?.type

    val minimumTimeValue: Int
        get() = minimumTime?.time ?: 0

    fun isValid(): Boolean = !postbackUrl.isNullOrEmpty() && !sessionId.isNullOrEmpty()

    override fun toMap(): MutableMap<String, Any?> = mutableMapOf(
        "minimum_time_type" to minimumTimeType,
        "minimum_time_value" to minimumTimeValue,
        "show_landing_page_on_overlay" to isShowLandingPageOnOverlay,
        "final_landing_beacon" to finalLandingBeacon,
        "postback_url" to postbackUrl,
        "session_id" to sessionId,
    )
}
