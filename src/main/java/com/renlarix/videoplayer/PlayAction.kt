/*
 * Callable that prepares the player for one media URL on a surface view.
 */
package com.renlarix.videoplayer

import com.renlarix.sdk.logDebug
import com.renlarix.videoplayer.media.ViewType

internal class PlayAction(
    private val videoPlayer: VideoPlayer,
    private val mediaFileUrl: String
) : () -> Unit {
    override fun invoke() {
        videoPlayer.player.prepare(mediaFileUrl, ViewType.SURFACE_VIEW) {
            // In the prepare callback, onBecameVisible fires only when the view is already
            // visible, and always before onPrepared.
            if (videoPlayer.isPlayerVisible) {
                videoPlayer.player.onBecameVisible()
            }
            videoPlayer.logDebug("on video player prepared")
            videoPlayer.onPrepared()
        }
    }
}
