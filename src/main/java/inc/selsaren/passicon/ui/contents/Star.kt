package inc.selsaren.passicon.ui.contents

import com.google.gson.annotations.SerializedName

/**
 * 스타 리스트 항목 정보.
 */
data class Star (
    @SerializedName("com_cd") var comCd: String,
    @SerializedName("com_mn") var comMn: String,
    @SerializedName("grp_cd") var grpCd: String,
    @SerializedName("grp_nm") var grpNm: String,
    @SerializedName("star_cd") var starCd: String,
    @SerializedName("star_nm") var starNm: String,
    @SerializedName("reg_dt") var regDt: String,
    @SerializedName("reg_id") var regId: String,
    @SerializedName("upd_dt") var updDt: String,
    @SerializedName("upd_id") var updId: String,
    @SerializedName("user_file_path_storage") var thumbnailPath: String,
    @SerializedName("user_file_path_cdn") var thumbnailCdn: String,
    @SerializedName("my_star_yn") var myStarYn: String,
    @SerializedName("fan_cnt") var fanCt: Int
)
