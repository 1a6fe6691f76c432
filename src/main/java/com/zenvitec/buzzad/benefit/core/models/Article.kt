package com.zenvitec.buzzad.benefit.core.models

import com.google.gson.annotations.SerializedName

/**
 * A content (article) campaign the server returned.
 */
data class Article(
    @SerializedName("id") val id: Long,
    @SerializedName("title") val title: String? = null,
    @SerializedName("creative") val creative: Creative? = null,
    @SerializedName("created_at") val createdAt: Long = 0,
    @SerializedName("channel") val channel: Channel? = null,
    @SerializedName("click_url") val clickUrl: String? = null,
) {
    /** The publisher the article comes from. */
    data class Channel(
        @SerializedName("name") val name: String?,
    )
}
