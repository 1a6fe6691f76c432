package com.selsaren.youtube

/** Controls the iframe player that a YouTubeWebView hosts; the calls run in its page. */
interface YouTubePlayer {

    /** Loads the video's thumbnail and prepares it from startSeconds, without playing. */
    fun cueVideo(videoId: String, startSeconds: Float)

    fun play()

    fun pause()
}
