/*
 * Gson-mapped response pairing total_count and last_page integers with a mutable FreePointInfoVO
 * list.
 */
package inc.selsaren.passicon.models.api

import com.google.gson.annotations.SerializedName
import inc.selsaren.passicon.models.api.model.FreePointInfoVO

data class FreePointInfoRes(
    @SerializedName("total_count")
    val totalCount: Int,
    @SerializedName("last_page")
    val lastPage: Int,
    @SerializedName("list")
    val list: MutableList<FreePointInfoVO>
) : NormalRes.NResult()
