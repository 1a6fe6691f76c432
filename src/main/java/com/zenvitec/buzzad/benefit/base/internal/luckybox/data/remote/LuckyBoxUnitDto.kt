/*
 * Holds the unit id that Gson reads from a lucky box unit response.
 */
package com.zenvitec.buzzad.benefit.base.internal.luckybox.data.remote

import com.google.gson.annotations.SerializedName

data class LuckyBoxUnitDto(
    @SerializedName("unit_id") val unitId: Long
)
