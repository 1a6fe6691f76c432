package com.zenvitec.buzzbenefit.flexad.internal

/** The playback events of the flex VAST player; every event is optional. */
internal interface BuzzFlexAdVastPlayerEventListener {
    fun onAdStarted() {}

    fun onAdProgress(currentPositionMs: Long, durationMs: Long) {}

    /** [progress] (0..1) toward the reward; [isCompleted] once the reward is reached. */
    fun onProgressUpdated(progress: Float, isCompleted: Boolean) {}

    fun onAdPaused() {}

    fun onAdResumed() {}

    fun onAdCompleted() {}

    fun onAdSkipped() {}

    fun onSkipAvailable() {}

    fun onFirstQuartile() {}

    fun onMidpoint() {}

    fun onThirdQuartile() {}

    fun onClickThroughOpened(url: String) {}

    fun onError(error: String) {}
}
