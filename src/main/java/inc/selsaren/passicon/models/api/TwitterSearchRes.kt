/*
 * Gson reads "totalcnt" and the "twitters" array here; unlike its neighbours, it extends no
 * NormalRes.NResult.
 */
package inc.selsaren.passicon.models.api

import com.google.gson.annotations.SerializedName

data class TwitterSearchRes(

    @SerializedName("totalcnt")
    val totalcnt: Int,

    @SerializedName("twitters")
    val twittersList: ArrayList<TwitterVO>
)
