package com.zenvitec.buzzad.benefit.presentation.video.custom

import android.content.Context
import android.view.View
import android.widget.FrameLayout

/**
 * A publisher's own overlay over a video ad's player (CustomOverlayComponent): its sound and
 * fullscreen buttons and remaining-time view, if it has them, and the play time as it goes.
 */
abstract class VideoPlayerOverlayView(context: Context) : FrameLayout(context) {
    abstract val soundButton: View?
    abstract val fullscreenButton: View?
    abstract val remainingTimeView: View?

    abstract fun onVideoPlayTimeUpdated(totalDuration: Long, currentPosition: Long, minimumTotalWatchTime: Long)
}
