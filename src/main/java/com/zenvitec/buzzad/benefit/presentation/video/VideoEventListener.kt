package com.zenvitec.buzzad.benefit.presentation.video

/**
 * The playback events of a video ad's media view, for the screen showing it.
 */
interface VideoEventListener {
    fun onError(videoErrorStatus: VideoErrorStatus, errorMessage: String?)

    fun onVideoStarted()

    fun onVideoEnded()

    fun onPause()

    fun onReplay()

    fun onResume()

    fun onLanding()
}
