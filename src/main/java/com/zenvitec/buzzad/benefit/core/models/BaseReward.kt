package com.zenvitec.buzzad.benefit.core.models

import com.google.gson.annotations.SerializedName

/**
 * The reward a user can receive once for opening the unit's feed (the base reward); an amount of
 * zero or less means none is available.
 */
data class BaseReward(
    @SerializedName("amount") val amount: Int,
)
