package inc.selsaren.passicon.models.api.model

import unnamed.dhe

/**
 * Every field is nullable, so callers must handle any absent value.
 */
data class GetTwitterStarInfoVO(

    @field:dhe("star_cd")
    val starCd: Int?,

    @field:dhe("star_nm")
    val starNm: String?,

    @field:dhe("star_twitter")
    val starTwitter: String?,

    @field:dhe("grp_cd")
    val grpCd: String?,

    @field:dhe("grp_nm")
    val grpNm: String?,

    @field:dhe("grp_twitter")
    val grpTwitter: String?

)
