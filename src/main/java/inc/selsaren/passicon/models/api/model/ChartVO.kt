/*
 * Holds one chart row read by Gson: the rank and its change, an image path, the song title, star
 * and group codes and names, and the total vote count.
 */
package inc.selsaren.passicon.models.api.model

import com.google.gson.annotations.SerializedName

/**
 * Because every parameter has a default, Kotlin emits a no-argument constructor, so Gson can build
 * the row and keys missing from the JSON stay 0 or empty.
 */
data class ChartVO(

    @SerializedName("ranking")
    val ranking: Int = 0,

    @SerializedName("ranking_variation")
    val rankingVariation: Int = 0,

    @SerializedName("ranking_variation_type")
    val rankingVariationType: Int = 0,

    @SerializedName("img_path")
    val imgPath: String="",

    @SerializedName("music_title")
    val musicTitle: String="",

    @SerializedName("star_name")
    val starName: String="",

    @SerializedName("star_cd")
    val starCd: Int = 0,

    @SerializedName("grp_cd")
    val grpCd: String="",

    @SerializedName("grp_nm")
    val grpNm: String="",

    @SerializedName("vote_total_cnt")
    val voteTotalCnt: Int = 0,

)
