/*
 * Gson-mapped record of a vote's point use, holding the point type, the point amount and the use
 * count.
 */
package inc.selsaren.passicon.models.api.model

import com.google.gson.annotations.SerializedName

data class VotePointInfo (
    @SerializedName("use_point_type")
    val usePointType: String,
    @SerializedName("use_point")
    val usePoint: Int,
    @SerializedName("use_count")
    val useCount: Int
)
