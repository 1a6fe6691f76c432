/*
 * Gson-mapped response wrapping a single ContentsDetailVO under the data key.
 */
package inc.selsaren.passicon.models.api

import com.google.gson.annotations.SerializedName
import inc.selsaren.passicon.models.api.model.ContentsDetailVO

data class GetContentsInsertLikeRes(
    @SerializedName("data")
    val data : ContentsDetailVO
) : NormalRes.NResult()
