package inc.selsaren.passicon.models.api.model

import unnamed.dhe

/**
 * Here starCd is a String and dspBrdCnt a String beside an Int fanCnt; only title, comCd and genre
 * accept null.
 */
data class HomeStarInfoVo(

    @field:dhe("title")
    val title: String?,

    @field:dhe("star_type")
    val starType : Int,

    @field:dhe("star_cd")
    val starCd : String,

    @field:dhe("grp_cd")
    val grpCd : String,

    @field:dhe("com_cd")
    val comCd : String?,

    @field:dhe("star_nm")
    val starNm : String,

    @field:dhe("grp_nm")
    val grpNm : String,

    @field:dhe("image_path")
    val imagePath : String,

    @field:dhe("fan_cnt")
    val fanCnt : Int,

    @field:dhe("genre")
    val genre : String?,

    @field:dhe("dsp_brd_cnt")
    val dspBrdCnt : String

)
