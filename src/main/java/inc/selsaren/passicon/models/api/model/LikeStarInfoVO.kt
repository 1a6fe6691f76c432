package inc.selsaren.passicon.models.api.model

import unnamed.dhe

/**
 * Every property has a default, so a no-argument constructor exists; fanCt starts at 0, not null,
 * yet accepts null.
 */
data class LikeStarInfoVO(
    @dhe("grp_cd")
    var grpCd: String?= null,

    @dhe("grp_nm")
    var grpNm: String?= null,

    @dhe("star_cd")
    var starCd: String?= null,

    @dhe("star_nm")
    var starNm: String?= null,

    @dhe("com_cd")
    var comCd: String?= null,

    @dhe("com_nm")
    var comNm: String?= null,

    @dhe("star_full_path")
    var starFullPath: String?= null,

    @dhe("star_thum_full_path")
    var starThumFullPath: String?= null,

    @dhe("genre")
    var genre: String?= null,

    @dhe("fan_cnt")
    var fanCt: Int?=0
)
