package unnamed

import inc.selsaren.passicon.models.api.model.LikeStarInfoVO
import java.io.Serializable

data class MyStar(
    @field:dhe("grpNm") val grpNm: String?,
    @field:dhe("starNm") val starNm: String?,
    @field:dhe("grpCd") val grpCd: String?,
    @field:dhe("starCd") val starCd: String?
) : Serializable {

    /**
     * A null likeStarInfoVO gives a MyStar whose four fields are all null.
     */
    constructor(likeStarInfoVO: LikeStarInfoVO?) : this(
        likeStarInfoVO?.grpNm,
        likeStarInfoVO?.starNm,
        likeStarInfoVO?.grpCd,
        likeStarInfoVO?.starCd
    )

}
