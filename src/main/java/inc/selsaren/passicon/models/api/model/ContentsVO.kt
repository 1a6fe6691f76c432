/*
 * Describes one episode entry that Gson parses together with its content items.
 */
package inc.selsaren.passicon.models.api.model

import com.google.gson.annotations.SerializedName

/**
 * Unlike ContentsDetailVO it is not Serializable. contentsDetailList is read from the
 * contents_list key.
 */
data class ContentsVO(
    @SerializedName("site_seq") val siteSeq: Int,
    @SerializedName("site_name") val siteName: String?,
    @SerializedName("seq") val seq: Int,
    @SerializedName("episode") val episode: Int,
    @SerializedName("air_title") val airTitle: String?,
    @SerializedName("main_color") val mainColor: String?,
    @SerializedName("contents_list") val contentsDetailList: List<ContentsDetailVO>
)
