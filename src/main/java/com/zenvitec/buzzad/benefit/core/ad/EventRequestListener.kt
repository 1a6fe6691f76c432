package com.zenvitec.buzzad.benefit.core.ad

import com.zenvitec.buzzad.benefit.core.ad.reward.RewardError

/** Told how a campaign event request (a conversion check, a landing) ended. */
interface EventRequestListener {
    fun onSuccess()

    fun onFailure(error: RewardError)
}
