package com.zenvitec.buzzad.benefit.presentation.video

/**
 * A video campaign's player state that outlives its view: muted, and played to the end.
 */
class VideoStatus {
    var isMuted = false
    var isFinished = false
}
