/*
 * Holds a liked star's group and star names and codes under matching Gson keys, and is
 * Serializable so it can be passed as one object.
 */
package inc.selsaren.passicon.ui.mediagram.ticket.model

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

): Serializable {
    /**
     * A null LikeStarInfoVO is accepted and yields a MyStar whose four fields are all null.
     */
    constructor(likeStarInfoVO: LikeStarInfoVO?) : this (
        grpNm = likeStarInfoVO?.grpNm,
        starNm = likeStarInfoVO?.starNm,
        grpCd = likeStarInfoVO?.grpCd,
        starCd = likeStarInfoVO?.starCd
    )
}
