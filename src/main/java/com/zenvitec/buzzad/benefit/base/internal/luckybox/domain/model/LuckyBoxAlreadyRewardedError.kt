package com.zenvitec.buzzad.benefit.base.internal.luckybox.domain.model

/**
 * Thrown when the server answers that today's lucky box was already rewarded (HTTP 409).
 */
class LuckyBoxAlreadyRewardedError : Exception()
