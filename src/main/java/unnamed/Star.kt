package unnamed

import com.google.gson.annotations.SerializedName

/**
 * All fields are non-null and some property names differ from their @SerializedName strings, such as fanCt and
 * fan_cnt.
 */
data class Star(
    @field:SerializedName("com_cd") var comCd: String,
    @field:SerializedName("com_mn") var comMn: String,
    @field:SerializedName("grp_cd") var grpCd: String,
    @field:SerializedName("grp_nm") var grpNm: String,
    @field:SerializedName("star_cd") var starCd: String,
    @field:SerializedName("star_nm") var starNm: String,
    @field:SerializedName("reg_dt") var regDt: String,
    @field:SerializedName("reg_id") var regId: String,
    @field:SerializedName("upd_dt") var updDt: String,
    @field:SerializedName("upd_id") var updId: String,
    @field:SerializedName("user_file_path_storage") var thumbnailPath: String,
    @field:SerializedName("user_file_path_cdn") var thumbnailCdn: String,
    @field:SerializedName("my_star_yn") var myStarYn: String,
    @field:SerializedName("fan_cnt") var fanCt: Int,
)
