package unnamed

/**
 * All fields are non-null and some property names differ from their dhe strings, such as fanCt and
 * fan_cnt.
 */
data class Star(
    @field:dhe("com_cd") var comCd: String,
    @field:dhe("com_mn") var comMn: String,
    @field:dhe("grp_cd") var grpCd: String,
    @field:dhe("grp_nm") var grpNm: String,
    @field:dhe("star_cd") var starCd: String,
    @field:dhe("star_nm") var starNm: String,
    @field:dhe("reg_dt") var regDt: String,
    @field:dhe("reg_id") var regId: String,
    @field:dhe("upd_dt") var updDt: String,
    @field:dhe("upd_id") var updId: String,
    @field:dhe("user_file_path_storage") var thumbnailPath: String,
    @field:dhe("user_file_path_cdn") var thumbnailCdn: String,
    @field:dhe("my_star_yn") var myStarYn: String,
    @field:dhe("fan_cnt") var fanCt: Int,
)
