package com.zenvitec.vastplayer

/**
 * Callback of [BuzzVastPlayer.loadAd]; both methods run on the main looper.
 */
interface BuzzVastPlayerListener {
    fun onAdLoaded(vastAd: VastAd)
    fun onAdError(error: BuzzVastPlayerError)
}
