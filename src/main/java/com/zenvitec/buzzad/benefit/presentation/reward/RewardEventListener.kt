package com.zenvitec.buzzad.benefit.presentation.reward

import com.zenvitec.buzzbenefit.buzznative.BuzzRewardResult

/**
 * Told of an ad's reward: the request, its success or failure (with the result), and the click
 * that started it.
 */
interface RewardEventListener {
    fun onSuccess()

    fun onFailure(buzzRewardResult: BuzzRewardResult)

    fun onClicked()

    fun onRequested()
}
