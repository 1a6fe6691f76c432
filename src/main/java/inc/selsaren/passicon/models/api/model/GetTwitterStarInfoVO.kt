/*
 * Holds one star's code, name and twitter value alongside its group's, as Gson reads them from
 * JSON keys such as star_cd.
 */
package inc.selsaren.passicon.models.api.model

import com.google.gson.annotations.SerializedName

/**
 * All six properties are nullable, so absent keys leave nulls; starCd is read as a number, grpCd
 * as a string.
 */
data class GetTwitterStarInfoVO(

    @field:SerializedName("star_cd")
    val starCd: Int?,

    @field:SerializedName("star_nm")
    val starNm: String?,

    @field:SerializedName("star_twitter")
    val starTwitter: String?,

    @field:SerializedName("grp_cd")
    val grpCd: String?,

    @field:SerializedName("grp_nm")
    val grpNm: String?,

    @field:SerializedName("grp_twitter")
    val grpTwitter: String?

)
