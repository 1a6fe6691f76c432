package com.zenvitec.buzzad.benefit.core.models

import com.google.gson.annotations.SerializedName

/**
 * What an ad shows (the ad's "creative"); type tells the kinds apart. Subclasses hold what their
 * kind needs; a kind without its own class stays a plain Creative.
 */
open class Creative(
    @SerializedName("type") val type: Type? = null,
    @SerializedName("image_url") val imageUrl: String? = null,
) {
    /** A video to play (video, VAST or Covi video), not a picture or web page. */
    val isVideoType: Boolean
        get() = type == Type.VIDEO || type == Type.VAST || type == Type.VIDEO_SDK_COVI

    enum class Type {
        NATIVE, IMAGE, VIDEO, VAST, VIDEO_SDK_COVI, WEB,
    }
}
