/*
 * Carries the remaining heart count, read by Gson from "remain_heart_cnt".
 */
package inc.selsaren.passicon.models.api

import com.google.gson.annotations.SerializedName

data class PlanetshopPointRes(
    /** 남은 하트 수 */
    @SerializedName("remain_heart_cnt")
    val remainHeartCnt: Int
) : NormalRes.NResult()
