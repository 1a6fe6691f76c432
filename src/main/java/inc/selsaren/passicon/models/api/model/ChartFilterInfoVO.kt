/*
 * Holds one ranking filter option read by Gson: its ranking key, a title and the "cancle" value.
 */
package inc.selsaren.passicon.models.api.model

import com.google.gson.annotations.SerializedName

data class ChartFilterInfoVO(

    @SerializedName("ranking_seq")
    val rankingSeq: String,

    @SerializedName("title")
    val title: String,

    @SerializedName("cancle")
    val cancle: String,

)
