package com.zenvitec.buzzad.benefit.presentation.reward

import com.zenvitec.buzzbenefit.buzznative.BuzzRewardResult

/**
 * The result of a reward request, under the name the SDK's presentation code uses.
 */
typealias RewardResult = BuzzRewardResult
