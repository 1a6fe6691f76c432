/*
 * Gson maps the welcome star response onto these classes and adds the star list to the fields
 * inherited from NormalRes.NResult; if "welcome_star_list" is absent, the list stays null.
 */
package inc.selsaren.passicon.models.api

import com.google.gson.annotations.SerializedName

data class GetWelcomeStarInfoRes(
    @SerializedName("welcome_star_list") val welcomeStarList: List<Star>?
) : NormalRes.NResult() {
    /**
     * One star entry, each field filled from the JSON key named in its annotation.
     */
    data class Star(
        @SerializedName("star_cd") val starCd: Int,
        @SerializedName("star_nm") val starNm: String,
        @SerializedName("nick_name") val nickName: String,
        @SerializedName("grp_nm") val grpNm: String,
        @SerializedName("main_img_url") val mainImgUrl: String,
        @SerializedName("mystar_yn") val mystarYn: String
    )
}
