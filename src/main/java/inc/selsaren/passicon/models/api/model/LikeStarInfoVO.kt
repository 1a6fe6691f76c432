/*
 * Holds group, star and com codes and names, two image paths, genre and fan count for one liked
 * star, each property filled by Gson from the JSON key in its annotation.
 */
package inc.selsaren.passicon.models.api.model

import com.google.gson.annotations.SerializedName

/**
 * Every property is a mutable var with a default, so an instance can be built with no arguments
 * and filled in later; fanCt starts at 0 while all the others start as null.
 */
data class LikeStarInfoVO(
    @SerializedName("grp_cd")
    var grpCd: String?= null,

    @SerializedName("grp_nm")
    var grpNm: String?= null,

    @SerializedName("star_cd")
    var starCd: String?= null,

    @SerializedName("star_nm")
    var starNm: String?= null,

    @SerializedName("com_cd")
    var comCd: String?= null,

    @SerializedName("com_nm")
    var comNm: String?= null,

    @SerializedName("star_full_path")
    var starFullPath: String?= null,

    @SerializedName("star_thum_full_path")
    var starThumFullPath: String?= null,

    @SerializedName("genre")
    var genre: String?= null,

    @SerializedName("fan_cnt")
    var fanCt: Int?=0
)
