package com.zenvitec.buzzad.benefit.presentation.video

/**
 * The publisher's drawables for a video ad's player buttons; null keeps the player's own.
 */
data class VideoUIConfig(
    val playButtonResId: Int? = null,
    val pauseButtonResId: Int? = null,
    val fullscreenButtonResId: Int? = null,
    val soundButtonResId: Int? = null,
)
