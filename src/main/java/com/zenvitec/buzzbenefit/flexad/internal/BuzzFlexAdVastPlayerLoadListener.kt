package com.zenvitec.buzzbenefit.flexad.internal

/** How the flex VAST player's load ended: loaded (its skip offset, null: not skippable, and duration in seconds) or failed. */
internal interface BuzzFlexAdVastPlayerLoadListener {
    fun onAdLoaded(skipOffsetSeconds: Int?, durationSeconds: Int)

    fun onAdError(error: String)
}
