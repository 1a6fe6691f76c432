/*
 * Gson-mapped, Serializable record of the nullable fields grpNm, starNm, grpCd and starCd, built
 * directly or copied from a LikeStarInfoVO.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import inc.selsaren.passicon.models.api.model.LikeStarInfoVO
import java.io.Serializable

data class MyStar(
    @field:SerializedName("grpNm") val grpNm: String?,
    @field:SerializedName("starNm") val starNm: String?,
    @field:SerializedName("grpCd") val grpCd: String?,
    @field:SerializedName("starCd") val starCd: String?
) : Serializable {

    /**
     * A null likeStarInfoVO gives an instance with all four fields null.
     */
    constructor(likeStarInfoVO: LikeStarInfoVO?) : this(
        likeStarInfoVO?.grpNm,
        likeStarInfoVO?.starNm,
        likeStarInfoVO?.grpCd,
        likeStarInfoVO?.starCd
    )

}
