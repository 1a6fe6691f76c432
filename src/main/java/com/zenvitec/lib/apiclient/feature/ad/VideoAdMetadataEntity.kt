package com.zenvitec.lib.apiclient.feature.ad

import com.google.gson.annotations.SerializedName

/**
 * The metadata of video ad
 *
 * @param minimumTime the minimum time for the video to play
 * @param sessionId the session ID of the metadata
 * @param webViewMode the webview mode of video ad
 */
data class VideoAdMetadataEntity(
    @SerializedName("minimum_time") val minimumTime: VideoAdMinimumTime,
    @SerializedName("show_landing_page_on_overlay") val showLandingPageOnOverlay: Boolean,
    @SerializedName("final_landing_beacon") val finalLandingBeacon: String,
    @SerializedName("postback_url") val postbackUrl: String,
    @SerializedName("session_id") val sessionId: String,
    @SerializedName("visible_final") val webViewMode: Boolean,
)
