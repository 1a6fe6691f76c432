/*
 * Holds one content item parsed from JSON, with each Gson SerializedName tying a snake_case key to
 * its property. Only contentsSeq and isLiked are var, so only those two can change after parsing.
 */
package inc.selsaren.passicon.models.api.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * As a data class, equals and hashCode cover every constructor field, so changing isLiked changes
 * both. isLiked is an Int, not a Boolean.
 */
data class ContentsDetailVO(
    @SerializedName("contents_seq") var contentsSeq: Int?,
    @SerializedName("seq") val seq: Int,
    @SerializedName("contents_type") val contentsType: String,
    @SerializedName("stat") val stat: Int,
    @SerializedName("reg_dt") val regDt: Long?,
    @SerializedName("like_cnt") val likeCnt: Int,
    @SerializedName("star_cd") val starCd: Int?,
    @SerializedName("grp_cd") val grpCd: String,
    @SerializedName("youtube_url") val youtubeUrl: String?,
    @SerializedName("youtube_title") val youtubeTitle: String?,
    @SerializedName("memo") val memo: String?,
    @SerializedName("img_path") val imgPath: String?,
    @SerializedName("thumb_path") val thumbPath: String?,
    @SerializedName("is_liked") var isLiked: Int,
    @SerializedName("star_nm") val starNm: String?,
    @SerializedName("grp_nm") val grpNm: String?,
    @SerializedName("episode") val episode: Int,
    @SerializedName("air_title") val airTitle: String,
    @SerializedName("youtube_id") val youtubeId: String?
) : Serializable
