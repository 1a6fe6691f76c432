/*
 * Carries one star entry for a home screen listing, decoded by Gson with each property bound to
 * its snake_case key through @field:SerializedName.
 */
package inc.selsaren.passicon.models.api.model

import com.google.gson.annotations.SerializedName

/**
 * Only title, comCd and genre are declared nullable; starType and fanCnt are read as JSON numbers,
 * while starCd, grpCd and dspBrdCnt are read as strings.
 */
data class HomeStarInfoVo(

    @field:SerializedName("title")
    val title: String?,

    @field:SerializedName("star_type")
    val starType : Int,

    @field:SerializedName("star_cd")
    val starCd : String,

    @field:SerializedName("grp_cd")
    val grpCd : String,

    @field:SerializedName("com_cd")
    val comCd : String?,

    @field:SerializedName("star_nm")
    val starNm : String,

    @field:SerializedName("grp_nm")
    val grpNm : String,

    @field:SerializedName("image_path")
    val imagePath : String,

    @field:SerializedName("fan_cnt")
    val fanCnt : Int,

    @field:SerializedName("genre")
    val genre : String?,

    @field:SerializedName("dsp_brd_cnt")
    val dspBrdCnt : String

)
