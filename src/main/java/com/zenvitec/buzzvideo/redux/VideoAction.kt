/*
 * Sealed set of thirteen video actions, each also a BuzzVideoAction, so an exhaustive when can
 * match every case. Cases that take no arguments are singleton objects, and the others are data
 * classes that carry their argument.
 */
package com.zenvitec.buzzvideo.redux

import android.view.TextureView

internal sealed class VideoAction: BuzzVideoAction {
    data class LoadFromTag(val vastTag: String): VideoAction()
    data class LoadFromUrl(val url: String): VideoAction()
    object AutoPlay: VideoAction()
    object FetchVideoItemAndPlay: VideoAction()
    object Play: VideoAction()
    object Pause: VideoAction()
    object Stop: VideoAction()
    object Finish: VideoAction()
    object Init: VideoAction()
    data class SetVideoView(val textureView: TextureView): VideoAction()
    object Release: VideoAction()
    /**
     * Because callbackNeeded defaults to true, Replay() equals Replay(true) under data-class
     * equality.
     */
    data class Replay(val callbackNeeded: Boolean = true): VideoAction()
    data class SetVolume(val volume: Float): VideoAction()
}
