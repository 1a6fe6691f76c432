package com.zenvitec.buzzad.benefit.core.models

import com.google.gson.annotations.SerializedName

/**
 * A video creative (type VIDEO or VAST) whose video is the VAST document vastTag. Its clickUrl is
 * the click that answers the video's reward info (VastVideoAd); autoplay names an AutoplayType.
 */
class CreativeVastVideo(
    @SerializedName("vast_tag") val vastTag: String? = null,
    @SerializedName("click_url") val clickUrl: String? = null,
    @SerializedName("thumbnail_url") val thumbnailUrl: String? = null,
    @SerializedName("vast_click_through") val vastClickThrough: String? = null,
    @SerializedName("vast_click_trackings") val vastClickTrackings: List<String>? = null,
    @SerializedName("allow_replay") val allowReplay: Boolean? = null,
    @SerializedName("autoplay") val autoplay: String = AutoplayType.ON_WIFI.name,
) : CreativeVideo(Type.VAST)
