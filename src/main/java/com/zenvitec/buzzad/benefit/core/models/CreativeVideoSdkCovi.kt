/*
 * Gson-mapped Creative that holds video ad settings, with each property bound to the snake_case
 * JSON key named in its annotation.
 */
package com.zenvitec.buzzad.benefit.core.models

import com.google.gson.annotations.SerializedName

data class CreativeVideoSdkCovi(
    @SerializedName("video_ad_key") var videoAdKey: String? = null,
    @SerializedName("pcode") val pcode: String,
    @SerializedName("category") val category: String,
    @SerializedName("autoplay") val autoplay: Int = 0,
    @SerializedName("template_type") val templateType: TemplateType? = null,
) : Creative() {
    /**
     * Gson matches the JSON strings VERTICAL and LANDSCAPE to these constants.
     */
    enum class TemplateType {
        @SerializedName("VERTICAL")
        VERTICAL,

        @SerializedName("LANDSCAPE")
        LANDSCAPE,
    }
}
