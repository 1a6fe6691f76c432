/*
 * Carries group and star names and codes under Gson keys, Serializable for passing between Android
 * components.
 */
package inc.selsaren.passicon.ui.mediagram.audition.model

import com.google.gson.annotations.SerializedName

import inc.selsaren.passicon.models.api.model.LikeStarInfoVO

import java.io.Serializable

data class MyStar(
    @SerializedName("grpNm")
    val grpNm: String?,

    @SerializedName("starNm")
    val starNm: String?,

    @SerializedName("grpCd")
    val grpCd: String?,

    @SerializedName("starCd")
    val starCd: String?
) : Serializable {

    /**
     * A null argument still yields a MyStar, with all four fields null.
     */
    constructor(likeStarInfoVO: LikeStarInfoVO?): this(
        likeStarInfoVO?.grpNm,
        likeStarInfoVO?.starNm,
        likeStarInfoVO?.grpCd,
        likeStarInfoVO?.starCd
    )
}
