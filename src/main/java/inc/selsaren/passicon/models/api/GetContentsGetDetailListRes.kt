/*
 * Gson-mapped response with total, last_page and a mutable ContentsDetailVO list.
 */
package inc.selsaren.passicon.models.api

import com.google.gson.annotations.SerializedName
import inc.selsaren.passicon.models.api.model.ContentsDetailVO

data class GetContentsGetDetailListRes(
    @SerializedName("total")
    val total: Int,
    @SerializedName("last_page")
    val lastPage: Int,
    @SerializedName("list")
    val list: MutableList<ContentsDetailVO>
) : NormalRes.NResult()
